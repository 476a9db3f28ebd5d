/*
 * Holds one LiveData string that the constructor sets to a fixed message, exposed as read-only
 * LiveData through getText.
 */
package com.quanotra.onli.ui.FoodType;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FoodTypeViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public FoodTypeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
