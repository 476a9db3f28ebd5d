package com.quanotra.onli.Holder;

import com.quanotra.onli.Bean.FoodBean;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One expandable group of foods: a title (a sub-restaurant id or the search-result header) and
 * its icon.
 */
public class Genre extends ExpandableGroup<FoodBean> {

    private int iconResId;

    public Genre(String title, List<FoodBean> items, int iconResId) {
        super(title, items);
        this.iconResId = iconResId;
    }
}
