/*
 * Runs the full-screen now-playing screen: it picks which of the album-art, lyrics and playlist
 * fragments to show, connects to PlaybackService through a MediaBrowserCompat, and serves the
 * toolbar menu. onCreate reads preferences to set status-bar styling and the initial fragment
 * layout, and onStart/onStop pair up the service connection, progress updates and the local
 * broadcast receiver. The show*Fragment methods swap fragments and write the literal preference
 * keys "show_lyrics" and "show_playlist", which the next onCreate reads back. updateNowPlayingInfo
 * pushes currentMetadata into whichever of the "album_art" and "lyrics" tagged fragments is
 * attached.
 */
package net.gartanix.foldplay.playback.nowplaying

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import databinding.LyricsBinding
import databinding.ActivityNowPlayingBinding
import databinding.AlbumArtBinding
import app.browser.FoldActivityBase
import app.callbacks.ActivityMediaControllerCallbackHolder
import app.callbacks.DialogButtonListener
import app.player.ui.playlistAddCoroutine
import app.player.ui.queueRefreshCoroutine
import app.player.ui.queueReorderCoroutine
import app.player.ui.queueReorderWithDialogCoroutine
import app.compat.CompatUtils
import app.util.ActionReceiver
import app.helpers.queryActivities
import d0.ActionIntents
import app.media.PlaybackQueue
import app.player.ui.NowPlayingRunnable
import app.player.ui.LyricsFragment
import app.player.ui.MediaControllerCallback
import app.player.ui.MediaInfoFragment
import app.player.ui.NowPlayingBaseFragment
import app.player.ui.PlayerFragment
import app.player.ui.SleepTimerDialogFragment
import app.player.ui.StopSleepTimerDialogFragment
import app.playback.media.SleepTimer
import androidx.core.app.ActivityCompat
import app.ui.compat.addStatusBarMargin
import app.ui.compat.setLightStatusBar
import com.google.android.material.color.DynamicColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.service.PlaybackService
import net.gartanix.foldplay.settings.NowPlayingSettingsFragment
import net.gartanix.foldplay.settings.SettingsActivity
import playlist.chooser.ChooserMode
import playlist.chooser.PlaylistManager
import playlist.chooser.PlaylistSelectionListener
import settings.ui.ThemeResources
import kotlinx.coroutines.launch

/**
 * Activity hosting the now-playing fragments; it also receives playlist choices from the chooser
 * dialog and supplies its own toolbar menu as a MenuProvider.
 */
