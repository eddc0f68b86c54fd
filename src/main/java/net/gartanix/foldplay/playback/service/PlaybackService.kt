/*
 * Runs audio playback as a media browser service that owns the queue, the player, the media
 * session and the playback notification. The constructor starts two background threads: most
 * playback work is posted to one, and the task that prepares the next song's player is posted,
 * delayed, to the other. onCreate wires the session callback, the receivers and the shake sensor,
 * and onStartCommand hands each incoming intent to the playback thread. A song change flows
 * through onSongStarted, which saves the song, posts the notification, broadcasts the change,
 * schedules the next player and refreshes the home-screen widgets. The fields are public so that
 * the helper objects built with this service can reach its state.
 */
package net.gartanix.foldplay.playback.service

import flags.PendingIntentFlags
import app.dispatch2.ActionDispatcher
import android.app.Notification
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.O_2
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.y_2
import android.util.Log
import android.widget.Toast
import androidx.core.app.ServiceCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.MediaBrowserServiceCompat
import audio.DEFAULT_ATTRIBUTES
import audio.isLowMemoryDevice
import audio.startForegroundCompat
import app.dispatch.DispatchRunnable
import app.dispatch.EventTask
import app.media.PlaybackQueue
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity
import net.gartanix.foldplay.widget.AlbumWidgetProvider
import net.gartanix.foldplay.widget.BlackWidgetProvider
import net.gartanix.foldplay.widget.DarkWidgetProvider
import net.gartanix.foldplay.widget.LightWidgetProvider
import app.playback.media.AudioFocusListener
import app.playback.media.ErrorHandlerRef
import app.playback.media.ExternalStartObserver
import app.playback.media.InjectedPlaybackService
import app.playback.media.NotificationHelper
import app.playback.media.PlaybackBroadcastReceiver
import app.playback.media.PlaybackCallback
import app.playback.media.PlaybackCommand
import app.playback.media.PlaybackEvent
import app.playback.media.PositionStore
import app.playback.media.ServiceActionSupplier
import app.playback.media.ServiceObjectFactory
import app.playback.media.ServicePrefsListener
import app.playback.media.SessionUpdateHandler
import app.playback.media.ShakeSensor
import app.playback.media.SleepTimer
import playback.SongChangeTask
import app.playback.BasePlayback
import playlist.chooser.PlaylistManager
import playlist.chooser.RecentPlaylist
import d0.ActionIntents

class PlaybackService : InjectedPlaybackService() {

    // region Fields

    lateinit var prefs: SharedPreferences
    lateinit var playerPrefs: SharedPreferences

    /**
     * This listener and playerPrefListener are unregistered from prefs and playerPrefs in
     * onDestroy.
     */
    lateinit var prefListener: ServicePrefsListener
    lateinit var playerPrefListener: ServicePrefsListener
    lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var broadcastReceiver: PlaybackBroadcastReceiver
    lateinit var notificationHelper: NotificationHelper
    /**
     * Passed unchanged to notificationHelper.buildNotification each time onSongStarted rebuilds
     * the notification.
     */
    @JvmField
    var isPlayingNoisyRegistered: Boolean = false
    var paused: Boolean = false
    @JvmField
    @Volatile
    var pendingSeekPosition: Int = -1

    @JvmField
    var restrictedMode: Boolean = false
    lateinit var sleepTimer: SleepTimer
    @JvmField
    var sleepTimeoutMs: Long = 5000L
    /**
     * Subtracted from the resume position before seeking in advanceQueue. For example, a resume
     * position of 12000 with an offset of 500 seeks to 11500.
     */
    @JvmField
    var seekOffset: Int = 0
    lateinit var sensorListener: ShakeSensor
    var lastKeyEventTime: Long = 0L
    lateinit var positionManager: PositionStore
    
    /**
     * When this is 1, scheduleNextPlayer does nothing. handlePlaybackError treats any non-zero
     * value as a reason to keep playing after an error.
     */
    @JvmField
    var repeatMode: Int = 0

