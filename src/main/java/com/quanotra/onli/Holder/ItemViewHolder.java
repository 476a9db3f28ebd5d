/*
 * Shows one FoodBean as a child row and opens FoodDefaultActivity when the row is tapped. The
 * listener set by click reads the bean stored by setFoodBean, so setFoodBean has to run first, and
 * GenreAdapter calls them in that order.
 */
package com.quanotra.onli.Holder;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.FoodDefaultActivity;
import com.quanotra.onli.MainActivity;
import com.quanotra.onli.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ItemViewHolder extends ChildViewHolder {

    public TextView tvJpchild;
    public TextView tvCnChild;
    private View m_view;
    private FoodBean m_foodBean;

    public ItemViewHolder(View itemView) {
        super(itemView);
        m_view = itemView;
        tvCnChild = m_view.findViewById(R.id.item_food_name_cn);
        tvJpchild = m_view.findViewById(R.id.item_food_name_jp);
    }

    public void setFoodBean(FoodBean foodBean) {
        m_foodBean = foodBean;
        tvCnChild.setText(foodBean.getCnName());
        // Japanese name priority is JpName1, then JpName0, then JpName2, then the Chinese name.
        // For example, an empty JpName1 with JpName0 set shows JpName0.
        String jpName = foodBean.getJpName1();

        if(TextUtils.isEmpty(jpName)){
            jpName = foodBean.getJpName0();
        }

        if(TextUtils.isEmpty(jpName)){
            jpName = foodBean.getJpName2();
        }


        jpName = TextUtils.isEmpty(jpName) ? foodBean.getCnName() : jpName;
        tvJpchild.setText(jpName);

    }

    public void click(final int position){

        m_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is only logged and plays no part in choosing the food.
                Log.d("TAG", "onClick: " + position);
                // The intent is built and started through the static MainActivity.activity rather
                // than this view's context, so that field must be set before a tap.
                Intent intent = new Intent(MainActivity.activity, FoodDefaultActivity.class);
                // FoodDefaultActivity receives the bean's image id under the "id" extra.
                intent.putExtra("id", m_foodBean.getImageId());
                MainActivity.activity.startActivity(intent);
            }
        });

    }
}
