/*
 * Builds the home screen from a grid of canteen tiles loaded from GlobalDataManager and a search
 * button that navigates to the search destination. onCreateView inflates the layout and fills
 * m_canteenBeanList, and then initView binds that list through MyAdapter, so the list must be
 * loaded before initView runs. Tapping a tile starts FoodListActivity with that canteen's type and
 * a title built from the home menu label.
 */
package com.quanotra.onli.ui.home;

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
import androidx.navigation.Navigation;

import com.quanotra.onli.Bean.CanteenBean;
import com.quanotra.onli.DataManager.GlobalDataManager;
import com.quanotra.onli.FoodListActivity;
import com.quanotra.onli.R;

import java.util.List;

public class HomeFragment extends Fragment {
    GridView           m_gridView;
    List<CanteenBean>  m_canteenBeanList;
    View               m_root;

    private HomeViewModel homeViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        m_root = inflater.inflate(R.layout.fragment_home, container, false);
        m_gridView = m_root.findViewById(R.id.home_gridview);
        // Fetched with the host activity as context; the adapter shows the entries in list order,
        // one tile each.
        m_canteenBeanList = GlobalDataManager.getCanteenBeanList(getActivity());
        initView();
        LinearLayout searchBtn = m_root.findViewById(R.id.home_search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the navigation-graph action from home to search, using the controller
                // found from the tapped view.
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_search);
            }
        });
        // The base method's result is ignored; the fragment returns the root inflated above.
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
            // Each call inflates a new tile and sets only the name and the icon; unlike the
            // food-type grid, no background resource is applied here.
            CanteenBean canteenBean = (CanteenBean)getItem(position);
            View result = LinearLayout.inflate(getContext(), R.layout.item_canteen_type, null);
            TextView title = result.findViewById(R.id.item_canteen_type_title);
            title.setText(canteenBean.getName());
            ImageView icon = result.findViewById(R.id.item_canteen_type_icon);
            icon.setImageResource(canteenBean.getImage());
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), FoodListActivity.class);
                    intent.putExtra("type", canteenBean.getType());
		    // The title is the menu_home string, a hyphen and then the canteen name, so a label H
		    // and a name C give "H-C".
		    intent.putExtra("title", HomeFragment.this.getString(R.string.menu_home)+"-"+canteenBean.getName());
                    startActivity(intent);
                }
            });
            return result;
        }
    }
}
