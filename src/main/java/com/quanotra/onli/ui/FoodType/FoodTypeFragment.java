/*
 * Shows the food-type list as a grid of tiles and opens FoodCategoryActivity for the tapped type.
 * onCreateView inflates the layout, loads the type list from GlobalDataManager, and then initView
 * binds that list to the grid through MyAdapter, so both the list and the grid must be set before
 * initView runs. Each tile's click listener carries its own item's type and a composed title into
 * the activity it starts.
 */
package com.quanotra.onli.ui.FoodType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanotra.onli.Bean.CanteenBean;
import com.quanotra.onli.DataManager.GlobalDataManager;
import com.quanotra.onli.R;
import com.quanotra.onli.ui.FoodCategoryActivity;

import java.util.List;

public class FoodTypeFragment extends Fragment {
    GridView           m_gridView;
    /**
     * Filled from GlobalDataManager.getFoodTypeList with the host activity, and MyAdapter reads
     * its items from this same list in order, one tile per entry.
     */
    List<CanteenBean>  m_canteenBeanList;
    View               m_root;

    private FoodTypeViewModel foodTypeViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        foodTypeViewModel =
                ViewModelProviders.of(this).get(FoodTypeViewModel.class);
        m_root = inflater.inflate(R.layout.fragment_food_type, container, false);
        m_gridView = m_root.findViewById(R.id.home_gridview);
        m_canteenBeanList = GlobalDataManager.getFoodTypeList(getActivity());
        initView();
        // The base call's return value is not used; the root inflated above is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState);
        return m_root;
    }
    private void initView() {
        MyAdapter adapter = new MyAdapter(getContext(), R.layout.item_canteen_type, m_canteenBeanList);
        m_gridView.setAdapter(adapter);
    }
    public class MyAdapter extends ArrayAdapter {

        public MyAdapter(Context context, int resource, List<CanteenBean> data) {
            super(context, resource, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh tile from item_canteen_type and fills its name, its icon
            // resource and the food-type background from the CanteenBean at this position.
            CanteenBean canteenBean = (CanteenBean)getItem(position);
            View result = LinearLayout.inflate(getContext(), R.layout.item_canteen_type, null);
            TextView title = result.findViewById(R.id.item_canteen_type_title);
            title.setText(canteenBean.getName());
            ImageView icon = result.findViewById(R.id.item_canteen_type_icon);
            icon.setImageResource(canteenBean.getImage());
            LinearLayout container = result.findViewById(R.id.item_canteen_type_bg);
            container.setBackgroundResource(R.drawable.btn_food_type_bg);
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), FoodCategoryActivity.class);
                    intent.putExtra("type", canteenBean.getType());
		    // The title joins the menu_food_type string and the item name with a hyphen, so a
		    // label L and a name N give "L-N".
		    intent.putExtra("title", FoodTypeFragment.this.getString(R.string.menu_food_type)+"-"+canteenBean.getName());
                    startActivity(intent);
                }
            });
            return result;
        }
    }
}
