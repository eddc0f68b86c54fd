/*
 * Dialog that shows a media file's details in a table of rows, for a file path passed in its
 * arguments. Attaching wires up injection once: a context wrapper is made, a component is created
 * lazily under a lock, and the playback queue is taken from it. onAttach(Context) also registers
 * an observer adapter on the fragment. onCreateView checks that every required view is present and
 * stores them in a MediaInfoBinding. onLoadFailed closes the sheet from any thread by posting to
 * the main looper.
 */
package app.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ActionCallbackDispatcher;
import app.callbacks.ObserverAdapter;
import databinding.MediaInfoBinding;
import app.di.ScreenComponent;
import dialogs.BaseDialogFragment;
import app.ui.compat.ActivityUtils;
import app.media.PlaybackQueue;
import provider.ComponentProvider;
import app.util.ResultUtils;

public final class MediaInfoFragment extends BaseDialogFragment implements ComponentProvider {
    /**
     * Result of ActivityUtils.isDisableFragmentGetContextFix, taken when the wrapper is made.
     * getContext uses it to decide whether to return the wrapper while the fragment has no base
     * context.
     */
    public boolean hasComponentContext;
    /**
     * Lock for creating componentManager. It is a final field, so every thread synchronizes on the
     * same object.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees it non-null outside the lock in generatedComponent also sees
     * it fully built.
     */
    public volatile B2.h_2 componentManager;
    /**
     * Made once and then reused; getContext returns it in place of the base context.
     */
    public B2.k_2 contextWrapper;
    /**
     * Guards injectOnce so the component is asked for the playback queue only on the first attach.
     */
    public boolean injected = false;

    /**
     * Set only in onCreateView, once all required views were found; it is null before then.
     */
    public MediaInfoBinding binding;
    /**
     * Taken from the "path" argument in onCreate. It stays null when no arguments bundle was
     * given.
     */
    public String filePath;

    /**
     * Filled by injection during attach, so it is null until an onAttach overload has run.
     */
    public PlaybackQueue repository;
    /** Length and ReplayGain, read with the tags for the sheet's stream rows. */
    public TechnicalInfo technicalInfo;

