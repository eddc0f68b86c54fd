/*
 * Backs the lyrics page of the now-playing screen: it reads lyrics text from a .lrc file next to
 * an audio file and links to the playlist and album art pages through the options menu. On attach
 * it builds its component holder once, pulls the default SharedPreferences from the injected
 * component and registers an observer. On create it registers a storage permission request, which
 * onActivityCreated launches when the permission is missing. Menu building reads prefs, so it only
 * works after attach has run.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import java.io.File;

import provider.ComponentProvider;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import T2.Intrinsics;
import app.callbacks.ActionCallbackDispatcher;
import app.callbacks.ObserverAdapter;
import app.dispatch2.ActionDispatcher;
import app.di.ScreenComponent;
import app.ui.compat.ActivityUtils;
import contracts.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import text.StringSplitUtils;
import app.util.ResultUtils;
import databinding.LyricsBinding;

public final class LyricsFragment extends NowPlayingBaseFragment<LyricsBinding> implements ComponentProvider {
    /**
     * Created lazily by initComponent from the fragment's context; once set, getContext returns it
     * in place of the plain context.
     */
    public B2.k_2 componentManager;
    /**
     * Copied from ActivityUtils in initComponent; lets getContext go on to build and return
     * componentManager even when the plain context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully set value without
     * taking componentLock on every call.
     */
    public volatile B2.h_2 component;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time prefs injection, since either onAttach overload can run and both perform
     * it.
     */
    public boolean injected = false;
    public SharedPreferences prefs;
    public CharSequence subtitleText;
    public CharSequence titleText;
    public ActivityResultLauncher permissionLauncher;
    public CharSequence hintText;

    public LyricsFragment() {
        super(LyricsBindingInflater.INSTANCE);
    }

    /**
     * Returns the trimmed text of the file named like the given one but with its extension
     * replaced by .lrc, in the same folder; for example /music/song.mp3 gives /music/song.lrc. An
     * absent lyrics file yields "", and so does any Throwable raised on the way.
     */
    public static String readLyricsFile(File file) {
        try {
            File parentFile = file.getParentFile();
            Intrinsics.checkNotNullExpressionValue("getName(...)",
                    file.getName());
            // Derive the companion lyrics file path by swapping the extension.
            String lyricsName = StringSplitUtils.substringBeforeLast(file.getName(), ".") + ".lrc";
            File lyricsFile = new File(parentFile, lyricsName);
            StringBuilder sb = new StringBuilder();
            if (lyricsFile.exists()) {
                // Each line is passed to a callback that holds the shared builder, so sb ends up
                // with whatever that callback collects.
                FilesKt.forEachLine(lyricsFile, Charsets.UTF_8, new ActionCallbackDispatcher(2, sb));
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", sb2);
            // Trimming drops leading and trailing whitespace, including blank lines, from the
            // collected text.
            return StringSplitUtils.trim(sb2).toString();
        } catch (Throwable unused) {
            return "";
        }
    }

    /**
     * Older overload; checks that the fragment is not reattached to a different activity, then
     * runs the same component setup and one-time injection as onAttach(Context).
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B2.k_2 componentContextWrapper = this.componentManager;
        // Passes on first attach, while componentManager is still null; otherwise a value obtained
        // from componentManager must be this very activity, or checkState fails with the message
        // shown.
        ResultUtils.checkState(componentContextWrapper == null || B2.h_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (!this.injected) {
            this.injected = true;
            this.prefs = (SharedPreferences) ((ScreenComponent) ((LyricsFragmentInjector) generatedComponent())).appComponent.defaultPrefsProvider.get();
        }
    }

    /**
     * Main attach path: builds the component holder, injects prefs once, then registers an
     * observer for this fragment through FragmentObservers.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        initComponent();
        if (!this.injected) {
            this.injected = true;
            this.prefs = (SharedPreferences) ((ScreenComponent) ((LyricsFragmentInjector) generatedComponent())).appComponent.defaultPrefsProvider.get();
        }
        // Register this fragment's callback through an observer adapter.
        ActionCallbackDispatcher wrapper = new ActionCallbackDispatcher(1, this);
        FragmentObservers.register(this, new ObserverAdapter(2, wrapper));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // registerForActivityResult has to run before the fragment is started, so the launcher is
        // made here and used later in onActivityCreated; the answer goes to an ActionDispatcher of
        // kind 11 holding this fragment.
        this.permissionLauncher = registerForActivityResult(new ResultContract(2), new ActionDispatcher(11, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get as their context a new B2.k_2 made from
        // the parent inflater and this fragment, the same type initComponent stores.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new B2.k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        String str;
        super.onActivityCreated(bundle);
        Context context = requireContext();
        int i = Build.VERSION.SDK_INT;
        // Below API 23 nothing is requested, since storage permissions there are granted at
        // install time. From API 33 up, audio needs READ_MEDIA_AUDIO; lower levels use
        // READ_EXTERNAL_STORAGE.
        if (i >= 23) {
            if (i == 15) {
                str = "android.permission.WRITE_EXTERNAL_STORAGE";
            } else {
                str = i >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
            }
            // Any result other than 0 (PERMISSION_GRANTED) means the permission is missing, so the
            // launcher is fired; a null launcher throws, because onCreate should already have set
            // it.
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                ActivityResultLauncher launcher = this.permissionLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                // Request runtime storage permission on API 23+.
                if (i == 15) {
                    str = "android.permission.WRITE_EXTERNAL_STORAGE";
                } else {
                    str = i >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
                }
                launcher.launch(str);
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter("menu", menu);
        Intrinsics.checkNotNullParameter("inflater", menuInflater);
        // The first menu is added only when this boolean resource is false; the second is added
        // only when both preference keys read true, each defaulting to true when never written.
        if (!getResources().getBoolean(2131034116)) {
            menuInflater.inflate(2131623944, menu);
        }
        // prefs is set during onAttach, so building the menu earlier throws.
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        if (sharedPreferences.getBoolean(getString(2131820688), true)) {
            SharedPreferences sharedPreferences2 = this.prefs;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (sharedPreferences2.getBoolean(getString(2131820725), true)) {
                menuInflater.inflate(2131623942, menu);
            }
        }
    }

    /**
     * Does its work at most once per fragment instance: after componentManager is set, later calls
     * return at once.
     */
    public final void initComponent() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new B2.k_2(context, this);
            this.contextReady = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override // components.ComponentProvider
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the component is set, and the
        // inner test stops two threads that both saw null from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new B2.h_2(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Returning false for any other id lets the host or other menu providers handle it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() == 2131296353) {
            getNowPlayingActivity().showPlaylistFragment();
            return true;
        }
        if (menuItem.getItemId() != 2131296350) {
            return false;
        }
        getNowPlayingActivity().showAlbumArtFragment();
        return true;
    }

    /** The permission request's answer goes here (ActionDispatcher kind 11). */
    public final LyricsPermission getViewModel() {
        // Each call creates a new LyricsPermission bound to this fragment; none is cached.
        return new LyricsPermission(this);
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when there is no base context and contextReady is
        // false; otherwise it makes sure componentManager exists and hands that out.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }
}
