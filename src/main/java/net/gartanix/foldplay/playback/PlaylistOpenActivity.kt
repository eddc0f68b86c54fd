/*
 * Handles a VIEW intent that carries a playlist URI. It first checks on the IO dispatcher whether
 * a storage permission is needed and requests it if so. It then loads the playlist's tracks, fills
 * the playback queue and starts playback before closing itself. The direct path and the permission
 * callback both end in openPlaylist, which calls finish once it is done. The URI is kept in a
 * field so that the permission callback, which gets no URI, can reuse it.
 */
package net.gartanix.foldplay.playback

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import b.a.a.v.PlaybackQueue
import b.a.a.v.Track
import b.a.a.w.DialogLoadingBinding
import b.a.a.y.BaseActivity
import b.a.a.y.StoragePermissionCheck
import b.a.a.z.PlaylistManager
import d0.ActionIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import java.util.Random

class PlaylistOpenActivity : BaseActivity(DialogLoadingBinding::inflate) {
    lateinit var playlistUri: Uri

    lateinit var playlistManager: PlaylistManager
    lateinit var queue: PlaybackQueue
    lateinit var playerPrefs: SharedPreferences

    lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Whatever the permission result, try to open the playlist afterwards
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            lifecycleScope.launch {
                openPlaylist(playlistUri)
            }
        }

        val actionIntent = intent

        val playlistUri = actionIntent.data
        val action = actionIntent.action
        // Anything other than ACTION_VIEW with a non-null data URI ends the activity at once
        // without loading anything.
        val valid = action == Intent.ACTION_VIEW && playlistUri != null

        if (!valid) {
            finish()
        } else {
            // The URI is stored so the permission callback can read it; it is set only on this
            // path.
            this.playlistUri = playlistUri

            lifecycleScope.launch {
                openWithPermission(playlistUri)
            }
        }
    }

    private suspend fun openWithPermission(playlistUri: Uri?) {
        val missingPermission = withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            StoragePermissionCheck(this@PlaylistOpenActivity, playlistUri)
        }
        // If the lifecycle scope was cancelled while the check ran, nothing further is launched.
        if (!lifecycleScope.isActive) {
            return
        }
        if (missingPermission) {
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            openPlaylist(playlistUri, null)
        }
    }

    suspend fun openPlaylist(playlistUri: Uri?, changeUri: Uri? = null) {
        val tracks = withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            // Any exception while loading becomes an empty list, which leads to the
            // nothing-to-play toast instead of a crash.
            try {
                playlistManager.loadTracks(playlistUri, changeUri)
            } catch (e: Exception) {
                ArrayList<Track>()
            }
        }
        if (!lifecycleScope.isActive)
            return

        if (!tracks.isEmpty()) {
            var index = 0

            // With shuffle on, the start index is random in 0 until size, so 5 tracks give 0 to 4;
            // otherwise playback starts at the first track.
            if (playerPrefs.getBoolean("shuffle", false)) {
                index = Random().nextInt(tracks.size)
            }
            queue.load(tracks, index)

            ActionIntents.sendAction(applicationContext, "play", true)

            playerController().open()
        } else {
            Toast.makeText(applicationContext, R.string.msg_nothing_to_play, Toast.LENGTH_SHORT).show()
        }
        // Reached for both a loaded queue and an empty result.
        finish()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
