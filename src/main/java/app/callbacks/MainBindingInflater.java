/*
 * Inflates the main activity layout and builds an ActivityMainBinding from it, checking that every
 * required child view exists. It is exposed as a single shared one-argument function that takes a
 * LayoutInflater, so callers can pass it where a binding factory is expected. Views are looked up
 * in a fixed order, and the ID of the view being sought is remembered so that the first missing
 * one is reported by resource name in a NullPointerException.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.databinding.ActivityMainBinding;
import net.gartanix.foldplay.databinding.BottomBarBinding;
import net.gartanix.foldplay.databinding.ContentBinding;
import net.gartanix.foldplay.navigation.MainMusicToolbar;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * The FunctionReferenceImpl superclass records this object as a reference to
 * ActivityMainBinding.inflate with one parameter, matching the signature string passed in the
 * constructor.
 */
public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the class keeps no per-call state, so one object serves every inflation.
     */
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    public MainBindingInflater() {
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        T2.h_2.f("p0", layoutInflater);
        // Inflating with no parent and attachToRoot false returns the layout root unattached,
        // leaving the caller to set it as content.
        View inflate = layoutInflater.inflate(2131492894, null, false);
        // missingId starts at the content ID, so if the content view itself is absent the block
        // below is skipped and that ID is reported.
        int missingId = R.id.content;
        View contentView = ViewBindings.findChildViewById(inflate, R.id.content);
        // Failed lookups inside the content view fall to the end of this block and report
        // missingContentId against the content view, while failures among the root's own children
        // break out with missingId set and are reported against the root.
        missing:
        {
            if (contentView != null) {
                // missingContentId is set to each ID just before its lookup, so when a lookup
                // returns null it already names the missing view. Example: with coordinator, fab
                // and headerText present but mediaList absent, the exception names mediaList.
                int missingContentId = R.id.coordinator;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(contentView, R.id.coordinator);
                if (coordinatorLayout != null) {
                    missingContentId = R.id.fab;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(contentView, R.id.fab);
                    if (floatingActionButton != null) {
                        missingContentId = R.id.headerText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(contentView, R.id.headerText);
                        if (textView != null) {
                            missingContentId = R.id.mediaList;
                            FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(contentView, R.id.mediaList);
                            if (fastScrollRecyclerView != null) {
                                missingContentId = R.id.progress;
                                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(contentView, R.id.progress);
                                if (contentLoadingProgressBar != null) {
                                    missingContentId = R.id.bottom_bar;
                                    View bottomBarView = ViewBindings.findChildViewById(contentView, R.id.bottom_bar);
                                    if (bottomBarView != null) {
                                        // bottom_toolbar is looked up inside the bottom bar rather
                                        // than the content view, so its absence is reported at
                                        // once with its own message instead of through
                                        // missingContentId.
                                        MainMusicToolbar mainMusicToolbar = (MainMusicToolbar) ViewBindings.findChildViewById(bottomBarView, R.id.bottom_toolbar);
                                        if (mainMusicToolbar == null) {
                                            String resourceName2 = bottomBarView.getResources().getResourceName(R.id.bottom_toolbar);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                        }
                                        BottomBarBinding bottomBarBinding = new BottomBarBinding(bottomBarView, mainMusicToolbar);
                                        // The content view is cast to CoordinatorLayout here and
                                        // becomes the content binding's root.
                                        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) contentView;
                                        missingContentId = R.id.settings_list;
                                        RecyclerView settingsList = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.settings_list);
                                        if (settingsList != null) {
                                            missingContentId = R.id.topAppBar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(contentView, R.id.topAppBar);
                                            if (materialToolbar != null) {
                                                ContentBinding contentBinding = new ContentBinding(coordinatorLayout2, coordinatorLayout, floatingActionButton, textView, fastScrollRecyclerView, contentLoadingProgressBar, bottomBarBinding, settingsList, materialToolbar);
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.left_drawer);
                                                if (recyclerView != null) {
                                                    // The navigation view must exist, but it is not kept
                                                    // in the binding.
                                                    if ((NavigationView) ViewBindings.findChildViewById(inflate, R.id.nav_view) != null) {
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.right_drawer);
                                                        if (linearLayout != null) {
                                                            // The scrim lookup result is discarded, so a layout
                                                            // without a scrim still binds.
                                                            ViewBindings.findChildViewById(inflate, R.id.scrim);
                                                            return new ActivityMainBinding(inflate, contentBinding, recyclerView, linearLayout);
                                                        }
                                                        missingId = R.id.right_drawer;
                                                        break missing;
                                                    }
                                                    missingId = R.id.nav_view;
                                                    break missing;
                                                }
                                                missingId = R.id.left_drawer;
                                                break missing;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName3 = contentView.getResources().getResourceName(missingContentId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            }
        }
        // Reached only through break missing or when the content view is absent.
        String resourceName4 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
    }
}
