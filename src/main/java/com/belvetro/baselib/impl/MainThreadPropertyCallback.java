package com.belvetro.baselib.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;

/**
 * A property callback whose work always runs on the main thread, so it may touch views even when
 * the property is set from a worker thread.
 */
public abstract class MainThreadPropertyCallback extends Observable.OnPropertyChangedCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onPropertyChangedOnMain();
        } else {
            MAIN.post(this::onPropertyChangedOnMain);
        }
    }

    protected abstract void onPropertyChangedOnMain();
}
