/*
 * Adapts a list of expandable groups to a RecyclerView: group rows inflate the group layout into a
 * HeaderViewHolder, and child rows inflate the content layout into an ItemViewHolder. Child
 * binding casts the group to Genre, hands the item at childIndex to the holder and then installs
 * the holder's click listener. Header binding chooses the title bean. A title containing the
 * search-result string gets a fresh TranBean with the title as Chinese name and an empty Japanese
 * name, and any other title is looked up by title in GlobalDataManager.
 */
package com.quanotra.onli.Holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanotra.onli.Bean.TranBean;
import com.quanotra.onli.DataManager.GlobalDataManager;
import com.quanotra.onli.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Binds Genre groups as headers and their FoodBean items as children. Every group must be a Genre,
 * because binding casts it.
 */
public class GenreAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, ItemViewHolder>  {

    /**
     * Used only to read the search-result string resource when binding headers.
     */
    private Context m_context;
    public GenreAdapter(Context c, List<? extends ExpandableGroup> groups) {
        super(groups);
        m_context = c;

    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_food_list_group, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_food_list_content, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {

        final Genre genre = (Genre) group;
        holder.setFoodBean(genre.getItems().get(childIndex));
        // The listener is reinstalled on each bind because holders are reused; the index passed is
        // only logged.
        holder.click(childIndex);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        // indexOf >= 0 is a substring test, so a title that contains the search-result text
        // anywhere takes this branch, not only an exact match.
        if(group.getTitle().indexOf(m_context.getString(R.string.title_search_result)) >= 0){
            TranBean bean = new TranBean();
            bean.setCnName(group.getTitle());
            bean.setJpName("");
            holder.setGenreTitle(group, bean);
        } else {
            // If the lookup returns null, the holder shows the raw title in the Japanese view and
            // empties the Chinese one.
            holder.setGenreTitle(group, GlobalDataManager.getInstance().getTranBeanById(group.getTitle()));
        }

    }
}
