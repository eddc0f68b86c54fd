/*
 * Dialog fragment for naming or choosing a playlist, with fields injected through Hilt. Attach (C
 * or D) creates the wrapped component context and injects the prefs and the PlaylistManager once,
 * and D also captures the host as the PlaylistSelectionListener. E reads the title and use case
 * from the arguments, and d0 then builds the dialog from the manager's playlist names, an editable
 * title field and, when the use case shows a list, a tappable list. Taps go to
 * PlaylistItemClickListener, which may route through showConfirmation before reaching the
 * listener.
 */
package playlist.chooser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.browser.DialogShowListener;
import app.browser.ValidationWatcher;
import app.callbacks.DialogButtonListener;
import app.di.AppComponent;
import app.di.ScreenComponent;
import databinding.PlaylistDialogBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public final class PlaylistDialogFragment extends i0.n_2 implements GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentLock in generatedComponent; volatile so the unlocked first
     * check sees a fully published instance.
     */
    public volatile B2.h_2 componentManager;
    public B2.k_2 componentContext;
    /**
     * Set from FragmentGetContextFix; when true, o returns the wrapper even before a base context
     * exists.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields so that attaching more than once injects only the first time.
     */
    public boolean injected = false;
    public SharedPreferences prefs;
    /** The "playlists" prefs (name -> file), where ClickDispatcher looks up an existing name. */
    public SharedPreferences playlistPrefs;
    public PlaylistManager playlistManager;
    public PlaylistSelectionListener listener;
    public String title;
    /**
     * Stays ADD until E reads a valid use_case ordinal from the arguments.
     */
    public PlaylistUseCase useCase = PlaylistUseCase.ADD;

    static {
        new d0.l_2(25);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a B2.h_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void C(Activity activity) {
        this.I = true;
        boolean sameContext = true;
        B2.k_2 contextWrapper = this.componentContext;
        // A second attach is rejected when a wrapper already exists and B2.h_2.c on it returns
        // something other than this activity.
        if (contextWrapper != null && B2.h_2.c(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final void D(Context context) {
        T2.h_2.f("context", context);
        // Injection runs before the host check, so fields are set even when the host is rejected
        // with UnsupportedOperationException.
        attachComponents(context);
        if (context instanceof PlaylistSelectionListener) {
            this.listener = (PlaylistSelectionListener) context;
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void E(Bundle bundle) {
        int ordinal;
        super.E(bundle);
        Bundle arguments = this.l;
        String str = null;
        if (arguments != null) {
            str = arguments.getString("playlist_title");
        }
        this.title = str;
        EnumEntries<PlaylistUseCase> values = PlaylistUseCase.entries;
        Bundle arguments2 = this.l;
        if (arguments2 != null) {
            ordinal = arguments2.getInt("use_case");
        } else {
            ordinal = 0;
        }
        // An ordinal outside entries falls back to ADD. With no arguments the ordinal is 0, so
        // entries.get(0) is used; an ordinal equal to entries.size() gives ADD.
        this.useCase = (ordinal < 0 || ordinal >= values.size()) ? PlaylistUseCase.ADD : values.get(ordinal);
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Inflaters handed out by this fragment carry a B2.k_2 wrapper around the inflater and
        // this fragment as their context, not the plain inherited one.
        return inflater.cloneInContext(new B2.k_2(inflater, this));
    }

    @Override
    public final Dialog d0(Bundle bundle) {
        PlaylistManager manager = this.playlistManager;
        if (manager == null) {
            T2.h_2.n("playlistManager");
            throw null;
        }
        // The names are copied into one array that feeds both the adapter and
        // PlaylistItemClickListener, so a list position indexes the same name in each.
        String[] names = (String[]) manager.getPlaylistNames().toArray(new String[0]);
        View inflate = U().getLayoutInflater().inflate(2131492925, null, false);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first child view that was not found.
        int missingId = 2131296731;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296731);
        if (textInputEditText != null) {
            missingId = 2131296733;
            ListView listView = (ListView) ViewBindings.findChildViewById(inflate, 2131296733);
            if (listView != null) {
                missingId = 2131296734;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296734);
                if (textInputLayout != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    PlaylistDialogBinding binding = new PlaylistDialogBinding(linearLayout, textInputEditText, listView, textInputLayout);
                    textInputEditText.setText(this.title);
                    textInputEditText.addTextChangedListener(new ValidationWatcher(binding, this, 1));
                    // Only use cases with showsList get the adapter and click listener; otherwise
                    // the ListView stays empty.
                    if (this.useCase.showsList) {
                        listView.setDivider(null);
                        listView.setAdapter(new ArrayAdapter(W(), 2131492948, 2131296874, names));
                        listView.setOnItemClickListener(new PlaylistItemClickListener(names, this));
                    }
                    L1.b_2 builder = new L1.b_2(U());
                    builder.t(this.useCase.titleRes);
                    builder.u(linearLayout);
                    builder.r(2131820642, null);
                    builder.o(2131820636, new DialogButtonListener(6, this));
                    ((h.g_2) builder.h_3).m = false;
                    androidx.appcompat.app.AlertDialog dialog = builder.e();
                    dialog.setOnShowListener(new DialogShowListener(dialog, binding, this, 1));
                    return dialog;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // componentContext is built once from the inherited context; later calls keep the
            // first wrapper.
            Context context = super.o();
            this.componentContext = new B2.k_2(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.o());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((ScreenComponent) (PlaylistDialogFragmentInjector) generatedComponent()).appComponent;
            this.prefs = (SharedPreferences) appComponent.preferencesProvider.get();
            this.playlistManager = (PlaylistManager) appComponent.playlistManagerProvider.get();
            this.playlistPrefs = (SharedPreferences) appComponent.playlistPrefsProvider.get();
        }
    }

    public final void attachComponents(Context context) {
        super.D(context);
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final Context o() {
        // With no base context and the fix flag off this returns null; otherwise it ensures and
        // returns the wrapper, even if the base context is null.
        if (super.o() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    /**
     * Asks for confirmation in a separate dialog; only the positive button runs action, through
     * DialogButtonListener, while the negative button has no listener.
     */
    public final void showConfirmation(Function0 action) {
        L1.b_2 builder = new L1.b_2(U());
        builder.n(2131820865);
        builder.r(2131820643, new DialogButtonListener(7, action));
        builder.o(2131820640, null);
        builder.e().show();
    }
}
