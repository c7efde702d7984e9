package com.belvetro.baselib.impl;

import androidx.databinding.Observable;

/**
 * A property callback that only needs to know that the value changed.
 */
public abstract class SimplePropertyChangedCallback extends Observable.OnPropertyChangedCallback {

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        onChanged();
    }

    protected abstract void onChanged();
}