class NowPlayingActivity : FoldActivityBase(1), PlaylistSelectionListener, activities.HostActivity,
    MenuProvider {

    lateinit var mediaBrowser: MediaBrowserCompat
    /**
     * Set outside this class; onStop unregisters it from the session controller only when it is
     * non-null, and refreshControls replays the current playback state into it.
     */
    @JvmField var mediaControllerCallback: MediaControllerCallback? = null
    private val mediaControllerCallbackHolder
        = ActivityMediaControllerCallbackHolder(this, 1)
    /**
     * Registered with the local broadcast manager in onStart for "shuffle_queue" and
     * "open_folder", and unregistered first thing in onStop.
     */
    private val playbackReceiver = ActionReceiver(2, this)
    lateinit var queue : PlaybackQueue
    lateinit var prefs : SharedPreferences
    lateinit var playerPrefs : SharedPreferences
    /**
     * Nullable and never assigned here, so it stays null unless other code sets it.
     */
    var playerHelper : PlaylistManager? = null
    /**
     * Latest session metadata; updateNowPlayingInfo returns at once while this is null.
     */
    var currentMetadata : MediaMetadataCompat? = null
    /**
     * Snapshot of the dynamic-colors preference taken in onCreate; onStart compares the live
     * preference with it and recreates the activity when they differ.
     */
    private var dynamicColorsEnabled : Boolean = false
    lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the activity
     * reaches STARTED; the menu's open_settings entry launches it.
     */
    private lateinit var settingsLauncher : ActivityResultLauncher<Intent>
    /**
     * Read by showSleepTimerDialog; its sleepUntil is compared with SystemClock.elapsedRealtime(),
     * so it is a time on that clock.
     */
    lateinit var sleepTimer : SleepTimer

    /**
     * Builds the screen in order: menu provider, status bar and toolbar styling, the media browser
     * (created here, connected only in onStart), the fragment layout chosen from preferences, the
     * settings launcher and the back handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        addMenuProvider(this)
        // Posts NowPlayingRunnable with this activity to the main thread half a second after
        // creation.
        Handler(Looper.getMainLooper()).postDelayed(NowPlayingRunnable(this, 0), 500L)

        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)

        // Check whether dynamic colors are enabled in preferences
        dynamicColorsEnabled = prefs.getBoolean(getString(R.string.dynamic_colors), false)

        val binding : ActivityNowPlayingBinding = binding as ActivityNowPlayingBinding
        setSupportActionBar(binding.toolbar)

        // Checked in both orientation branches; with the overlay enabled the status bar is never
        // switched to light.
        val showStatusBarOverlay = prefs.getBoolean("status_bar_overlay", false)

        // Landscape keeps a light status bar only outside night mode and without the overlay; the
        // light variant is also gated to API 23 and up.
        if (resources.getBoolean(R.bool.is_landscape)) {
            // Light status bar only without overlay and outside night mode
            val currentNightMode = this.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
            if (showStatusBarOverlay || currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                setLightStatusBar(false)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                setLightStatusBar(true)
            }
        } else {

            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Portrait decides from the toolbar colour: with dynamic colours available and
            // enabled, or the toolbar matching the background, light icons follow the non-dark
            // theme; otherwise they follow light_toolbar. Example: overlay off, toolbar matching
            // background, light theme gives setLightStatusBar(true).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Set light status bar based on dynamic color and background/toolbar preferences
                val toolbarMatchesBackground = (DynamicColors.isDynamicColorAvailable()
                        && prefs.getBoolean("dynamic_colors", true))
                        || prefs.getBoolean("toolbar_matches_background", false)
                val lightToolbar = prefs.getBoolean("light_toolbar", false)

                if (!showStatusBarOverlay && ((toolbarMatchesBackground && !isDarkMode)
                    || (!toolbarMatchesBackground && lightToolbar))
                ) {
                    setLightStatusBar(true)
                }
            }
        }

        // When the layout asks for a status-bar margin, the toolbar and header are pushed below
        // the status bar.
        if (resources.getBoolean(R.bool.use_status_bar_margin)) {
            this.supportActionBar?.m0()
            addStatusBarMargin(arrayOf<View>(binding.toolbar, binding.headerLayout))
        }

        // Hardware volume keys change the music stream while this screen is in front.
        this.volumeControlStream = AudioManager.STREAM_MUSIC

        // Setup the MediaBrowserCompat and register a callback to respond to connection events
        // if/when the service connects.
        mediaBrowser = MediaBrowserCompat(
            applicationContext,
            ComponentName(applicationContext, PlaybackService::class.java),
            mediaControllerCallbackHolder, null
        )

        // Three switches decide the layout: with now-playing off, or both album art and lyrics
        // off, only the empty stub is inflated.
        val showNowPlaying = prefs.getBoolean(getString(R.string.show_now_playing), true)
        val showAlbumArt = prefs.getBoolean(getString(R.string.show_album_art), true)
        val showLyrics = prefs.getBoolean(getString(R.string.show_lyrics), true)

        val hasNowPlayingView = showNowPlaying && (showAlbumArt || showLyrics)
        if (!hasNowPlayingView) {
            binding.emptyStub.inflate()
        } else if (resources.getBoolean(R.bool.is_tab)) {
            binding.secondaryStub.inflate()
            when {
                // When both pages are enabled, the literal "show_lyrics" flag written by
                // showAlbumArtFragment and showLyricsFragment restores the last chosen page;
                // false, the default, opens album art.
                showAlbumArt && showLyrics && !prefs.getBoolean("show_lyrics", false) ->
                    replaceFragment(R.id.player_view, PlayerFragment(), "album_art")
                showAlbumArt && showLyrics ->
                    replaceFragment(R.id.player_view, LyricsFragment(), "lyrics")
                // Only one page is enabled here: lyrics disabled means album art, anything else
                // means lyrics.
                !prefs.getBoolean(getString(R.string.show_lyrics), true) ->
                    replaceFragment(R.id.player_view, PlayerFragment(), "album_art")
                else -> replaceFragment(R.id.player_view, LyricsFragment(), "lyrics")
            }
            replaceFragment(R.id.playlist_view, PlaylistFragment(), null)
        } else {
            // Phone layouts share one container, full_player_view, between the playlist and the
            // player pages.
            binding.playlistStub.inflate()
            // "show_playlist" is written by showInitialFragment (false) and showPlaylistFragment
            // (true), so the screen reopens on the page last shown.
            if (!prefs.getBoolean("show_playlist", false)) {
                showInitialFragment()
            } else {
                replaceFragment(R.id.full_player_view, PlaylistFragment(), null)
            }
        }

        // Passes the settings screen's result to dispatchResultOk together with a reference to
        // settingsChanged, which onStart also reads.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dispatchResultOk(it, this::settingsChanged)
        }

        // Back presses are routed to finishOrToContinue instead of the default finish; the
        // callback is enabled right away.
        this.onBackPressedDispatcher.addCallback {
            finishOrToContinue(this@NowPlayingActivity)
        }.isEnabled = true
    }

    /**
     * Returns true for every menu item handled here and false for unknown ids so other providers
     * can handle them.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.play_speed -> showPlaybackSpeedDialog()
            R.id.play_stop -> {
                ActionIntents.sendAction(applicationContext, "clear_queue")
                onBackPressed()
            }
            // Shares the current song's audio file. A file: URI is turned into a FileProvider
            // content URI; any other URI is converted only when CompatUtils resolves it to a path,
            // otherwise it is sent as is. With no current song nothing happens, and any exception
            // while building or launching the chooser is swallowed.
            R.id.send_file -> {
                val currentSong = queue.getCurrentSong()
                try {
                    if (currentSong != null) {
                        var uri = currentSong.uri
                        if (uri.scheme == "file") {
                            uri = FileProvider.getUriForFile(applicationContext,
                                "$packageName.fileprovider", File(uri.path!!))
                        } else {
                            CompatUtils.getPathFromUri(applicationContext, uri)?.let { uricopy ->
                                uri = FileProvider.getUriForFile(applicationContext,
                                    "$packageName.fileprovider", File(uricopy))
                            }
                        }
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.type = "audio/*"
                        // Lets the receiving app read the content URI handed out by the
                        // FileProvider.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(shareIntent, null))
                    }
                } catch (ignore: Exception) {}
            }

            R.id.queue_refresh -> {
                lifecycleScope.launch { queueRefreshCoroutine(this@NowPlayingActivity) }
            }
            R.id.queue_edit_drag -> {
                lifecycleScope.launch { queueReorderCoroutine(this@NowPlayingActivity) }
            }
            R.id.queue_edit_manual -> {
                lifecycleScope.launch { queueReorderWithDialogCoroutine(this@NowPlayingActivity) }
            }
            // Opens the playlist chooser in overwrite mode; the choice comes back through
            // onPlaylistSelected.
            R.id.playlist_save -> {
                ActionIntents.showPlaylistChooser(
                    supportFragmentManager,
                    ChooserMode.SAVE_OVERWRITE
                )
            }

            R.id.equalizer -> ActionIntents.sendAction(this, "eq")
            // Launched through settingsLauncher rather than startActivity so the result reaches
            // dispatchResultOk.
            R.id.open_settings -> {
                settingsLauncher.launch(Intent(applicationContext, SettingsActivity::class.java))
            }

            R.id.song_info -> showSongInfoDialog()
            R.id.sleep_timer -> showSleepTimerDialog()
            R.id.volume_down -> {
                val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                val flags = AudioManager.FLAG_SHOW_UI
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, flags)
            }

            else -> return false
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater){
        menuInflater.inflate(R.menu.activity_main_menu, menu)
        // Hides the speed item below API 23 unless use_exoplayer is set, the same test
        // showPlaybackSpeedDialog uses before showing its dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !prefs.getBoolean("use_exoplayer", false)) {
            menu.findItem(R.id.play_speed)?.isVisible = false
        }

        // The equalizer item is enabled only when some installed activity handles the audio-effect
        // control panel intent.
        menu.findItem(R.id.equalizer)?.let {
            val packageManager = packageManager
            val permission = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
            val hasEqualizer = queryActivities(packageManager, permission).isNotEmpty()
            it.isEnabled = hasEqualizer
        }

        // Show the favorite action directly on the toolbar
        val favoriteAction = prefs.getString("favorite_action", "none")
        // Maps the "favorite_action" preference to a menu id; "none" or an unknown key gives null
        // and the menu stays unchanged. The mapped item must exist in the inflated menu, since
        // findItem is force-unwrapped.
        val favoriteMenuItemId = NowPlayingSettingsFragment.menuIdsByKey[favoriteAction] as Int?
        if (favoriteMenuItemId != null) {
            val regularMenuItem = menu.findItem(favoriteMenuItemId)!!
            // The item is removed and re-added with order 1 so it sorts first and is always shown
            // on the toolbar; title, icon and visibility are copied from the original.
            menu.removeItem(favoriteMenuItemId)
            val favoriteMenuItem = menu.add(
                regularMenuItem.groupId,
                regularMenuItem.itemId,
                1, regularMenuItem.title
            )
            favoriteMenuItem.icon = regularMenuItem.icon
            favoriteMenuItem.isVisible = regularMenuItem.isVisible
            favoriteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    /**
     * When settingsChanged is set, the method returns before connecting or registering anything.
     */
    override fun onStart() {
        super.onStart()

        // A changed dynamic-colors preference recreates the activity and returns, so connect and
        // receiver registration happen in the new instance.
        if (settingsChanged) return

        // Refresh if dynamic color preference changed.
        if (prefs.getBoolean(getString(R.string.dynamic_colors), false) != dynamicColorsEnabled) {
            ActivityCompat.recreate(this)
            return
        }

        // Connect to the playback service; failures are ignored
        try {
            // connect() is called once per start and disconnect() in onStop keeps the pair
            // balanced.
            mediaBrowser.connect()
        } catch (ignore: Exception) {
        }

        // Restarts the progress updates stopped in onStop, but only if the last known state is
        // playing.
        val controls = (binding as ActivityNowPlayingBinding).playerControls
        controls.playbackState?.let {
            if (it.state == PlaybackStateCompat.STATE_PLAYING){
                controls.startProgressUpdates()
            }
        }

        // Receives only these two local broadcasts while the activity is started.
        val filter = IntentFilter().apply {
            addAction("shuffle_queue")
            addAction("open_folder")
        }
        localBroadcastManager.registerReceiver(playbackReceiver, filter)
    }

    /**
     * Undoes onStart in reverse: receiver, controller callback and progress updates first, then
     * the service connection, before super.onStop.
     */
    override fun onStop() {
        localBroadcastManager.unregisterReceiver(playbackReceiver)

        mediaControllerCallback?.let {
            MediaControllerCompat.getMediaController(this@NowPlayingActivity).unregisterCallback(it)
        }
        (binding as ActivityNowPlayingBinding).playerControls.stopProgressUpdates()
        mediaBrowser.disconnect()
        super.onStop()
    }

    /**
     * Replacing by container id removes whatever page was in it; the tag lets updateNowPlayingInfo
     * find the album art or lyrics page again. Reordering lets the fragment manager optimise the
     * transaction.
     */
    private fun replaceFragment(id : Int, fragment: NowPlayingBaseFragment<*>, tag : String?) {
        supportFragmentManager.commit {
            replace(id, fragment, tag)
            setReorderingAllowed(true)
        }
    }

    /**
     * Same choice as the tablet branch of onCreate, but into the phone's shared container.
     */
    fun showInitialFragment() {
        if (prefs.getBoolean(getString(R.string.show_album_art), true)
            && prefs.getBoolean(getString(R.string.show_lyrics), true)) {
            // Restore the last selected tab
            if (!prefs.getBoolean("show_lyrics", false)) {
                replaceFragment(R.id.full_player_view, PlayerFragment(), "album_art")
            } else {
                replaceFragment(R.id.full_player_view, LyricsFragment(), "lyrics")
            }
        } else if (!prefs.getBoolean(getString(R.string.show_lyrics), true)){
            replaceFragment(R.id.full_player_view, PlayerFragment(), "album_art")
        } else {
            replaceFragment(R.id.full_player_view, LyricsFragment(), "lyrics")
        }
        // Clears the playlist flag so the next onCreate opens the player page rather than the
        // playlist.
        prefs.edit().putBoolean("show_playlist", false).apply()
    }

    /**
     * Fills whichever container the current layout has: full_player_view on phones, player_view on
     * tablets. Runs even when album art is disabled in settings.
     */
    fun showAlbumArtFragment() {
        if (findViewById<View>(R.id.full_player_view) != null) {
            replaceFragment(R.id.full_player_view, PlayerFragment(), "album_art")
        }
        if (findViewById<View>(R.id.player_view) != null) {
            replaceFragment(R.id.player_view, PlayerFragment(), "album_art")
        }
        // Remembered so onCreate and showInitialFragment reopen album art.
        prefs.edit().putBoolean("show_lyrics", false).apply()
    }
    /**
     * Acts only when both album art and lyrics are enabled; otherwise the call does nothing and
     * the flag stays as it was.
     */
    fun showLyricsFragment() {
        if (prefs.getBoolean(getString(R.string.show_album_art), true)
            && prefs.getBoolean(getString(R.string.show_lyrics), true)) {
            if (findViewById<View>(R.id.full_player_view) != null) {
                replaceFragment(R.id.full_player_view, LyricsFragment(), "lyrics")
            }
            if (findViewById<View>(R.id.player_view) != null) {
                replaceFragment(R.id.player_view, LyricsFragment(), "lyrics")
            }
            prefs.edit().putBoolean("show_lyrics", true).apply()
        }
    }

    /**
     * Tablets keep the playlist in its own pane, so the call does nothing there.
     */
    fun showPlaylistFragment() {
        if (!resources.getBoolean(R.bool.is_tab)) {
            replaceFragment(R.id.full_player_view, PlaylistFragment(), null)
            prefs.edit().putBoolean("show_playlist", true).apply()
        }
    }

    /**
     * Chooses between a dialog to stop a running timer and one to set a new one.
     */
    private fun showSleepTimerDialog() {
        val sleepUntil = sleepTimer.sleepUntil
        val sleepTimerDialog : DialogFragment
        val dialogTag: String
        // A timer counts as running only if sleepUntil is positive and still ahead of
        // elapsedRealtime; zero or a past time opens the set-timer dialog.
        if (sleepUntil > 0 && sleepUntil > SystemClock.elapsedRealtime()){
            sleepTimerDialog = StopSleepTimerDialogFragment()
            dialogTag = "StopSleepTimerDialog"
        } else {
            sleepTimerDialog = SleepTimerDialogFragment()
            dialogTag = "SleepTimerDialog"
        }
        sleepTimerDialog.show(supportFragmentManager, dialogTag)
    }

    /**
     * Passes the current song's URI to MediaInfoFragment as the "path" argument.
     */
    private fun showSongInfoDialog() {
        // With no current song the safe call gives null and toString() makes it the text "null".
        val dialogPath : String = queue.getCurrentSong()?.uri.toString()
        val songInfoDialog = MediaInfoFragment()
        val dialogArgs = Bundle()
        dialogArgs.putString("path", dialogPath)
        songInfoDialog.arguments = dialogArgs
        songInfoDialog.show(supportFragmentManager, "SongInfoDialog")
    }

    /**
     * On API 23 and up the dialog is always shown; below that only with use_exoplayer set.
     */
    private fun showPlaybackSpeedDialog() {
        val useExoplayer = Build.VERSION.SDK_INT >= 23 || prefs.getBoolean("use_exoplayer", false)
        if (useExoplayer) {
            // The stored speed is matched exactly against playbackSpeeds; the default 0F is not in
            // the array.
            val playbackSpeed = playerPrefs.getFloat("playback_speed", 0F)
            var playbackSpeedIndex = playbackSpeeds.indexOf(playbackSpeed)
            // An unknown or missing speed preselects index 3, which is 1.0f. Example: stored 1.5f
            // gives index 6, while stored 0F gives -1 and falls back to 3.
            if (playbackSpeedIndex == -1) {
                playbackSpeedIndex = 3
            }
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.pref_playback_speed)
                .setSingleChoiceItems(R.array.playback_speeds_names, playbackSpeedIndex) {
                        dialog, which ->
                    DialogButtonListener(3, this@NowPlayingActivity).onClick(dialog, which)
                }.create().show()
        }
    }

    /**
     * Called with no arguments, it reads currentMetadata and updates each now-playing fragment
     * that is currently added; a fragment that is missing or detached is skipped.
     */
    fun updateNowPlayingInfo() {
        val mediaMetadata = currentMetadata ?: return
        val albumArtFragment = supportFragmentManager.findFragmentByTag("album_art")
        // Updates the album-art page only when it is added and its own show-now-playing preference
        // is on.
        if (albumArtFragment != null && albumArtFragment.isAdded) {
            val helper = albumArtFragment as PlayerFragment
            val context = helper.context
            if (context != null && helper.getPrefs().getBoolean(helper.getString(R.string.show_now_playing), true)) {
                // Prefer metadata over queue
                var title: String? = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
                // A null or blank metadata title falls back to the current queue song's title.
                if (title == null || title.isBlank()) {
                    title = helper.queue.getCurrentSong()?.title
                }
                val artist: String? = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
                val album: String? = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)

                val binding = helper.binding!! as AlbumArtBinding
                binding.titleText.text = title
                binding.artistText.text =
                    when {
                        artist.isNullOrBlank() -> null
                        else -> {
                            // With the blue-accent flag the album styling takes its theme from the
                            // cover view's context when available, otherwise the fragment's
                            // context.
                            val artistAccent = if (helper.resources.getBoolean(R.bool.is_accent_blue)) {
                                binding.coverView?.context ?: context
                            } else {
                                context
                            }

                            val spannableBuilder = SpannableStringBuilder(artist)
                            // The album is appended after the artist as " • album" and styled with
                            // TextAppearance_Alt from the start of the appended text to the end; a
                            // blank artist clears the line even if an album is present.
                            if (!album.isNullOrBlank())
                            {
                                val spanStart = spannableBuilder.length
                                val spanEnd = spannableBuilder.append(" • $album").length
                                val span = TextAppearanceSpan(artistAccent, R.style.TextAppearance_Alt)
                                spannableBuilder.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            SpannedString.valueOf(spannableBuilder)
                        }
                    }

                // Art comes first from the fragment's bitmap cache, keyed by the metadata's media
                // URI, and falls back to the bitmap the metadata provides.
                val cachedBitmap =
                    helper.bitmapCache.get(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "") as app.media.CachedBitmap?
                // Fall back to the bitmap carried by the metadata
                val art: Bitmap? = cachedBitmap?.bitmap ?: mediaMetadata.c()

                if (art != null) {
                    val drawable = BitmapDrawable(helper.resources, art)

                    // Set the cover view to match the ratio of the loaded art
                    val ratioX = if (art.width >= 1) art.width else 1
                    val ratioY = if (art.height >= 1) art.height else 1
                    // Width and height below 1 are clamped to 1 so the division is defined.
                    // Example: 600 by 300 art gives ratio 2.0 and dimensionRatio "2.0"; a 0 by 0
                    // bitmap gives "1.0".
                    val ratio = ratioX.toFloat() / ratioY
                    helper.cardView?.apply {
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = ratio.toString()
                        this.layoutParams = layoutParams
                    }

                    helper.switcher?.setImageDrawable(drawable)

                    helper.titleView?.visibility = View.GONE
                } else {
                    // Without art the card is forced square and a theme placeholder is shown
                    // instead.
                    helper.cardView?.apply {
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = "1"
                        this.layoutParams = layoutParams
                    }
                    val (placeholder, accent) = ThemeResources.loadPlaceholder(helper.getPrefs())
                    helper.switcher?.setImageResource(placeholder)
                    helper.titleView?.setTextColor(ContextCompat.getColor(context, accent))
                    // The placeholder's overlay text is the first character of the title, or "♪"
                    // when the title is blank; show_album_art_text decides whether it is visible.
                    helper.titleView?.text =
                        if (binding.titleText.text.isNullOrBlank()) "♪" else binding.titleText.text[0].toString()

                    val showText = helper.getPrefs().getBoolean(helper.getString(R.string.show_album_art_text), true)
                    helper.titleView?.visibility = if (showText) View.VISIBLE else View.GONE
                }
            }
        }

        // The lyrics page is refreshed only when title, artist or album differ from the values it
        // last showed, so repeated metadata for the same track does not reload the lyrics.
        val lyricsFragment = supportFragmentManager.findFragmentByTag("lyrics")
        if (lyricsFragment != null && lyricsFragment.isAdded) {
            val lyricsHelper = lyricsFragment as LyricsFragment
            val title = mediaMetadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE)
            val subtitle = mediaMetadata.getText(MediaMetadataCompat.METADATA_KEY_ARTIST)
            val hint = mediaMetadata.getText(MediaMetadataCompat.METADATA_KEY_ALBUM)
            if (title != lyricsHelper.titleText
                || subtitle != lyricsHelper.subtitleText
                || hint != lyricsHelper.hintText) {

                val binding = lyricsHelper.binding!! as LyricsBinding
                binding.lyricsText.visibility = View.GONE
                binding.progressBar.show()
                // The loader runs in the fragment's view lifecycle scope, so it is cancelled when
                // that view is destroyed; the progress bar stays up until the loader changes it.
                lyricsHelper.viewLifecycleOwner.lifecycleScope.launch{
                    songInfoLoader(lyricsHelper, mediaMetadata)
                }

                binding.titleView.text = title
                binding.subtitleView.text =
                    when{
                        subtitle.isNullOrBlank() -> null
                        else -> {
                            val spannableBuilder = SpannableStringBuilder(subtitle)
                            if (!hint.isNullOrBlank()) {
                                val spanStart = spannableBuilder.length
                                val spanEnd = spannableBuilder.append(" • $hint").length
                                val span = TextAppearanceSpan(lyricsHelper.requireContext(),
                                    R.style.TextAppearance_Alt)
                                spannableBuilder.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            SpannedString.valueOf(spannableBuilder)
                        }
                    }

                // Stored after the views are filled so the next call can compare against them.
                lyricsHelper.titleText = title
                lyricsHelper.subtitleText = subtitle
                lyricsHelper.hintText = hint

                // The subtitle row is hidden when there is no artist text.
                binding.subtitleView.visibility =
                    if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /** The activity's binding, typed (the base activity keeps it as a BindingHolder). */
    fun nowPlayingBinding(): ActivityNowPlayingBinding = binding as ActivityNowPlayingBinding

    /** Shows the session's current playback state in the controls again (the album-art page asks when shown or tapped). */
    fun refreshControls() {
        // Without a media controller, for example before the browser has connected, nothing is
        // refreshed.
        val controller = MediaControllerCompat.getMediaController(this) ?: return
        mediaControllerCallback?.onPlaybackStateChanged(controller.playbackState)
    }

    /** A tap on the album art hides the player controls, or shows them again, with a fade. */
    fun doToggleAnimation() {
        val controls = nowPlayingBinding().playerControls
        // Any running fade is cancelled first; a cancelled fade-out skips its end action, so the
        // controls stay visible and the next tap fades them out again.
        controls.animate().cancel()
        if (controls.visibility == View.VISIBLE) {
            // Visibility becomes GONE only after the fade-out finishes.
            controls.animate().alpha(0f).withEndAction { controls.visibility = View.GONE }.start()
        } else {
            controls.alpha = 0f
            controls.visibility = View.VISIBLE
            controls.animate().alpha(1f).start()
        }
    }

    /**
     * Called by the playlist chooser; the add runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed.
     */
    override fun onPlaylistSelected(playlistName: String?) {
        lifecycleScope.launch {
            playlistAddCoroutine(this@NowPlayingActivity, playlistName)
        }
    }

    override fun onCancel() {}

    /**
     * The dialog preselects by position in this array against R.array.playback_speeds_names, so
     * both lists must keep the same order; index 3, the fallback, is 1.0f.
     */
    companion object {
        @JvmField
        val playbackSpeeds = arrayOf(0.5f, 0.75f, 0.875f, 1.0f, 1.125f, 1.25f, 1.5f, 1.75f, 2.0f, 2.5f, 3.0f)
    }
}
