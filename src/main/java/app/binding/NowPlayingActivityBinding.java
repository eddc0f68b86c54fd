package app.binding;

import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import net.gartanix.foldplay.databinding.NowPlayingBinding;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

/** NowPlayingActivity's name for the now-playing screen's binding. */
public class NowPlayingActivityBinding extends NowPlayingBinding {
    public NowPlayingActivityBinding(CoordinatorLayout rootLayout, CoordinatorLayout coordinator, ViewStub emptyStub,
                                     LinearLayout headerLayout, PlayerControls playerControls, ViewStub playlistStub,
                                     ViewStub secondaryStub, MaterialToolbar toolbar) {
        super(rootLayout, coordinator, emptyStub, headerLayout, playerControls, playlistStub, secondaryStub, toolbar);
    }
}
