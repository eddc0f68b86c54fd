package databinding;

import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.NowPlayingActivityBinding;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

/** The binding NowPlayingBindingInflater builds for layout activity_now_playing. */
public final class ActivityNowPlayingBinding extends NowPlayingActivityBinding {
    public ActivityNowPlayingBinding(CoordinatorLayout rootLayout, CoordinatorLayout coordinator, ViewStub emptyStub,
                                     LinearLayout headerLayout, PlayerControls playerControls, ViewStub playlistStub,
                                     ViewStub secondaryStub, MaterialToolbar toolbar) {
        super(rootLayout, coordinator, emptyStub, headerLayout, playerControls, playlistStub, secondaryStub, toolbar);
    }
}
