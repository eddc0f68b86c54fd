/*
 * Keeps the hidden-files list in step with a SharedPreferences store. The constructor starts a
 * load at once and registers itself as a change listener, so each preference change starts a new
 * LoadHiddenFiles run that posts the sorted list into files. filesLive is the same LiveData object
 * as files, and onCleared unregisters the listener.
 */
package app.hiddenfiles;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import c3.v_2;

import T2.Intrinsics;

public final class HiddenFilesViewModel extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    // Created before the first load is launched, since the load reads it on another thread.
    public final MutableLiveData files = new MutableLiveData();
    public final MutableLiveData filesLive;
    public final SharedPreferences hiddenPrefs;

    public HiddenFilesViewModel(SharedPreferences sharedPreferences) {
        Intrinsics.f("hiddenPrefs", sharedPreferences);
        this.hiddenPrefs = sharedPreferences;
        // The first load is started by calling the listener directly with a null key, which the
        // handler ignores.
        onSharedPreferenceChanged(sharedPreferences, null);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Assigned after the first load is started; it points to the same object as files.
        this.filesLive = this.files;
    }

    @Override
    public final void onCleared() {
        this.hiddenPrefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The key and the passed preferences are unused: every change builds a new LoadHiddenFiles
        // that rereads the whole store through hiddenPrefs, here paired with Dispatchers.getIO().
        v_2.i(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadHiddenFiles(this, null), 2);
    }
}
