package app.playback.media

import androidx.core.app.ServiceCompat
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.y_2
import android.view.KeyEvent
import androidx.core.content.IntentCompat
import app.dispatch.NotifyTask
import d0.ActionIntents
import app.media.PlaybackStatePersister
import net.gartanix.foldplay.playback.service.PlaybackService

/**
 * Media session callback for the [PlaybackService]: handles transport controls, media button
 * Intents (ie from key presses) and other playback requests.
 */
class PlaybackCallback(@JvmField val service: PlaybackService) : MediaSessionCompat.Callback() {

    /** Power manager instance */
    @JvmField
    val powerManager = service.getSystemService(Context.POWER_SERVICE) as PowerManager

    /** Number of times the play/pause media button has been clicked in the current sequence */
    @JvmField
    var clickCount = 0

    /** Whether playback is paused */
    @JvmField
    var paused = false

    /**
     * Handles custom action callbacks
     */
    override fun onCustomAction(action: String?, extras: Bundle?) {
        // Unknown or null actions match no branch and are ignored.
        when (action) {
            "next" -> onSkipToNext()
            "previous" -> onSkipToPrevious()
            "rw" -> onRewind()
            "ff" -> onFastForward()
        }
    }

    /**
     * Handles "fast forward" media button presses
     */
    override fun onFastForward() {
        // Uses the player's position when it is ready, otherwise the position stored on the queue.
        val pos = service.run {
            if (player.isPrepared) player.currentPosition.toLong()
            else queue.position
        }
        // Skips forward by sleepTimeoutMs. Going through onSeekTo() also updates the queue position and
        // the session state.
        service.callback.onSeekTo(pos + service.sleepTimeoutMs)
    }

