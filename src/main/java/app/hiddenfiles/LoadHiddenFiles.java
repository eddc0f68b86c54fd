/*
 * Coroutine body that reads every entry of the view model's hidden-files preferences and turns
 * each String value into a HiddenFile named by that value, with the key as its path. The collected
 * list is sorted with ListComparator(10) and posted to the view model's files LiveData. create
 * makes a fresh instance bound to the same view model, and invoke creates one and runs its body
 * once. The body never suspends, so a single call completes the load.
 */
package app.hiddenfiles;

import androidx.lifecycle.MutableLiveData;

import app.util.ListComparator;
import app.util.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import T2.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadHiddenFiles extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HiddenFilesViewModel viewModel;

    public LoadHiddenFiles(HiddenFilesViewModel hiddenFilesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hiddenFilesViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body directly; the result is always
        // Unit.
        LoadHiddenFiles loadHiddenFiles = (LoadHiddenFiles) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadHiddenFiles.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadHiddenFiles(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        HiddenFilesViewModel hiddenFilesViewModel = this.viewModel;
        MutableLiveData files = hiddenFilesViewModel.files;
        // An entry with key "/sdcard/a.txt" and value "a.txt" becomes HiddenFile(name=a.txt,
        // path=/sdcard/a.txt).
        Map<String, ?> all = hiddenFilesViewModel.hiddenPrefs.getAll();
        Intrinsics.e("getAll(...)", all);
        ArrayList arrayList = new ArrayList();
        Iterator<? extends Map.Entry<String, ?>> it = all.entrySet().iterator();
        // The loop ends only through the else branch, after every entry has been read.
        while (true) {
            if (it.hasNext()) {
                Map.Entry<String, ?> next = it.next();
                String key = next.getKey();
                Object value = next.getValue();
                // Entries that are not strings or have no key are skipped.
                HiddenFile hiddenFile = null;
                // Any Exception while building one entry drops that entry instead of ending the
                // whole load.
                try {
                    if (value instanceof String) {
                        Intrinsics.checkNotNull(key);
                        hiddenFile = new HiddenFile((String) value, key);
                    }
                } catch (Exception unused) {
                }
                if (hiddenFile != null) {
                    arrayList.add(hiddenFile);
                }
            } else {
                // postValue, unlike setValue, may be called off the main thread; if two lists are
                // posted before the main thread handles them, only the last is delivered. An empty
                // store posts an empty list.
                files.postValue(CollectionsKt.sortedWith(arrayList, new ListComparator(10)));
                return Unit.INSTANCE;
            }
        }
    }
}
