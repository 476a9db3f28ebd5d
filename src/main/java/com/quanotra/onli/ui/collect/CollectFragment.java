/*
 * Lists the user's collected foods from the CollectDataManager singleton and offers refresh and
 * clear buttons. onCreateView creates an empty list and a FoodListAdapter over it, and onResume,
 * which the lifecycle runs after onCreateView, fills that list from the store. Every reload goes
 * through the same list object the adapter holds, so the list is changed in place and never
 * replaced.
 */
package com.quanotra.onli.ui.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.DataManager.CollectDataManager;
import com.quanotra.onli.R;
import com.quanotra.onli.ui.FoodList.FoodListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends Fragment {

    List<FoodBean>  m_foodList;
    FoodListAdapter m_adapter;
    ListView        m_listView;
    Button          m_btnRefresh;
    Button          m_btnClear;

    private ShareViewModel shareViewModel;

    @Override
    public void onResume() {
        // Clearing and then adding keeps the adapter's list reference, and notifyDataSetChanged
        // makes the ListView redraw with the new contents.
        m_foodList.clear();
        m_foodList.addAll(CollectDataManager.getInstance().getCollectFoodBean());
        m_adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        shareViewModel =
                ViewModelProviders.of(this).get(ShareViewModel.class);
        View root = inflater.inflate(R.layout.fragment_collect, container, false);
        m_foodList = new ArrayList<>();
        m_adapter = new FoodListAdapter(getContext(), R.layout.item_food_list_content, m_foodList);
        m_listView = root.findViewById(R.id.collect_list_view);
        m_listView.setAdapter(m_adapter);
        m_btnRefresh = root.findViewById(R.id.collect_btn_refresh);
        m_btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh acts only when rows are already shown; with an empty list the tap does
                // nothing, even if the store now holds entries.
                if (m_foodList.size() > 0) {
                    m_foodList.clear();
                    m_adapter.notifyDataSetChanged();
                    // Pauses 100 ms between the emptied and the reloaded state; if interrupted,
                    // the stack trace is printed and the reload still runs.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    m_foodList.addAll(CollectDataManager.getInstance().getCollectFoodBean());
                    m_adapter.notifyDataSetChanged();
                }
            }
        });
        m_btnClear = root.findViewById(R.id.collect_btn_clear);
        m_btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectDataManager.getInstance().deleteAllCollect();
                // Calls onResume directly to reload the list from the store after the deletion.
                onResume();
            }
        });

        super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }
}
