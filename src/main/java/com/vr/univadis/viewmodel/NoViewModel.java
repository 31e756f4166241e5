/*
 * Holds no state and issues no requests; it only passes the Application up to AndroidViewModel.
 */
package com.vr.univadis.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(Application application) {
        super(application);
    }
}
