/*
 * Keeps the main screen's bottom toolbar in step with the playback session by reacting to metadata
 * and playback-state changes. Metadata updates fill in the title, artist line and album art,
 * falling back to the current queue item and hiding views that have nothing to show. State updates
 * hide the bar when the state is 0, slide it in when it first becomes non-zero, and swap the
 * play/pause icon. The field lastState carries the previous state between calls so the slide-in
 * happens only on that transition.
 */
package app.callbacks;

import android.animation.ObjectAnimator;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.databinding.ActivityMainBinding;
import net.gartanix.foldplay.databinding.BottomBarBinding;
import net.gartanix.foldplay.databinding.ContentBinding;
import net.gartanix.foldplay.databinding.ToolbarControlsBinding;
import net.gartanix.foldplay.navigation.MainMusicToolbar;

import app.media.MediaItem;
import app.player.ui.AnimationCallback;

public final class NowPlayingCallback extends MediaControllerCompat.Callback {
    /**
     * Previous playback state, starting at 0 so the first non-zero state animates the bar in.
     */
    public int lastState = 0;
    public final MainActivity activity;

    public NowPlayingCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        String string;
        String str;
        MainMusicToolbar mainMusicToolbar = (MainMusicToolbar)
                ((BottomBarBinding) ((ActivityMainBinding) this.activity.getBinding()).content.bottomBar).toolbar;
        Bitmap bitmap = null;
        if (mediaMetadataCompat != null) {
            str = mediaMetadataCompat.getString("android.media.metadata.TITLE");
        } else {
            str = null;
        }
        ToolbarControlsBinding toolbarControlsBinding = mainMusicToolbar.views;
        TextView textView = toolbarControlsBinding.title;
        // A null title, or one StringSplitUtils.isBlank rejects, falls back to the current queue item's title, or
        // to null when there is no current item.
        if (str == null || text.StringSplitUtils.isBlank(str)) {
            MediaItem mediaItem = mainMusicToolbar.getQueue().getCurrentSong();
            if (mediaItem != null) {
                str = mediaItem.title;
            } else {
                str = null;
            }
        }
        textView.setText(str);
        if (mediaMetadataCompat != null) {
            string = mediaMetadataCompat.getString("android.media.metadata.ARTIST");
        } else {
            string = null;
        }
        // The artist line tries ARTIST, then ALBUM, then the current queue item's album name,
        // taking the first that is non-null and not rejected by isBlank. Example: metadata with a
        // blank artist and a set album shows the album name.
        if (string == null || text.StringSplitUtils.isBlank(string)) {
            if (mediaMetadataCompat != null) {
                string = mediaMetadataCompat.getString("android.media.metadata.ALBUM");
            } else {
                string = null;
            }
        }
        if (string == null || text.StringSplitUtils.isBlank(string)) {
            MediaItem mediaItem = mainMusicToolbar.getQueue().getCurrentSong();
            if (mediaItem != null) {
                string = mediaItem.albumName();
            } else {
                string = null;
            }
        }
        TextView textView2 = toolbarControlsBinding.artist;
        // When every source is empty the artist view is hidden rather than showing blank text.
        if (string == null || text.StringSplitUtils.isBlank(string)) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(string);
        }
        // Two preferences, both defaulting to true, must be on for album art to show.
        boolean albumArtEnabled = mainMusicToolbar.getPrefs().getBoolean(mainMusicToolbar.getContext().getString(2131820758), true);
        boolean albumArtAllowed = mainMusicToolbar.getPrefs().getBoolean(mainMusicToolbar.getContext().getString(2131820688), true);
        if (mediaMetadataCompat != null) {
            bitmap = mediaMetadataCompat.getBitmap("android.media.metadata.ALBUM_ART");
        }
        ImageView imageView = toolbarControlsBinding.albumArt;
        // The image view is hidden whenever either preference is off or the metadata carries no
        // album art bitmap, including when metadata is null.
        if (!albumArtEnabled || !albumArtAllowed || bitmap == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(new BitmapDrawable(mainMusicToolbar.getResources(), bitmap));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        T2.h_2.f("state", playbackStateCompat);
        MainActivity mainActivity = this.activity;
        ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainActivity.getBinding();
        int state = playbackStateCompat.getState();
        ContentBinding contentBinding = activityMainBinding.content;
        // State 0 is PlaybackStateCompat.STATE_NONE: the bar is hidden and its layout-change
        // animation turned off.
        if (state == 0) {
            ((BottomBarBinding) contentBinding.bottomBar).root.setVisibility(View.GONE);
            ((MainMusicToolbar) ((BottomBarBinding) contentBinding.bottomBar).toolbar).setAnimateLayoutChangeEnabled(false);
        } else {
            View root = ((BottomBarBinding) contentBinding.bottomBar).root;
            // Only the change from state 0 to a non-zero state slides the bar in; later non-zero
            // states just keep it visible.
            if (this.lastState == 0) {
                // slide the bottom bar in from below, offset by a themed dimension
                T2.h_2.f("<this>", mainActivity);
                // If the theme lookup throws, offset stays 0 and the animation starts from the
                // bar's resting position.
                int offset = 0;
                try {
                    TypedArray obtainStyledAttributes = mainActivity.getTheme().obtainStyledAttributes(new int[]{net.gartanix.foldplay.R.attr.actionBarSize});
                    T2.h_2.e("obtainStyledAttributes(...)", obtainStyledAttributes);
                    offset = mainActivity.getResources().getDimensionPixelSize(obtainStyledAttributes.getResourceId(0, 0));
                    obtainStyledAttributes.recycle();
                } catch (Exception unused) {
                }
                root.setTranslationY((float) offset);
                root.setVisibility(View.VISIBLE);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(root, "translationY", 0.0f);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.setDuration((long) root.getResources().getInteger(android.R.integer.config_shortAnimTime));
                ofFloat.addListener(new AnimationCallback(2, contentBinding));
                ofFloat.start();
            } else {
                root.setVisibility(View.VISIBLE);
            }
            // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust media volume
            // while this activity is in front.
            mainActivity.setVolumeControlStream(3);
            MainMusicToolbar mainMusicToolbar = (MainMusicToolbar) ((BottomBarBinding) contentBinding.bottomBar).toolbar;
            ImageView imageView = mainMusicToolbar.views.playPauseButton;
            // States 1 (stopped), 2 (paused) and 7 (error) share one icon and description, state 3
            // (playing) gets the other, and any other state leaves the button as it was.
            if (state != 1 && state != 2) {
                if (state == 3) {
                    imageView.setImageResource(2131230918);
                    imageView.setContentDescription(imageView.getContext().getString(2131820658));
                } else if (state == 7) {
                    imageView.setImageResource(2131230925);
                    imageView.setContentDescription(imageView.getContext().getString(2131820659));
                }
            } else {
                imageView.setImageResource(2131230925);
                imageView.setContentDescription(imageView.getContext().getString(2131820659));
            }
        }
        // Recorded for every state, including 0, so a later non-zero state after a hide animates
        // the bar in again.
        this.lastState = state;
    }
}
