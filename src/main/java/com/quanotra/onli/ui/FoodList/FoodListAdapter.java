/*
 * ArrayAdapter that turns each FoodBean into a row showing a Japanese name and a Chinese name.
 * Tapping a row opens FoodDefaultActivity with the food's image id.
 */
package com.quanotra.onli.ui.FoodList;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.FoodDefaultActivity;
import com.quanotra.onli.MainActivity;
import com.quanotra.onli.R;

import java.util.List;

public class FoodListAdapter extends ArrayAdapter<FoodBean> {

    public FoodListAdapter(Context context, int resource, List<FoodBean> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call because convertView is not reused.
        View row = LinearLayout.inflate(this.getContext(), R.layout.item_food_list_content, null);
        TextView jpView = row.findViewById(R.id.item_food_name_jp);
        TextView cnView = row.findViewById(R.id.item_food_name_cn);
        // Declared final so the click listener below captures this row's own bean.
        final FoodBean foodBean = this.getItem(position);
        // The fallback order matches ItemViewHolder: JpName1, JpName0, JpName2, then the Chinese
        // name. The Japanese line is empty only when all four are empty.
        String jpName = foodBean.getJpName1();
        if (TextUtils.isEmpty(jpName)) {
            jpName = foodBean.getJpName0();
        }

        if (TextUtils.isEmpty(jpName)) {
            jpName = foodBean.getJpName2();
        }


        jpName = TextUtils.isEmpty(jpName) ? foodBean.getCnName() : jpName;
        jpView.setText(jpName);
        cnView.setText(foodBean.getCnName());

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static MainActivity.activity serves as the context, so it must be set before
                // a row is tapped.
                Intent intent = new Intent(MainActivity.activity, FoodDefaultActivity.class);
                intent.putExtra("id", foodBean.getImageId());
                MainActivity.activity.startActivity(intent);
            }
        });
        return row;
    }
}
