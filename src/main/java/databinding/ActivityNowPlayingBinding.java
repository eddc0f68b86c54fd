/*
 * Holds the views of the now-playing layout so the screen can reach them without lookups. The
 * constructor stores each view once in a final field, and getRoot hands back rootLayout.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

/** The views of the now-playing screen (layout activity_now_playing). */
public final class ActivityNowPlayingBinding implements bindings.BindingHolder, s1.a_2 {
    /**
     * rootLayout and coordinator are kept as separate fields, and only rootLayout is returned as
     * the root.
     */
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout coordinator;
    /**
     * These stubs are placeholders until they are inflated. A ViewStub leaves the hierarchy once
     * it inflates, and a second inflate throws IllegalStateException, so each reference only
     * serves that first inflate.
     */
    public final ViewStub emptyStub;
    public final LinearLayout headerLayout;
    public final PlayerControls playerControls;
    public final ViewStub playlistStub;
    public final ViewStub secondaryStub;
    public final MaterialToolbar toolbar;

    /**
     * The parameters follow the field order. Swapping two ViewStub arguments would still compile
     * but would bind the wrong stub.
     */
    public ActivityNowPlayingBinding(CoordinatorLayout rootLayout, CoordinatorLayout coordinator, ViewStub emptyStub, LinearLayout headerLayout,
                                     PlayerControls playerControls, ViewStub playlistStub, ViewStub secondaryStub, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.emptyStub = emptyStub;
        this.headerLayout = headerLayout;
        this.playerControls = playerControls;
        this.playlistStub = playlistStub;
        this.secondaryStub = secondaryStub;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
