/*
 * Lists food beans from GlobalDataManager in a ListView, showing either all of them or those of
 * one category. The type and category fields select the query. onCreateView fills a fresh list,
 * and setCategory refills that same list and notifies the adapter when the view already exists.
 * Before onCreateView, setCategory only stores the category, and onCreateView then uses it.
 */
package com.quanotra.onli.ui.FoodList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.DataManager.GlobalDataManager;
import com.quanotra.onli.R;

import java.util.ArrayList;
import java.util.List;

public class FoodListFragment extends Fragment {

    public static final int ALL_TYPE = 0;
    public static final int CATEGORY_TYPE = 1;

    private FoodListViewModel mViewModel;
    FoodListAdapter m_foodListAdapter;
    ListView m_listView;
    List<FoodBean> m_listData;
    View m_root;

    /**
     * Defaults to all foods; a value other than the two constants leaves the list empty.
     */
    private int m_nType = ALL_TYPE;
    private String m_strCategory;

    public static FoodListFragment newInstance() {
        return new FoodListFragment();
    }

    public void setType(int nType){
        m_nType = nType;
    }

    public void setCategory(String strCategory){
        m_strCategory = strCategory;
        // Before onCreateView both are null, so only the category is kept for onCreateView to use.
        if(null == m_listData || null == m_foodListAdapter){
            return;
        }

        // Clearing and refilling the list the adapter already holds, then notifying it, keeps the
        // same adapter bound to the ListView.
        m_listData.clear();
        if(ALL_TYPE == m_nType){
            m_listData.addAll(GlobalDataManager.getInstance().getFoodBeanList());
        }
        else if(CATEGORY_TYPE == m_nType){
            m_listData.addAll(GlobalDataManager.getInstance().getFoodBeanListByFoodType(m_strCategory));
        }

        m_foodListAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        m_root = inflater.inflate(R.layout.food_list_fragment, container, false);

        // A new list is made each time the view is created, so a recreated view starts without old
        // rows.
        m_listData = new ArrayList<>();
        if(ALL_TYPE == m_nType){
            m_listData.addAll(GlobalDataManager.getInstance().getFoodBeanList());
        }
        else if(CATEGORY_TYPE == m_nType){
            m_listData.addAll(GlobalDataManager.getInstance().getFoodBeanListByFoodType(m_strCategory));
        }

        m_foodListAdapter = new FoodListAdapter(this.getContext(), R.layout.item_food_list_content, m_listData);
        m_listView = m_root.findViewById(R.id.food_list_view);
        m_listView.setAdapter(m_foodListAdapter);

        super.onCreateView(inflater, container, savedInstanceState);
        return m_root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and holds no state.
        mViewModel = ViewModelProviders.of(this).get(FoodListViewModel.class);
    }

}
