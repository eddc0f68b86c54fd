/*
 * Keeps the now-playing screen in step with a media session by reacting to MediaControllerCompat
 * callbacks. Metadata changes are stored on the activity and rebuild the toolbar title and
 * subtitle, the seek bar range and the buffered mark. Playback-state changes swap the play/pause
 * button, start or stop progress updates and move the seek bar to the reported position. Repeat
 * and shuffle changes are written to playerPrefs and drawn as image states on their buttons. The
 * queue coroutines in this package also call onMetadataChanged directly, passing the activity's
 * currentMetadata, to redraw the toolbar after the queue changes.
 */
package app.player.ui

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.browser.StorageAndClickCallback
import app.ui.decoration.LongPressTouchListener
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity
import net.gartanix.foldplay.utils.formatDuration
import net.gartanix.foldplay.views.RepeatImageButton

/**
 * Holds only the activity; every value read or written lives on the activity or on its player
 * controls, reached through nowPlayingBinding() on each callback.
 */
class MediaControllerCallback(val activity: NowPlayingActivity) : MediaControllerCompat.Callback() {

    /**
     * Null metadata is ignored, so the previous title and seek range stay on screen.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        if (metadata != null) {
            activity.currentMetadata = metadata
            activity.updateNowPlayingInfo()

            var title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            // The queue's current song supplies the title only when the metadata has none; the
            // subtitle falls back from artist to album when the artist is null or blank.
            if (title == null) {
                title = activity.queue.getCurrentSong()?.title
            }
            var subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
            if (subtitle == null || subtitle.isBlank()) {
                subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
            }
            // The queue position is shown one-based: currentIndex 0 in a queue of 12 songs passes
            // 1 and 12 to title_playing_at.
            activity.supportActionBar?.title = activity.getString(R.string.title_playing_at, title,
                    activity.queue.currentIndex + 1, activity.queue.queue.size)
            activity.supportActionBar?.subtitle = subtitle

            // The toolbar's title view is not exposed, so it is read through reflection
            val toolbar = activity.nowPlayingBinding().toolbar
            var titleView: TextView? = null
            // Any failure finding or reading the field leaves titleView null, so the ellipsize
            // step is skipped instead of throwing.
            try {
                val field = Toolbar::class.java.getDeclaredField("h")
                field.isAccessible = true
                titleView = field.get(toolbar) as TextView
            } catch (ignored: Exception) {
            }
            titleView?.ellipsize = TextUtils.TruncateAt.MIDDLE

            val controls = activity.nowPlayingBinding().playerControls
            // The seek bar range is set to the track duration, so seek progress and playback
            // position share one unit.
            val duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            val controlsBinding = controls.binding
            (controlsBinding.seekBar as SeekBar).max = duration.toInt()
            // The buffered mark is cleared for the new track so the previous track's buffer is not
            // drawn.
            controls.bufferedProgress = 0
            (controlsBinding.seekBar as SeekBar).secondaryProgress = 0
            // When remaining time is shown, onPlaybackStateChanged writes durationText instead,
            // because it needs the current position.
            if (!controls.showRemainingTime) {
                controlsBinding.durationText.text = formatDuration(duration)
            }
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        // STATE_NONE closes the screen; a null state returns without touching the controls.
        if (state != null && state.state == PlaybackStateCompat.STATE_NONE) {
            activity.finish()
            return
        }

        val controls = activity.nowPlayingBinding().playerControls
        if (state == null) {
            return
        }
        controls.playbackState = state
        controls.playbackSpeed = state.playbackSpeed
        val controlsBinding = controls.binding
        // Only playing, paused and error states reach the position and listener code; any other
        // state returns early.
        when (state.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                controlsBinding.playPauseButton.setImageResource(2131230919)
                controlsBinding.playPauseButton.contentDescription = controls.context.getString(2131820658)
                controls.startProgressUpdates()
            }
            // Error is drawn like paused and also stops progress updates.
            PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_ERROR -> {
                controlsBinding.playPauseButton.setImageResource(2131230926)
                controlsBinding.playPauseButton.contentDescription = controls.context.getString(2131820659)
                controls.stopProgressUpdates()
            }
            else -> return
        }

        val positionText = controlsBinding.positionText as TextView
        val position = state.position
        positionText.text = formatDuration(position)
        val progress = position.toInt()
        val seekBar = controlsBinding.seekBar as SeekBar
        seekBar.progress = progress
        val bufferedProgress = controls.bufferedProgress
        // Secondary progress is raised only when the buffered mark is ahead of the position:
        // position 30000 with buffered 45000 sets it to 45000; otherwise it keeps its value.
        if (progress < bufferedProgress) {
            seekBar.secondaryProgress = bufferedProgress
        }
        // Listeners are attached again on every playing or paused state; the 0 and 1 seek
        // arguments and the 1 and 2 callback arguments tell the position text apart from the
        // duration text.
        seekBar.setOnSeekBarChangeListener(ProgressSeekListener(controlsBinding, controls))
        positionText.setOnClickListener(SeekButtonListener(controls, 0))
        positionText.setOnTouchListener(LongPressTouchListener(StorageAndClickCallback(1)))
        val durationText = controlsBinding.durationText
        durationText.setOnClickListener(SeekButtonListener(controls, 1))
        durationText.setOnTouchListener(LongPressTouchListener(StorageAndClickCallback(2)))
        if (controls.showRemainingTime) {
            // The remaining time is the seek bar max minus the position, clamped at zero: max
            // 180000 with position 185000 formats 0 after the minus sign.
            val remaining = seekBar.max - position
            durationText.text = "-" + formatDuration(if (remaining < 0L) 0L else remaining)
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        val controls = activity.nowPlayingBinding().playerControls
        // Any value other than none, one or group becomes REPEAT_MODE_ALL before it is saved and
        // drawn.
        val mode = when (repeatMode) {
            PlaybackStateCompat.REPEAT_MODE_NONE -> PlaybackStateCompat.REPEAT_MODE_NONE
            PlaybackStateCompat.REPEAT_MODE_ONE -> PlaybackStateCompat.REPEAT_MODE_ONE
            PlaybackStateCompat.REPEAT_MODE_GROUP -> PlaybackStateCompat.REPEAT_MODE_GROUP
            else -> PlaybackStateCompat.REPEAT_MODE_ALL
        }
        controls.playerPrefs.edit().putInt("repeat", mode).apply()
        // Drawable state attributes for repeat one, all and group
        val state = when (mode) {
            // Each array lists one id per attribute; the positive ones mark the current mode, and
            // for NONE all three are negated.
            PlaybackStateCompat.REPEAT_MODE_NONE -> intArrayOf(-R.attr.state_one, -R.attr.state_all, -R.attr.state_stop)
            PlaybackStateCompat.REPEAT_MODE_ONE -> intArrayOf(R.attr.state_one, -R.attr.state_all, -R.attr.state_stop)
            PlaybackStateCompat.REPEAT_MODE_GROUP -> intArrayOf(-R.attr.state_one, -R.attr.state_all, R.attr.state_stop)
            else -> intArrayOf(-R.attr.state_one, R.attr.state_all, -R.attr.state_stop)
        }
        (controls.binding.repeatButton as RepeatImageButton).setImageState(state, true)
    }

    override fun onShuffleModeChanged(shuffleMode: Int) {
        val controls = activity.nowPlayingBinding().playerControls
        val fixedIcon = controls.prefs.getBoolean(controls.context.getString(2131820732), false)
        val controlsBinding = controls.binding
        // When the boolean preference is true, the button gets one fixed image and neither the
        // saved shuffle flag nor the checked state changes.
        if (fixedIcon) {
            (controlsBinding.shuffleButton as ImageView).setImageResource(2131230951)
        } else {
            // Any mode other than SHUFFLE_MODE_NONE, group included, counts as shuffled; an empty
            // state array clears state_checked.
            val shuffled = shuffleMode != PlaybackStateCompat.SHUFFLE_MODE_NONE
            controls.playerPrefs.edit().putBoolean("shuffle", shuffled).apply()
            val state = if (shuffled) intArrayOf(android.R.attr.state_checked) else IntArray(0)
            val shuffleButton = controlsBinding.shuffleButton as ImageView
            shuffleButton.setImageResource(2131230949)
            shuffleButton.setImageState(state, true)
            shuffleButton.contentDescription = shuffleButton.context.getString(2131820608)
        }
    }
}