    /**
     * handlePlaybackError compares this against 5 and calls stopAndClear once it is exceeded.
     */
    @JvmField
    var retryCount: Int = 0
    var pendingStart: Boolean = false
    lateinit var playlistPrefs: SharedPreferences
    lateinit var playlistManager: PlaylistManager
    var stopWhenDone: Boolean = false

    lateinit var player: BasePlayback
    lateinit var externalStartObserver: ExternalStartObserver
    lateinit var session: O_2
    lateinit var queue: PlaybackQueue
    lateinit var callback: PlaybackCallback
    /**
     * One builder is shared by every state update, and each setState overwrites the state,
     * position, speed and time it built last.
     */
    val playbackStateBuilder: PlaybackStateCompat.Builder = PlaybackStateCompat.Builder()

    // endregion

    // region Noisy receiver

    val becomingNoisyFilter: IntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    /**
     * Built in onCreate with the argument 0 and always removed through unregisterNoisyReceiver.
     */
    lateinit var noisyReceiver: PlaybackBroadcastReceiver
    var isNoisyRegistered: Boolean = false

    // endregion

    // region Audio session

    lateinit var audioManager: AudioManager
    /**
     * Handed to player.prepare with each song prepared in updateSession.
     */
    @JvmField
    var audioSessionId: Int = 0
    var lastPosition: Int = -1

    // endregion

    // region Handlers

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Both threads start in the constructor and live until onDestroy quits them, so each service
     * instance owns exactly one pair.
     */
    val playbackThread: HandlerThread = HandlerThread("PlaybackService")
    val nextPlayerThread: HandlerThread = HandlerThread("PlaybackService.NextPlayer")
    /**
     * Incoming intents, the setup task from onCreate, session callbacks and task-removal handling
     * all run on this handler, off the main thread.
     */
    @JvmField
    val playbackHandler: Handler
    /**
     * Used only by scheduleNextPlayer and cancelNextPlayer. Both clear all of its messages, so at
     * most one next-player task waits here.
     */
    val nextPlayerHandler: Handler

    // endregion

    // region Audio focus

    val audioFocusListener: AudioFocusListener
    /**
     * Stays null below API 26, where AudioFocusRequest does not exist.
     */
    var audioFocusRequest: AudioFocusRequest? = null

    // endregion