    /** The file could not be read: the sheet has nothing to show and closes (called from the loader's thread). */
    public final void onLoadFailed() {
        // Dismissal has to happen on the main thread, so the work is posted to a handler on the
        // main looper rather than run on the caller's thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            // The check runs when the post executes, not when it was queued, so a fragment removed
            // in between is left alone.
            if (isAdded()) {
                // The state-loss variant still dismisses after the host has saved its state, where
                // a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Idempotent: the wrapper and the flag are set on the first call only, from whatever base
     * context the fragment has at that moment. Every attach path and getContext call it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new B2.k_2(super.getContext(), this);
            // Read at the same moment as the wrapper is built, so it reflects the first base
            // context only.
            hasComponentContext = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass attach runs before any check or injection below.
        super.onAttach(activity);
        B2.k_2 contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity. On a first
        // attach there is no wrapper yet, so the check passes.
        if (contextWrapper != null && B2.h_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws with this message when the fragment is attached to a second, different activity.
        ResultUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Runs after the wrapper exists. If the other overload already injected, the injected flag
        // makes this a no-op.
        injectOnce();
    }
    @Override
    public final void onAttach(Context context) {
        // Attaching, wrapping and injecting happen first, so repository is already set before the
        // observer adapter is registered.
        attachContext(context);
        // The dispatcher holds this fragment, and the adapter wraps the dispatcher. Each call to
        // this overload creates and registers a new adapter.
        ActionCallbackDispatcher dispatcher = new ActionCallbackDispatcher(4, this);
        ObserverAdapter adapter = new ObserverAdapter(3, dispatcher);
        FragmentObservers.register(this, adapter);
    }

    public final void injectOnce() {
        // The flag is set before the lookup, so the lookup is attempted at most once even if it
        // throws.
        if (!injected) {
            injected = true;
            MediaInfoFragmentComponent appComponent = (MediaInfoFragmentComponent) this.generatedComponent();
            // The component is cast to ScreenComponent to reach the application component's
            // provider. The cast throws if generatedComponent returns another type.
            this.repository = (PlaybackQueue) ((ScreenComponent) appComponent).appComponent.playbackQueueProvider.get();
        }
    }

    public final void attachContext(Context context) {
        super.onAttach(context);
        // Same wrapper-then-inject order as onAttach(Activity); whichever overload runs second
        // finds both steps already done.
        ensureContextWrapper();
        injectOnce();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, the fragment stays open with filePath null. With a bundle that
        // lacks "path", it closes at once.
        if (this.arguments != null) {
            this.filePath = this.requireArguments().getString("path");
            if (this.filePath == null) {
                dismiss();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call wraps the inflater in a new context object, so views inflated through it get
        // that context rather than the plain one.
        return inflater.cloneInContext(
                new B2.k_2(inflater, this));

    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is false. Otherwise the
        // wrapper, created on demand, stands in for the base context.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the returned root is added to the container by the fragment
        // host.
        View view = inflater.inflate(2131492927, container, false);
        // Each required view is checked in turn; i holds the id of the one being checked.
        int i = 2131296441;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296441) != null) {
            i = 2131296536;
            if ((Guideline) ViewBindings.findChildViewById(view, 2131296536) != null) {
                i = 2131296667;
                if ((TextView) ViewBindings.findChildViewById(view, 2131296667) != null) {
                    i = 2131296745;
                    ContentLoadingProgressBar loading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, 2131296745);
                    if (loading != null) {
                        i = 2131296810;
                        ScrollView scroll_info = (ScrollView) ViewBindings.findChildViewById(view, 2131296810);
                        if (scroll_info != null) {
                            i = 2131296811;
                            TextView text_title = (TextView) ViewBindings.findChildViewById(view, 2131296811);
                            if (text_title != null) {
                                i = 2131296812;
                                ImageView thumb = (ImageView) ViewBindings.findChildViewById(view, 2131296812);
                                if (thumb != null) {
                                    i = 2131296813;
                                    TableRow tr_album = (TableRow) ViewBindings.findChildViewById(view, 2131296813);
                                    if (tr_album != null) {
                                        i = 2131296814;
                                        TextView tr_artist = (TextView) ViewBindings.findChildViewById(view, 2131296814);
                                        if (tr_artist != null) {
                                            i = 2131296815;
                                            TableRow tr_art_size = (TableRow) ViewBindings.findChildViewById(view, 2131296815);
                                            if (tr_art_size != null) {
                                                i = 2131296816;
                                                TableRow tr_bitdepth = (TableRow) ViewBindings.findChildViewById(view, 2131296816);
                                                if (tr_bitdepth != null) {
                                                    i = 2131296817;
                                                    TableRow tr_bitrate = (TableRow) ViewBindings.findChildViewById(view, 2131296817);
                                                    if (tr_bitrate != null) {
                                                        i = 2131296818;
                                                        TableRow tr_cd = (TableRow) ViewBindings.findChildViewById(view, 2131296818);
                                                        if (tr_cd != null) {
                                                            i = 2131296819;
                                                            if ((TableRow) ViewBindings.findChildViewById(view, 2131296819) != null) {
                                                                i = 2131296820;
                                                                TableRow tr_length = (TableRow) ViewBindings.findChildViewById(view, 2131296820);
                                                                if (tr_length != null) {
                                                                    i = 2131296821;
                                                                    TableRow tr_samplerate = (TableRow) ViewBindings.findChildViewById(view, 2131296821);
                                                                    if (tr_samplerate != null) {
                                                                        i = 2131296822;
                                                                        TableRow tr_source = (TableRow) ViewBindings.findChildViewById(view, 2131296822);
                                                                        if (tr_source != null) {
                                                                            i = 2131296823;
                                                                            TableRow tr_title = (TableRow) ViewBindings.findChildViewById(view, 2131296823);
                                                                            if (tr_title != null) {
                                                                                i = 2131296824;
                                                                                TextView tr_track = (TextView) ViewBindings.findChildViewById(view, 2131296824);
                                                                                if (tr_track != null) {
                                                                                    i = 2131296825;
                                                                                    TableRow tr_type = (TableRow) ViewBindings.findChildViewById(view, 2131296825);
                                                                                    if (tr_type != null) {
                                                                                        i = 2131296826;
                                                                                        TableRow tr_year = (TableRow) ViewBindings.findChildViewById(view, 2131296826);
                                                                                        if (tr_year != null) {
                                                                                            i = 2131296827;
                                                                                            TableRow tr_extra = (TableRow) ViewBindings.findChildViewById(view, 2131296827);
                                                                                            if (tr_extra != null) {
                                                                                                i = 2131296860;
                                                                                                if ((TableLayout) ViewBindings.findChildViewById(view, 2131296860) != null) {
                                                                                                    i = 2131296881;
                                                                                                    TextView txt_album = (TextView) ViewBindings.findChildViewById(view, 2131296881);
                                                                                                    if (txt_album != null) {
                                                                                                        i = 2131296882;
                                                                                                        TextView txt_art_size = (TextView) ViewBindings.findChildViewById(view, 2131296882);
                                                                                                        if (txt_art_size != null) {
                                                                                                            i = 2131296885;
                                                                                                            TextView txt_bitdepth = (TextView) ViewBindings.findChildViewById(view, 2131296885);
                                                                                                            if (txt_bitdepth != null) {
                                                                                                                i = 2131296886;
                                                                                                                TextView txt_bitrate = (TextView) ViewBindings.findChildViewById(view, 2131296886);
                                                                                                                if (txt_bitrate != null) {
                                                                                                                    i = 2131296887;
                                                                                                                    TextView txt_cd = (TextView) ViewBindings.findChildViewById(view, 2131296887);
                                                                                                                    if (txt_cd != null) {
                                                                                                                        i = 2131296888;
                                                                                                                        TextView txt_genre = (TextView) ViewBindings.findChildViewById(view, 2131296888);
                                                                                                                        if (txt_genre != null) {
                                                                                                                            i = 2131296889;
                                                                                                                            TextView txt_length = (TextView) ViewBindings.findChildViewById(view, 2131296889);
                                                                                                                            if (txt_length != null) {
                                                                                                                                i = 2131296893;
                                                                                                                                TextView txt_samplerate = (TextView) ViewBindings.findChildViewById(view, 2131296893);
                                                                                                                                if (txt_samplerate != null) {
                                                                                                                                    i = 2131296894;
                                                                                                                                    TextView txt_source = (TextView) ViewBindings.findChildViewById(view, 2131296894);
                                                                                                                                    if (txt_source != null) {
                                                                                                                                        i = 2131296895;
                                                                                                                                        TextView txt_title = (TextView) ViewBindings.findChildViewById(view, 2131296895);
                                                                                                                                        if (txt_title != null) {
                                                                                                                                            i = 2131296896;
                                                                                                                                            TextView txt_track = (TextView) ViewBindings.findChildViewById(view, 2131296896);
                                                                                                                                            if (txt_track != null) {
                                                                                                                                                i = 2131296897;
                                                                                                                                                TextView txt_year = (TextView) ViewBindings.findChildViewById(view, 2131296897);
                                                                                                                                                if (txt_year != null) {
                                                                                                                                                    // Every check passed, so the root is cast to
                                                                                                                                                    // FrameLayout and handed back. A layout with another
                                                                                                                                                    // root type would throw here.
                                                                                                                                                    final FrameLayout root = (FrameLayout) view;
                                                                                                                                                    // binding is assigned before the view is returned,
                                                                                                                                                    // so it is ready as soon as the fragment's view
                                                                                                                                                    // exists.
                                                                                                                                                    binding = new MediaInfoBinding(root, loading, scroll_info, text_title, thumb, tr_album, tr_artist, tr_art_size, tr_bitdepth, tr_bitrate, tr_cd, tr_length, tr_samplerate, tr_source, tr_title, tr_track, tr_type, tr_year, tr_extra, txt_album, txt_art_size, txt_bitdepth, txt_bitrate, txt_cd, txt_genre, txt_length, txt_samplerate, txt_source, txt_title, txt_track, txt_year);
                                                                                                                                                    return root;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i still holds that view's id, and getResourceName
        // turns it into the full resource name for the message. For example, a missing year row
        // names the row's id, not the text views checked after it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the superclass dialog and only adds a title from a string resource and a listener
        // that runs when the dialog is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(2131820610);
        // A new BottomSheetExpander is attached to each dialog created.
        dialog.setOnShowListener(new BottomSheetExpander());
        return dialog;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the fast path once the manager is set. The
        // second read inside the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new B2.h_2(this);
                }
            }
        }
        // Every call delegates to the single manager created above.
        return componentManager.generatedComponent();
    }
}
