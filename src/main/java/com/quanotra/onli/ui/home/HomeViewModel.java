package com.quanotra.onli.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Fragment-scoped ViewModel for Home. HomeFragment only obtains it, so it holds no state.
 */
public class HomeViewModel extends ViewModel {
}
