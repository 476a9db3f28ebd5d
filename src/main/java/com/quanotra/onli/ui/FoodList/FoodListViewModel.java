/*
 * Empty ViewModel that FoodListFragment obtains but uses for no state.
 */
package com.quanotra.onli.ui.FoodList;

import androidx.lifecycle.ViewModel;

public class FoodListViewModel extends ViewModel {
}
