/*
 * Holds the context, the cover and hidden-item SharedPreferences and the MediaSettings that
 * StorageFileLoader reads, and starts one load per loadFolder call.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;

public final class StorageViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Column names that StorageFileLoader looks up with getColumnIndexOrThrow; removing one makes
     * that lookup throw inside the loader's catch.
     */
    public static final String[] DOCUMENT_PROJECTION = {"document_id", "_display_name", "mime_type", "last_modified"};
    public final Context context;
    public final SharedPreferences coverPrefs;
    public final SharedPreferences hiddenPrefs;
    public final MediaSettings options;

    public StorageViewModel(Context context, SharedPreferences coverPrefs, SharedPreferences hiddenPrefs, MediaSettings options) {
        T2.Intrinsics.f("app", context);
        T2.Intrinsics.f("coverPrefs", coverPrefs);
        T2.Intrinsics.f("hiddenPrefs", hiddenPrefs);
        T2.Intrinsics.f("options", options);
        this.context = context;
        this.coverPrefs = coverPrefs;
        this.hiddenPrefs = hiddenPrefs;
        this.options = options;
    }

    /**
     * Lists the folder at uri off the main thread (StorageFileLoader); the returned LiveData gets its
     * one StorageFileLoadResult.
     */
    public final androidx.lifecycle.LiveData<StorageFileLoadResult> loadFolder(android.net.Uri uri) {
        androidx.lifecycle.D_2<StorageFileLoadResult> result = new androidx.lifecycle.D_2<>();
        StorageFileLoader loader = new StorageFileLoader(uri, result, this, null);
        // Runs on the IO dispatcher in viewModelScope, so the job is tied to this ViewModel and
        // the loader has to use postValue rather than setValue. The lambda calls invokeSuspend
        // directly, so the loader's null continuation and its j and invoke methods are not used on
        // this path.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> loader.invokeSuspend(kotlin.Unit.INSTANCE));
        return result;
    }
}
