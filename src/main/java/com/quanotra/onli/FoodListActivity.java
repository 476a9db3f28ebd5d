/*
 * Lists foods in a RecyclerView through GenreAdapter, either as one search-result section or as
 * sections grouped by category for one canteen type. onCreate reads the intent extras before
 * calling initAdapter, because initAdapter picks the data source from m_nType and m_strType; a
 * non-empty "search" extra overrides the "type" extra. The action bar title comes from the "title"
 * extra.
 */
package com.quanotra.onli;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.DataManager.GlobalDataManager;
import com.quanotra.onli.Holder.Genre;
import com.quanotra.onli.Holder.GenreAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FoodListActivity extends AppCompatActivity {
    GenreAdapter m_adapter;
    public static final int RESTAURANT_TYPE = 0;
    public static final int SEARCH_TYPE = 1;

    /**
     * m_strType holds the canteen type, or the search key in search mode.
     */
    int m_nType = RESTAURANT_TYPE;
    String m_strType;
    RecyclerView m_recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_food_list);
        m_strType = getIntent().getStringExtra("type");
        String strSearch = getIntent().getStringExtra("search");
        if (!TextUtils.isEmpty(strSearch)) {
            m_nType = SEARCH_TYPE;
            m_strType = strSearch;
        }

        m_recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        RecyclerView.ItemAnimator animator = m_recyclerView.getItemAnimator();
        // Turns off the cross-fade that DefaultItemAnimator plays when an item changes.
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        initAdapter();
        m_recyclerView.setLayoutManager(manager);

        m_recyclerView.setAdapter(m_adapter);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra("title"));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initAdapter() {
        if (m_nType == SEARCH_TYPE) {
            m_adapter = new GenreAdapter(this, initSearchData());
        } else {
            m_adapter = new GenreAdapter(this, initListData());
        }
    }

    /**
     * Builds a single section holding every match; its header is the search-result string plus the
     * count, so three hits end in ": 3".
     */
    private List<Genre> initSearchData() {
        List<Genre> genres = new ArrayList<>();

        List<FoodBean> foodList = GlobalDataManager.getInstance().getFoodBeanListByKey(m_strType);
        genres.add(new Genre(getString(R.string.title_search_result) + ": " + foodList.size(), foodList, R.mipmap.ic_launcher));

        return genres;
    }

    /**
     * Groups the canteen's foods into sections keyed by category; foods with a null or empty
     * category array are left out. Sections come from HashMap iteration, so their order is not
     * fixed.
     */
    private List<Genre> initListData() {
        List<Genre> genres = new ArrayList<>();

        Map<String, List<FoodBean>> foodMap = new HashMap<String, List<FoodBean>>();
        List<FoodBean> foodList = GlobalDataManager.getInstance().getFoodListByCanteenType(m_strType);
        for (int i =0; i < foodList.size(); ++i) {
            FoodBean foodBean = foodList.get(i);
            String categories[] = foodBean.getCategory();
            if (categories == null || categories.length == 0) {
                continue;
            }

            // Join the first existing group among the categories, otherwise open one under the first category
            List<FoodBean> group = null;
            for (int j=0; j < categories.length; ++j) {
                String category = categories[j];
                group = foodMap.get(category);
                if (group != null) {
                    break;
                }
            }

            // Example: A with [x, y] finds no group and opens x; B with [y, x] finds no y but
            // joins x; C with [y] then opens y. Each food entry is added to one group only.
            if (group == null) {
                group = new ArrayList<FoodBean>();
                group.add(foodBean);
                foodMap.put(categories[0], group);
            } else {
                group.add(foodBean);
            }
        }

        Iterator<Map.Entry<String, List<FoodBean>>> iterator = foodMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<FoodBean>> entry = iterator.next();
            // Every section uses the launcher icon as its image.
            genres.add(new Genre(entry.getKey(), entry.getValue(), R.mipmap.ic_launcher));
        }

        return genres;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including Up, closes the list.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
