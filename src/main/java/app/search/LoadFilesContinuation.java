/*
 * Runs the search body that SearchViewModel.search launches as a coroutine: it collects matching
 * audio items under a URI and hands them to the results holder. Plain file URIs are walked
 * directly on the filesystem. Any other URI is resolved as a document tree or a single document
 * and queried through the document provider. j copies the captured uri, query and results into a
 * fresh instance bound to a continuation, and i runs that copy's l.
 */
package app.search;

import kotlin.Unit;

import L2.j_2;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.D_2;

import app.browser.AudioFileFilter;
import app.browser.MediaSettings;

import app.compat.CompatUtils;

import app.media.ItemType;
import app.media.MediaItem;

import c3.t_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class LoadFilesContinuation extends j_2 implements Function2<Object, Object, Object> {

    public final Uri $uri;

    public final String $query;


    public final D_2 $results;

    public final SearchViewModel viewModel;


    public LoadFilesContinuation(SearchViewModel searchViewModel, Uri uri, String query, D_2 results, J2.d_2 continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
        this.$uri = uri;
        this.$query = query;
        this.$results = results;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Each invocation works on a new instance rather than this one, then runs its body with
        // Unit.
        return ((LoadFilesContinuation) j((J2.d_2) obj2, (t_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object obj) {
        String str = this.$query;
        return new LoadFilesContinuation(this.viewModel, this.$uri, str, this.$results, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // If the resumed value carries a failure, it is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.viewModel.appContext;
        HashSet audioExtensions = MediaSettings.audioExtensions;
        MediaSettings mediaSettings = this.viewModel.searchOptions;
        mediaSettings.getClass();
        AudioFileFilter audioFileFilter = new AudioFileFilter(mediaSettings, false);
        Uri uri = this.$uri;
        // Only the "file" scheme takes the filesystem walk; for any other scheme documents stays
        // null, so the provider route below runs.
        ArrayList documents = T2.h_2.a(uri.getScheme(), "file") ? SearchViewModel.findFilesRecursive(this.$query, audioFileFilter, uri) : null;
        if (documents == null) {
            DocumentFile documentFile;
            if (CompatUtils.isTreeUri(uri)) {
                documentFile = DocumentFile.fromTreeUri(context, uri);
            } else if (Build.VERSION.SDK_INT >= 19) {
                documentFile = DocumentFile.fromSingleUri(context, uri);
            } else {
                documentFile = null;
            }
            String name;
            // The name falls back to empty when the document cannot be resolved or has no name;
            // queryDocuments uses it as the parent title of matches directly in this folder.
            if (documentFile == null || (name = documentFile.getName()) == null) {
                name = "";
            }
            ItemType type = ItemType.FOLDER;
            documents = SearchViewModel.queryDocuments(context, this.viewModel, uri, this.$query, new MediaItem(name, uri, type, 0L, 24));
        }
        // The list is delivered once per run, either from the filesystem walk or from the provider
        // query.
        this.$results.e(documents);
        return Unit.INSTANCE;
    }
}