    init {
        playbackThread.start()
        nextPlayerThread.start()
        // The handlers need the loopers of the started threads
        playbackHandler = Handler(playbackThread.looper)
        nextPlayerHandler = Handler(nextPlayerThread.looper)
        audioFocusListener = AudioFocusListener(this)

        // Delayed focus gain is accepted, so a focus request can be granted later through
        // audioFocusListener instead of being refused at once.
        if (Build.VERSION.SDK_INT >= 26) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .setAcceptsDelayedFocusGain(true)
                .setAudioAttributes(DEFAULT_ATTRIBUTES.unwrap() as AudioAttributes)
                .build()
        }
    }

    // region The service's state under the names its Java machinery reads and writes

    /** Whether the next song's player is prepared ahead (gapless); from the settings. */
    @JvmField
    var nextPlayerEnabled: Boolean = false
    @JvmField
    var shuffleEnabled: Boolean = false
    /** Only audio-focus gains are acted on when set; from the settings. */
    @JvmField
    var ignoreAudioFocus: Boolean = false
    @JvmField
    var focusHeld: Boolean = false
    /** Set when a transient focus loss paused playback: the next focus gain resumes it. */
    @JvmField
    var resumeOnFocusGain: Boolean = false
    @JvmField
    var autoPauseEnabled: Boolean = false
    @JvmField
    var dismissNotificationOnPause: Boolean = false
    @JvmField
    var foregroundState: Int = -1
    @JvmField
    var pendingIndex: Int = -1
    lateinit var recentPlaylist: RecentPlaylist

    /** Restarts playback at the given queue index and position; plays when [play] is set. */
    fun startPlayback(index: Int, position: Int, play: Boolean) {
        // The index is set first, then the position, then the paused flag, and only then is onPlay
        // called, so it runs with all three already updated.
        queue.setIndex(index)
        queue.setPosition(position.toLong(), null)
        callback.paused = !play
        callback.onPlay()
    }

    /**
     * Every client gets the same root id, which is the id onLoadChildren answers with the
     * playlists entry.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot("Foldplay", null)

    // endregion

    // region Service lifecycle

    override fun onCreate() {
        super.onCreate()

        // Read once per service creation. It is not refreshed while the service runs.
        restrictedMode = isLowMemoryDevice()

        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)

        // Audio session
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // generateAudioSessionId exists only from API 21. Older releases get a fixed id.
        audioSessionId = if (Build.VERSION.SDK_INT >= 21) {
            audioManager.generateAudioSessionId()
        } else {
            989
        }

        // MediaSession
        session = O_2(applicationContext)
        notificationHelper.session = session
        callback = PlaybackCallback(this)
        // The integer argument sets this receiver apart from the queue receiver, which is built
        // with 1.
        noisyReceiver = PlaybackBroadcastReceiver(0, this)
        (session.h as y_2).q(callback, playbackHandler)
        // MediaBrowserServiceCompat needs a session token before browser clients can connect, so
        // it is set here during onCreate.
        sessionToken = (session.h as y_2).e()

        (session.h as y_2).o(
            PendingIntent.getActivity(
            applicationContext, 292,
            Intent(applicationContext,
                NowPlayingActivity::class.java), PendingIntentFlags.resolve(0)
        )
        )

        sensorListener = ShakeSensor(applicationContext, sleepTimer,
            ServiceActionSupplier(2, this)
        )

        // These are local broadcasts, so only senders inside this process reach the queue
        // receiver. onDestroy unregisters it from the same manager.
        val queueFilter2: IntentFilter = IntentFilter()
        queueFilter2.addAction("queue_reordered")
        queueFilter2.addAction("queue_item_removed")
        val queueBroadcastReceiver2: PlaybackBroadcastReceiver =
            PlaybackBroadcastReceiver(1, this)
        this.broadcastReceiver = queueBroadcastReceiver2
        localBroadcastManager.registerReceiver(queueBroadcastReceiver2, queueFilter2)

        // The first task on the playback thread is queued here, so any intent handled in
        // onStartCommand runs after it on the same thread.
        playbackHandler.post(EventTask(this,
            ErrorHandlerRef(this), ActionDispatcher(14, this),
            6)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is ignored. Both paths return START_NOT_STICKY, so the system does not
        // recreate the service after killing it unless something starts it again.
        if (intent == null) return android.app.Service.START_NOT_STICKY
        // Intent handling is moved onto the playback thread rather than run on the main thread.
        playbackHandler.post(DispatchRunnable(
            intent,
            13, this
        )
        )
        return android.app.Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        // Every listener and receiver set up for the service is removed here before the threads
        // stop, so no callback can arrive later.
        val sharedPreferences: SharedPreferences = prefs
        val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
            prefListener

        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        val sharedPreferences2: SharedPreferences = playerPrefs
        val preferenceChangeListener2: SharedPreferences.OnSharedPreferenceChangeListener =
            playerPrefListener

        sharedPreferences2.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener2
        )

        localBroadcastManager.unregisterReceiver(broadcastReceiver)

        val sharedPreferences3: SharedPreferences = positionManager.sharedPrefs
        val preferenceChangeListener3: SharedPreferences.OnSharedPreferenceChangeListener =
            positionManager.listener

        sharedPreferences3.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener3
        )

        unregisterNoisyReceiver()

        val sharedPreferences4: SharedPreferences = sensorListener.prefs
        val preferenceChangeListener4: SharedPreferences.OnSharedPreferenceChangeListener =
            sensorListener.prefsListener

        sharedPreferences4.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener4
        )

        // quit ends each looper without running the messages still queued, so a pending
        // next-player task is dropped.
        playbackThread.quit()
        nextPlayerThread.quit()

        notificationHelper.session = null
        (session.h as y_2).a()

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Unless the preference is set to true (it defaults to false), removing the app's task
        // posts a command to the playback thread.
        if (!prefs.getBoolean("keep_playing_on_task_removal", false)) {
            playbackHandler.post(PlaybackCommand(7, this))
        }
    }

    // endregion

    // region Helpers — recents and auto save

    fun scheduleRecentsUpdate(force: Boolean) {
        // Only callbacks posted with the "add_to_recents" token are removed. The delayed path uses
        // that token; the immediate path does not, so it cannot be cancelled here. When songs
        // start at 0 s and 3 s, the first delayed command is removed and only the one due at 8 s
        // runs.
        ActionIntents.handler().removeCallbacksAndMessages("add_to_recents")
        if (force) {
            ActionIntents.handler().postAtTime(
                PlaybackCommand(3, this),
                "add_to_recents",
                SystemClock.uptimeMillis() + 5000L
            )
        } else {
            ActionIntents.handler().post(PlaybackCommand(4, this))
        }
    }

    /**
     * One command runs at once on the playback thread, and another is debounced on the shared
     * handler. Calls at 0 s and 10 s leave one delayed save, due at 40 s.
     */
    fun scheduleAutoSave() {
        playbackHandler.post(PlaybackCommand(5, this))
        ActionIntents.handler().removeCallbacksAndMessages("auto_save")
        ActionIntents.handler().postAtTime(
            PlaybackCommand(6, this),
            "auto_save",
            SystemClock.uptimeMillis() + 30000L
        )
    }

    // endregion

    // region Helpers — media browser

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        val mediaItems: List<MediaBrowserCompat.MediaItem>
        // The tree has two levels: the root returns one browsable item (flag 1), and "playlists"
        // returns one playable item (flag 2) for each playlist key. Any other id gets an empty
        // list.
        if (parentId == "Foldplay") {
            mediaItems = listOf(
                MediaBrowserCompat.MediaItem(
                    MediaDescriptionCompat.Builder()
                        .setMediaId("playlists")
                        .setTitle(getString(R.string.playlists))
                        .build(),
                    1
                )
            )
        } else if (parentId == "playlists") {
            // Items follow the key iteration of the preferences map, not any sorted order. Every
            // stored key becomes an entry.
            val playlists = playlistPrefs.all.keys
            val playlistItems = ArrayList<MediaBrowserCompat.MediaItem>(playlists.size)
            for (plist in playlists) {
                // The recent-songs playlist is shown under a localized title. Its media id still
                // uses the raw key, such as
                // "playlists/net.gartanix.foldplay.playlist.RecentPlaylist".
                val displayName = if (plist == "net.gartanix.foldplay.playlist.RecentPlaylist") getString(
                    R.string.recent_songs) else plist
                playlistItems.add(
                    MediaBrowserCompat.MediaItem(
                        MediaDescriptionCompat.Builder()
                            .setMediaId("playlists/$plist")
                            .setTitle(displayName)
                            .build(), 2
                    )
                )
            }
            // Returns early because this branch sends its own list and leaves mediaItems
            // unassigned.
            result.sendResult(playlistItems)
            return
        } else {
            mediaItems = emptyList()
        }
        result.sendResult(mediaItems)
    }

    // endregion

    // region Playback control

    fun onSongStarted(oldPosition: Int, newPosition: Int, playing: Boolean) {
        // Runs after each song change. The recents update is delayed 5 s so that songs skipped
        // quickly are not recorded.
        scheduleRecentsUpdate(true)
        callback.startAudioEffectSession(playing)
        val song = queue.getCurrentSong()
        if (song != null) {
            positionManager.saveLastSong(song)
        }
        sendScrobbleBroadcast(PlaybackEvent.START)
        val notification: Notification = notificationHelper.buildNotification(playing, isPlayingNoisyRegistered, player)
        // The service goes foreground and the shake sensor starts only while playing. Otherwise
        // the same notification id 335 is posted as an ordinary notification, and stopPlayback and
        // stopAndClear later cancel it by that id.
        if (playing) {
            startForegroundCompat(notification)
            sensorListener.startListening()
        } else {
            notificationHelper.notificationManager.notify(335, notification)
        }
        broadcastSongChanged(oldPosition, newPosition)
        // Gapless preparation of the following song is rescheduled each time a song starts.
        scheduleNextPlayer()
        updateWidgets(playing)
    }

    fun advanceQueue(restorePosition: Boolean, swapPlayers: Boolean) {
        // The new index comes from pendingSeekPosition, which is reset right after so the same
        // value cannot be used twice.
        val oldPosition = queue.currentIndex
        val newPosition = pendingSeekPosition
        queue.setIndex(newPosition)
        pendingSeekPosition = -1
        val resumePosition = positionManager.getResumePosition(player, restorePosition)
        // Only a positive resume position causes a seek, so 0 starts the song from the beginning.
        if (resumePosition > 0) {
            player.seekTo(resumePosition - seekOffset)
        }
        // With swapPlayers the player plays on. Otherwise the stored position is reset to 0 and
        // the player pauses. SongChangeTask gets 0 or 1 to tell the two paths apart.
        if (swapPlayers) {
            player.play(SongChangeTask(this, oldPosition, newPosition, 0))
        } else {
            queue.setPosition(0L, true)
            player.pause(SongChangeTask(this, oldPosition, newPosition, 1))
        }
    }

    // endregion

    // region Queue operations

    fun stopPlayback() {
        // The player is released and the next player cancelled before the queue is cleared, so no
        // queued task works on an empty queue. The service then leaves the foreground, cancels
        // notification 335 and stops itself.
        pausePlayer()
        cancelNextPlayer()
        queue.clear()
        callback.closeSession()
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0, 0.0f, SystemClock.elapsedRealtime())
        val state = playbackStateBuilder.build()
        updateQueueItems()
        session.Y(state)
        session.X(false)
        // Flag 1 is ServiceCompat.STOP_FOREGROUND_REMOVE, which also removes the foreground
        // notification.
        ServiceCompat.stopForeground(this, 1)
        notificationHelper.notificationManager.cancel(335)
        stopSelf()
    }

    /**
     * Releases the player. stopPlayback, stopAndClear and handlePlaybackError all go through here.
     */
    fun pausePlayer() {
        player.release()
    }

    /**
     * Unlike stopPlayback, this keeps the queue and the running service, reports STATE_ERROR
     * instead of STATE_NONE, marks the callback paused and drops the noisy receiver.
     */
    fun stopAndClear() {
        Toast.makeText(applicationContext, R.string.failed_to_play_song, Toast.LENGTH_LONG).show()
        pausePlayer()
        cancelNextPlayer()
        playbackStateBuilder.setState(PlaybackStateCompat.STATE_ERROR, 0, 0.0f, SystemClock.elapsedRealtime())
        session.Y(playbackStateBuilder.build())
        session.X(false)
        ServiceCompat.stopForeground(this, 1)
        notificationHelper.notificationManager.cancel(335)
        callback.paused = true
        unregisterNoisyReceiver()
    }

    fun togglePlayPause() {
        // The playing state is inverted: while playing, paused becomes true and onPlay pauses;
        // while paused, it becomes false.
        callback.paused = !player.isPlaying()
        queue.setPaused(false)
        callback.onPlay()
    }

    // endregion

    // region Helpers

    fun scheduleNextPlayer() {
        // Nothing is scheduled below API 16 or when repeatMode is 1. Passing a null token clears
        // every message, so calls made less than 2 s apart collapse into one task.
        if (Build.VERSION.SDK_INT < 16) return
        if (repeatMode == 1) return
        nextPlayerHandler.removeCallbacksAndMessages(null)
        nextPlayerHandler.postDelayed(PlaybackCommand(2, this), 2000L)
    }

    fun cancelNextPlayer() {
        nextPlayerHandler.removeCallbacksAndMessages(null)
        pendingSeekPosition = -1
        player.clearNext()
    }

    // endregion

    // region Media session state — queue items

    fun updateSession(): Unit {
        if ((session.h as y_2).b()) {
            return
        }

        // An empty queue reports STATE_NONE. An unprepared player is handed the current song and
        // the method returns before updateQueueItems. A prepared player supplies the playback
        // state and metadata.
        if (queue.queue.isEmpty()) {
            // No queue — set empty playback state
            val position = SystemClock.elapsedRealtime()
            playbackStateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0, 0.0f, position)
            val state = playbackStateBuilder.build()
            session.Y(state)
        } else if (!player.isPrepared()) {
            // Player not prepared — prepare current song
            val currentSong = queue.getCurrentSong()!!

            // SessionUpdateHandler receives the result of preparing. The queue list is not sent to
            // the session on this pass.
            player.prepare(currentSong, audioSessionId, SessionUpdateHandler(1, this))
            return
        } else {
            // Player ready — update session with current position and metadata
            val isPlaying = player.isPlaying()
            session.Y(player.getPlaybackState(isPlaying))
            var metadata = player.getMetadata()
            (session.h as y_2).j(metadata)
        }

        updateQueueItems()
    }

    fun updateQueueItems() {
        val queueItems = queue.queue
        
        // Each queue id is the item's position in the queue, so the third item gets id 2. Only the
        // title is copied into each description.
        val mediaSessionQueueItems = ArrayList<MediaSessionCompat.QueueItem>(queueItems.size)
        var i = 0
        for (item in queueItems) {
            val titleString = (item as app.media.MediaItem).title
            val metadata = MediaDescriptionCompat.Builder()
                .setTitle(titleString)
                .build()
            var qItem = MediaSessionCompat.QueueItem(metadata, i.toLong())
            mediaSessionQueueItems.add(qItem)
            i++
        }
        val set: MutableSet<Long> = HashSet<Long>()
        for (item in mediaSessionQueueItems) {
            val id = item.queueId
            if (set.contains(id)) {
                Log.e("MediaSessionCompat","Found duplicate queue id: $id", IllegalArgumentException("id of each queue item should be unique"))
            }
            set.add(id)
        }
        (session.h as y_2).g(mediaSessionQueueItems)
        val sessionTitle = getString(R.string.nowPlaying)
        (session.h as y_2).n(sessionTitle)
    }

    // endregion

    // region Broadcast receivers

    fun unregisterNoisyReceiver(): Unit {
        try {
            // The flag is cleared before the call, so it reads false even when unregisterReceiver
            // throws IllegalArgumentException because the receiver was not registered.
            isNoisyRegistered = false
            unregisterReceiver(noisyReceiver)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
    }

    fun broadcastSongChanged(oldPosition: Int, newPosition: Int) {
        val songChangedIntent = Intent("song_changed")
        // The position extras are added only when the index changed. A move from 3 to 4 carries
        // both, while 4 to 4 sends a bare "song_changed".
        if (oldPosition != newPosition) {
            songChangedIntent.putExtra("old_pos", oldPosition).putExtra("new_pos", newPosition)
        }
        localBroadcastManager.sendBroadcast(songChangedIntent)
    }

    // endregion

    // region Scrobble

    fun sendScrobbleBroadcast(event: PlaybackEvent) {
        // Nothing is sent on API 26+ or when player.includeExtras is false.
        if (Build.VERSION.SDK_INT >= 26 || !player.includeExtras) {
            return
        }
        val metadata = player.getMetadata()
        val title = metadata.getString("android.media.metadata.TITLE")
        val artist = metadata.getString("android.media.metadata.ARTIST")
        val album = metadata.getString("android.media.metadata.ALBUM")
        val duration = metadata.getLong("android.media.metadata.DURATION")

        // A broadcast is sent only with a non-blank title, a non-blank artist and a non-zero
        // duration. The album is optional.
        if (title != null && !title.isBlank() &&
            artist != null && !artist.isBlank() &&
            duration != 0L
        ) {
            val playStateChangedIntent: Intent = Intent("com.adam.aslfms.notify.playstatechanged")
            // The state is the enum's ordinal, so reordering PlaybackEvent changes the numbers
            // that receivers get.
            playStateChangedIntent.putExtra("state", event.ordinal)
                .putExtra("app-name", getString(R.string.app_name))
                .putExtra("app-package", applicationContext.packageName)
                .putExtra("track", title)
                .putExtra("artist", artist)
                .putExtra("duration", (duration / 1000).toInt())
                .putExtra("source", "P")

            if (album != null && !album.isBlank()) {
                playStateChangedIntent.putExtra("album", album)
            }

            // This goes through the system-wide sendBroadcast, not the local manager, so apps
            // outside this process can receive it.
            sendBroadcast(playStateChangedIntent)
        }
    }

    // endregion

    // region Widgets

    fun updateWidgets(playing: Boolean) {
        val metadata = player.getMetadata()
        var title = metadata.getString("android.media.metadata.TITLE")
        // When the metadata has no title, the title of the queue's current song is used instead.
        // The artist may still be null.
        if (title == null) {
            title = queue.getCurrentSong()?.title
        }
        val artist = metadata.getString("android.media.metadata.ARTIST")
        val mgr = AppWidgetManager.getInstance(applicationContext)

        val providers = arrayOf<Class<*>>(
            DarkWidgetProvider::class.java,
            LightWidgetProvider::class.java,
            BlackWidgetProvider::class.java,
            AlbumWidgetProvider::class.java
        )
        for (widgetClass in providers) {
            val ids = mgr.getAppWidgetIds(ComponentName(applicationContext, widgetClass))
            // Only provider classes with at least one widget placed get a broadcast. Each is an
            // explicit intent carrying APPWIDGET_UPDATE with that provider's ids.
            if (ids.isNotEmpty()) {
                val intent = Intent(applicationContext, widgetClass)
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE")
                    .putExtra("appWidgetIds", ids)
                    .putExtra("foldplay.widget_title", title)
                    .putExtra("foldplay.widget_artist", artist)
                    .putExtra("foldplay.is_playing", playing)
                sendBroadcast(intent)
            }
        }
    }

    // endregion

    companion object : Lazy<Any?> by lazy(ServiceObjectFactory(1)) {
        init {
            ActionIntents(24)
        }

        /**
         * This Lazy is separate from the one the companion delegates to, so the factory may run
         * once for each of them.
         */
        val sharedObject = lazy(ServiceObjectFactory(1))

        /** The service Intent for [action]; [startIdleTimer] also (re)starts the idle timer. */
        @JvmStatic
        fun createIntent(context: Context, action: String?, startIdleTimer: Boolean): Intent =
            Intent(context, PlaybackService::class.java).setAction(action).putExtra("start_idle_timer", startIdleTimer)

        /**
         * After more than 5 retries, playback stops with an error state. Otherwise the failing
         * song is released and the queue moves to the next index.
         */
        @JvmStatic
        fun handlePlaybackError(service: PlaybackService) {
            if (service.retryCount > 5) {
                service.stopAndClear()
            } else {
                Toast.makeText(service.applicationContext, R.string.failed_to_play_song, Toast.LENGTH_LONG).show()
                service.pausePlayer()
                val oldPosition = service.queue.currentIndex
                val nextPosition = service.queue.next(service.shuffleEnabled)
                service.broadcastSongChanged(oldPosition, nextPosition)
                val callback = service.callback
                // paused stays false only if playback was not paused and shuffle is on, repeat is
                // non-zero or the next index is non-zero. With no shuffle and repeat 0, next
                // returning 0 pauses playback, while next returning 4 keeps it playing.
                callback.paused = if (!callback.paused &&
                    (service.shuffleEnabled || service.repeatMode != 0 || nextPosition != 0)
                ) false else true
                callback.onPlay()
            }
        }
    }
}