    /**
     * Handles media button (and headphone controls)
     */
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        /**
         * Handles key events (at least to some extent).
         */
        fun Intent.handleKeyEvent(): Boolean {
            // Runs for every media button Intent, including ones with no KeyEvent.
            service.sleepTimer.reschedule()
            // Returns false without a KeyEvent so the Intent is not treated as handled.
            val keyEvent = IntentCompat.getParcelableExtra(
                this, Intent.EXTRA_KEY_EVENT, KeyEvent::class.java
            ) ?: return false
            // Only key-down events are checked for repeats. An eventTime of 0 is never treated as
            // a repeat.
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                // Ignore repeated delivery of the same key press
                keyEvent.eventTime.also { keyTime ->
                    if (keyTime == service.lastKeyEventTime && keyTime != 0L) return true
                    else service.lastKeyEventTime = keyTime
                }
            }
            if (keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyEvent.keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
            ) {
                // Returning true below swallows play-type keys, so they cannot start playback from
                // this state.
                if (!service.externalStartObserver.appInForeground && !service.externalStartObserver.serviceInForeground) {
                    if (!(service.session.h as y_2).b()) {
                        // Nothing is in the foreground and the session is inactive; ignore the start
                        return true
                    }
                }
            }
            // Pass through keys other than play/pause and the headset hook
            if (!(keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyEvent.keyCode == KeyEvent.KEYCODE_HEADSETHOOK)) {
                // The pending clickCount is handed to NotifyTask before it is reset below.
                service.playbackHandler.post(
                    NotifyTask(
                        clickCount,
                        service,
                        this@PlaybackCallback
                    )
                )
                clickCount = 0
                // Any other key gets the default handling with a fresh click sequence.
                return super.onMediaButtonEvent(this)
            }
            // Only key-down counts as a click. Key-up of play/pause is consumed with no effect.
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                clickCount++
                service.mainHandler.apply {
                    // Clears every pending callback on mainHandler, so each press restarts the
                    // click timers.
                    removeCallbacksAndMessages(null)
                    when (clickCount) {
                        1 -> {
                            // First press: WakeLockTask with 800, and ResetTask(1) fires
                            // after 600 ms unless another press clears it.
                            post(WakeLockTask(this@PlaybackCallback, 800L, 0))
                            postDelayed(ResetTask(this@PlaybackCallback, 1), 600L)
                        }
                        2 -> {
                            // Second press: shorter values, with a 300 ms timeout.
                            post(WakeLockTask(this@PlaybackCallback, 500L, 0))
                            postDelayed(ResetTask(this@PlaybackCallback, 0), 300L)
                        }
                        3 -> {
                            // A third press resets the count and goes back via onSkipToPrevious(), so clickCount
                            // never passes 3 here.
                            clickCount = 0
                            onSkipToPrevious()
                        }
                    }
                }
            }
            // Consume the event
            return true
        }
        return mediaButtonEvent.handleKeyEvent()
    }

    /**
     * Handles pause requests.
     */
    override fun onPause() {
        // With no callback, this either pauses or stops the service, depending on stopOnPause.
        playWithCallback()
    }

    /**
     * Starts playback of the current song.
     */
    override fun onPlay() {
        try {
            // With no current song, nothing is started.
            val song = (service.queue.getCurrentSong() ?: return)
            // The flag makes sure the noisy receiver is registered only once.
            if (!service.isNoisyRegistered) {
                service.registerReceiver(service.noisyReceiver, service.becomingNoisyFilter)
                service.isNoisyRegistered = true

            }
            when {
                // A paused queue resumes the prepared player. If the player is not ready, it is
                // prepared first, with handler code 2.
                service.queue.paused -> {
                    if (!service.player.isPrepared) service.player.prepare(song,
                        service.audioSessionId, PlaybackResultHandler(2, service, this))
                    else resumeWithFocus()
                }
                else -> with(service) {
                    // Saves the running track's position before the player is prepared again.
                    if(player.isPrepared && player.isPlaying) positionManager.savePosition(player)

                    player.prepare(queue.getCurrentSong()!!, audioSessionId, PlaybackResultHandler(3, service, this@PlaybackCallback))
                }
            }
        } catch (ex: Exception) {
            // On Android 12+ the foreground service may not be allowed to start; pause instead.
            // Otherwise count the failure and retry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ex is ForegroundServiceStartNotAllowedException) {
                playWithCallback()
            } else {
                // Counts the failure before the retry is scheduled.
                service.retryCount++
                PlaybackService.handlePlaybackError(service)
            }
        }
    }

    /**
     * Handles playing by media ID. Starts playback of the provided playlist.
     */
    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        // A null mediaId, or one without the "playlists/" prefix, is ignored. The rest of the
        // string is the playlist id.
        mediaId?.apply {
            if (startsWith("playlists/")) {
                with(
                    service.playlistManager.loadPlaylist(
                        substringAfter("playlists/"),
                        false
                    )
                ) {
                    // If the result is empty, leave playback as-is
                    if (isEmpty()) return
                    // Set the current song and start playback
                    service.queue.setQueue(this, 0)
                    // Clearing paused on the queue and here makes onPlay() prepare the new queue
                    // instead of resuming.
                    service.queue.setPaused(false)
                    paused = false
                    service.updateQueueItems()
                    onPlay()
                }
            }
        }
    }

    /**
     * Handles "rewind" media button presses
     */
    override fun onRewind() {
        val pos = service.run {
            if (player.isPrepared) player.currentPosition.toLong()
            else queue.position
        }
        // Goes back by sleepTimeoutMs. onSeekTo() clamps a negative result to 0.
        service.callback.onSeekTo(pos - service.sleepTimeoutMs)
    }

    /**
     * Handles seek requests
     */
    override fun onSeekTo(pos: Long) {
        // Seeks to the provided position
        @Suppress("NAME_SHADOWING")
        val pos = if (pos < 0) 0L else pos
        // Seeks are ignored while the queue is empty.
        if (service.queue.queue.isNotEmpty()) {
            service.queue.setPosition(pos, null)
            // Read before the queue is marked paused, so the published state matches whether
            // playback was running.
            val shouldPlay = service.player.isPlaying
            service.queue.setPaused(true)
            // seekTo takes an Int, so the Long position is narrowed.
            service.player.seekTo(pos.toInt())
            service.session.Y(service.player.getPlaybackState(shouldPlay))
            service.sleepTimer.reschedule()
        }
    }

    /**
     * Handles repeat mode changes
     */
    override fun onSetRepeatMode(repeatMode: Int) {
        // Session repeat modes 0, 1 and 3 map directly; anything else maps to 2
        val value = when (repeatMode) {
            // For example, 2 or an unknown mode such as 5 both map to 2.
            0 -> 0
            1 -> 1
            3 -> 3
            else -> 2
        }
        // Nothing is done unless the mode actually changes.
        if (service.repeatMode != value) {
            service.repeatMode = value
            if (Build.VERSION.SDK_INT >= 16) {
                // The next player is kept only when shuffle is on and the requested mode is
                // neither 1 nor 3.
                if (!service.shuffleEnabled
                    || repeatMode == 1
                    || repeatMode == 3
                ) {
                    service.cancelNextPlayer()
                }
            }
            (service.session.h as y_2).d(
                repeatMode
            )
        }
    }

    /**
     * Handles shuffle mode changes
     */
    override fun onSetShuffleMode(shuffleMode: Int) {
        // Any non-zero shuffle mode counts as enabled.
        val isEnabled = (shuffleMode != 0)
        if (service.shuffleEnabled != isEnabled) {
            // Only change state if it is different
            service.shuffleEnabled = isEnabled
            if (Build.VERSION.SDK_INT >= 16) {
                // Any change in shuffle state drops the prepared next player.
                service.cancelNextPlayer()
            }
            (service.session.h as y_2).i(
                shuffleMode
            )
        }
    }

    /**
     * Moves to the next track.
     */
    override fun onSkipToNext() {
        // Shake detection stops before the track changes.
        service.sensorListener.sensorManager.unregisterListener(service.sensorListener)
        service.positionManager.savePosition(service.player)
        // Records whether playback was stopped before the swap.
        paused = !service.player.isPlaying
        service.player.switchToNext(!service.callback.paused, false, PlaybackResultHandler(4, service, this))
    }

    /**
     * Moves to the previous track or to the start of the current track if this functionality
     * is enabled.
     */
    override fun onSkipToPrevious() {
        val pos = service.run {
            if (player.isPrepared) player.currentPosition.toLong()
            else queue.position
        }
        val unpressShift: Boolean = service.prefs
            .getBoolean(service.getString(2131820757), false)
        // With the preference on and more than 5000 ms played, the current track restarts. At 4900
        // ms it goes to the previous track instead.
        if (unpressShift && pos > 5000) {
            // Restart the current track rather than skipping back
            if (service.player.isPrepared) {
                // COMPLETE then START frames the restart when the player is ready.
                service.sendScrobbleBroadcast(PlaybackEvent.COMPLETE)
                onSeekTo(0)
                service.sendScrobbleBroadcast(PlaybackEvent.START)
            } else {
                onSeekTo(0)
            }
        } else playPreviousTrack()
    }

    /**
     * Skips to the selected queue index.
     */
    override fun onSkipToQueueItem(id: Long) {
        // Out-of-range indexes are ignored. For example, id 5 in a 5-item queue.
        if (0 <= id.toInt()
            && (id.toInt()) < service.queue.queue.size
        ) {
            service.queue.setIndex(id.toInt())
            service.queue.setPaused(false)
            paused = false
            onPlay()
        }
    }

    /**
     * Saves the current position and stops playback and the service
     */
    override fun onStop() {
        val wasPlaying = service.player.isPlaying
        // The position is saved only when the player is ready and playing.
        if (service.player.isPrepared && wasPlaying) {
            service.queue.setPosition(service.player.currentPosition.toLong(), true)
            service.positionManager.savePosition(service.player)
            service.updateWidgets(false)
        }
        // Playback is paused before audio focus is abandoned.
        service.pausePlayer()
        // No next song stays pending, so a next player is prepared again when playback resumes.
        service.cancelNextPlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.audioManager.abandonAudioFocusRequest(service.audioFocusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            service.audioManager.abandonAudioFocus(service.audioFocusListener)
        }
        service.session.X(false)
        service.focusHeld = false
        closeSession()
        @Suppress("DEPRECATION")
        service.stopForeground(true)
        // The same id is used by updateNotification.
        service.notificationHelper.notificationManager.cancel(335)
        // Stopping the service comes last, after the session and notification are torn down.
        service.stopSelf()
    }

    /**
     * Starts a session with an audio effects app
     */
    fun startAudioEffectSession(isPlaying: Boolean) {
        service.sendBroadcast(
            Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)
                .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, service.packageName)
                .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, service.audioSessionId)
        )
        service.session.X(true)
        service.session.Y(service.player.getPlaybackState(isPlaying))
        // Set the session metadata
        (service.session.h as y_2).j(
            service.player.getMetadata()
        )
    }

    /**
     * Pauses playback and runs the provided callback once paused, or stops the service
     * if it is set to stop on pause.
     */
    fun playWithCallback(
        callback: (() -> Unit)? = null
    ) {
        // With stopOnPause set, the whole service stops and the callback is never run.
        if (service.dismissNotificationOnPause) {
            onStop()
        } else {
            if (service.player.isPlaying) {
                service.player.pause(PlaybackStopCallback(service, this, callback))
            } else {
                // When not playing, the queue is marked paused, so that play resumes at its
                // position, and the callback runs right away.
                service.queue.setPaused(true)
                updateNotification()
                callback?.invoke()
            }
        }
    }

    /**
     * Updates the playback service notification
     */
    fun updateNotification() {
        closeSession()
        // True only on API 31+ when foregroundState is -2.
        val needsMediaStyle = if (Build.VERSION.SDK_INT >= 31
            && service.foregroundState == -2
        ) true
        else false

        val notification =
            service.notificationHelper.buildNotification(
                false,
                service.isPlayingNoisyRegistered
                        || needsMediaStyle,
                service.player
            )

        // Posted under id 335, the same id onStop() cancels.
        service.notificationHelper.notificationManager.notify(335, notification)

        // Leave the foreground state but keep the notification
        if (!needsMediaStyle && !service.isPlayingNoisyRegistered) {
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
        }
        // Set to -1 whatever branch ran above.
        service.foregroundState = -1
    }

    /**
     * Saves the queue, closes the audio effect session and puts the service into
     * the paused state.
     */
    fun closeSession() {
        // Drops pending "auto_save" callbacks, since the queue is saved right after.
        ActionIntents.handler().removeCallbacksAndMessages("auto_save")
        val queue = service.queue
        queue.executor.submit(PlaybackStatePersister(queue, 0))
        service.sendBroadcast(Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION)
            .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, service.packageName)
            .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, service.audioSessionId))
        service.session.Y(service.player.getPlaybackState(false))
        service.sensorListener.sensorManager.unregisterListener(service.sensorListener)
        service.sleepTimer.cancelPause()
        service.sendScrobbleBroadcast(PlaybackEvent.PAUSE)
        service.updateWidgets(false)
        // Marks this callback paused. onSkipToNext() and playPreviousTrack() overwrite this flag.
        paused = true
        service.unregisterNoisyReceiver()
    }

    /**
     * Moves to the previous song and starts playback
     */
    fun playPreviousTrack() {
        // Save the position prior to swapping tracks, or it will be lost
        service.positionManager.savePosition(
            service.player
        )
        // Captured before the index changes, for the song-changed broadcast.
        val formerIndex = service.queue.currentIndex
        val position = if (service.shuffleEnabled) {
            service.queue.next(true)
        } else synchronized(service.queue) {
            if (service.queue.queue.isNotEmpty()) {
                // Wraps around. With 5 items, index 0 becomes -1 and is then set to 4.
                service.queue.setIndex(service.queue.currentIndex - 1)
                // Wrap around to the end of the queue
                if (service.queue.currentIndex == -1)
                    service.queue.setIndex(service.queue.queue.size - 1)

                service.queue.setPaused(false)
            }
            // Still yields the current index when the queue is empty.
            service.queue.currentIndex
        }
        // Clear the position prior to starting playback
        service.queue.setPosition(0, false)
        paused = !service.player.isPlaying
        onPlay()
        // Sent after onPlay() with the old index and the new position.
        service.broadcastSongChanged(formerIndex, position)
    }

    /**
     * Requests audio focus, returning the result or AUDIOFOCUS_REQUEST_GRANTED if focus is
     * already held.
     */
    fun requestFocus(): Int {
        // If focus is already held, it returns granted without a new request.
        return if (!service.focusHeld) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service.audioManager.requestAudioFocus(service.audioFocusRequest!!)
            } else @Suppress("DEPRECATION") service.audioManager.requestAudioFocus(service.audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } else AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Requests audio focus and starts audio playback if granted.
     */
    fun resumeWithFocus() {
        if (requestFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Rewinds by seekOffsetMs. For example, a position of 10000 with an offset of 2000
            // seeks to 8000.
            service.player.seekTo(
                service.queue.position.toInt() - service.seekOffset
            )
            service.player.play(PlaybackResultHandler(0, service, this))
        }
    }

}
