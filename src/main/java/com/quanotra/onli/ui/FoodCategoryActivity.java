/*
 * Shows a food list limited to one category. On creation it switches the layout's FoodListFragment
 * to category mode, passes the "type" extra in as the category, and sets the action bar title from
 * the "title" extra with an up arrow. Any options item, the up arrow included, finishes the
 * activity.
 */
package com.quanotra.onli.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quanotra.onli.R;
import com.quanotra.onli.ui.FoodList.FoodListFragment;

public class FoodCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_category);
        FoodListFragment fragment = (FoodListFragment)getSupportFragmentManager().findFragmentById(R.id.table_fragment);
        // setType must come before setCategory, because setCategory reloads the list according to
        // the current type once the fragment's view exists.
        fragment.setType(FoodListFragment.CATEGORY_TYPE);
        fragment.setCategory(getIntent().getStringExtra("type"));

        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar){
            actionBar.setTitle(getIntent().getStringExtra("title"));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
