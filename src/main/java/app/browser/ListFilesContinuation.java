/*
 * Builds the list of media items shown for one location, either by listing a local directory or
 * through the activity's document listing. i makes a fresh copy through j and runs l. l returns an
 * empty list straight away when the scope from androidx.lifecycle.S_2.f for the activity is no
 * longer active. Every path returns a new mutable list.
 */
package app.browser;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.compat.CompatUtils;
import net.gartanix.foldplay.navigation.FileOperationActivity;

public final class ListFilesContinuation extends L2.j_2 implements Function2<Object, Object, Object> {
    public final Context $context;
    public final c3.t_2 $scope;
    public final Uri $uri;
    public final FileOperationActivity this$0;

    public ListFilesContinuation(FileOperationActivity fileOperationActivity, Uri uri, Context context, c3.t_2 coroutineScope, J2.d_2 continuation) {
        super(continuation);
        this.this$0 = fileOperationActivity;
        this.$uri = uri;
        this.$context = context;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ListFilesContinuation) j((J2.d_2) obj2, (c3.t_2) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object obj) {
        // The scope argument is ignored; the copy keeps the scope captured at construction, which
        // l later passes to listDocuments.
        return new ListFilesContinuation(this.this$0, this.$uri, this.$context, this.$scope, continuation);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        FileOperationActivity fileOperationActivity = this.this$0;
        if (!kotlinx.coroutines.CoroutineScopeKt.isActive(androidx.lifecycle.S_2.f(fileOperationActivity))) {
            return new ArrayList();
        }
        Uri uri = this.$uri;
        // When T2.h_2.a passes on the scheme and "file", the directory is read from disk using a
        // filter built from the activity's options.
        if (T2.h_2.a(uri.getScheme(), "file")) {
            List list = FileOperationActivity.pendingUris;
            MediaFileFilter mediaFileFilter = new MediaFileFilter(fileOperationActivity.getOptions());
            String path = uri.getPath();
            Collection list2 = CollectionsKt.emptyList();
            if (path != null) {
                File file = new File(path);
                if (file.isDirectory()) {
                    // listFiles returns null on an I/O error, and a null path or a non-directory
                    // never reaches this call; in each of these cases the empty list is returned.
                    File[] listFiles = file.listFiles(mediaFileFilter);
                    if (listFiles != null) {
                        Comparator comparator = fileOperationActivity.getOptions().getFileComparator();
                        T2.h_2.f("comparator", comparator);
                        // Arrays.sort only runs when there are two or more files; the comparator
                        // also comes from the activity's options.
                        if (listFiles.length > 1) {
                            Arrays.sort(listFiles, comparator);
                        }
                    }
                    if (listFiles != null) {
                        ArrayList arrayList = new ArrayList(listFiles.length);
                        for (File file2 : listFiles) {
                            T2.h_2.c(file2);
                            arrayList.add(CompatUtils.createFromFile(file2));
                        }
                        list2 = arrayList;
                    }
                }
            }
            return CollectionsKt.toMutableList(list2);
        } else if (Build.VERSION.SDK_INT < 21) {
            return new ArrayList();
        } else {
            List list3 = FileOperationActivity.pendingUris;
            return CollectionsKt.toMutableList(fileOperationActivity.listDocuments(this.$context, uri, this.$scope, false));
        }
    }
}
