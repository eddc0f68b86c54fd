/*
 * Runs one short job on the media items held in the shared companion list pendingUris, chosen by
 * the "task" intent extra: playing them, queueing them, adding them to a playlist, opening the
 * first item, a delete task, or hiding them. onCreate registers result launchers whose results
 * come back through FileOperationCallback, then branches on the task and starts coroutine bodies
 * that call back into enqueueOrPlay, scanStorage or finishWithResult. For a removable volume it
 * first looks for a persisted tree permission on the root of the volume named by the "sd" extra,
 * and otherwise asks for access in a way that depends on the API level. listChildren and
 * expandItems flatten folders into playable items from document trees, the file system or, on API
 * 30+, MediaStore, skipping hidden entries and refreshing folder covers in coverPrefs. pendingUris
 * must be filled before the activity starts, since onCreate reads it directly.
 */
package net.gartanix.foldplay.navigation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.browser.AudioFileFilter
import app.browser.DeleteMediaCoroutine
import app.browser.DocumentQuery
import app.browser.FileOperationCallback
import app.browser.FoldActivityBase
import app.browser.LoadingBindingFactory
import app.browser.MediaSettings
import app.browser.OpenFirstItemCoroutine
import app.browser.ProcessUriCoroutine
import app.browser.ReloadFilesCoroutine
import app.browser.SavePlaylistCoroutine
import app.browser.ShowOpenResultCoroutine
import app.callbacks.DialogButtonListener
import app.callbacks.DialogClickListener
import app.covers.CoverCache
import app.compat.CompatUtils
import app.files.MediaOrder
import app.media.ItemType
import app.media.MediaItem
import app.media.PlaybackQueue
import d0.ActionIntents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import f.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.gartanix.foldplay.R
import playlist.chooser.PlaylistManager
import playlist.chooser.PlaylistSelectionListener
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

/**
 * Also receives the playlist chooser's answer through PlaylistSelectionListener, which ends the
 * ADD_TO_PLAYLIST_TASK flow.
 */
class FileOperationActivity : FoldActivityBase(0), PlaylistSelectionListener {
    /**
     * One of the companion *_TASK codes; a missing "task" extra gives 0, which is PLAY_SONG_TASK.
     */
    var taskMode = 0
    lateinit var writePermLauncher: ActivityResultLauncher<String>
    /**
     * Registered only on API 24+, so it is used only in the findPersistedVolumeAccess branch that
     * runs on API 24+ other than 29; reading it earlier would throw because it is lateinit.
     */
    lateinit var openVolumeLauncher: ActivityResultLauncher<StorageVolume?>
    lateinit var openTreeLauncher: ActivityResultLauncher<Uri?>
    /**
     * Registered only on API 30+; deleteRequestLauncher is the same launcher viewed with the
     * IntentSenderRequest input type.
     */
    lateinit var manageStorageLauncher: ActivityResultLauncher<Uri?>
    /** The tree picker as the Java dialog listener names it; set together with openTreeLauncher. */
    @JvmField
    var openDocumentLauncher: ActivityResultLauncher<Uri?>? = null
    /**
     * Keys are the File path of a hidden file item or the full URI string of any other item, as
     * HIDE_PATH_TASK writes them; the listing methods look them up in the same two forms.
     */
    lateinit var hiddenPrefs: SharedPreferences
    /**
     * Maps a folder path to the path of its cover image; expandItems removes entries whose cover
     * file no longer exists.
     */
    lateinit var coverPrefs: SharedPreferences
    lateinit var playerPrefs: SharedPreferences
    /**
     * From the "shuffle" extra: when true, enqueueOrPlay shuffles the songs before loading them.
     */
    var shuffleEnabled = false
    /**
     * Holds the songs between showing the playlist chooser and onPlaylistSelected.
     */
    var selectedItems: List<MediaItem> = emptyList()
    lateinit var options: MediaSettings
    lateinit var storageHelper: PlaylistManager
    lateinit var queue: PlaybackQueue
    /**
     * The last path segment of the "sd" extra, e.g. "/storage/ABCD-1234" gives "ABCD-1234"; empty
     * when the extra is missing, which keeps pre-30 delete tasks on the plain permission path.
     */
    @JvmField var volumeUuid: String = ""

    /** The playlist store as SavePlaylistCoroutine names it. */
    val playlistManager: PlaylistManager
        get() = storageHelper

    /**
     * The launcher for the API 30+ MediaStore delete request: contract a_2(4) takes an IntentSenderRequest, and its result
     * goes to FileOperationCallback kind 3.
     */
    @Suppress("UNCHECKED_CAST")
    val deleteRequestLauncher: ActivityResultLauncher<IntentSenderRequest>
        get() = manageStorageLauncher as ActivityResultLauncher<IntentSenderRequest>

    /**
     * Cancelling the scope's job stops running coroutine bodies, so the isActive checks in
     * listChildren and expandItems end a long scan early instead of finishing it after the
     * activity is gone.
     */
    override fun onBackPressed() {
        lifecycleScope.coroutineContext.cancel()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a dialog-styled window from closing on an outside touch while a task or a
        // permission request is pending.
        setFinishOnTouchOutside(false)
        taskMode = intent?.getIntExtra("task", 0) ?: 0
        volumeUuid = intent?.getStringExtra("sd").orEmpty().split("/").last()
        shuffleEnabled = intent?.getBooleanExtra("shuffle", false) ?: false
        // Launchers must be registered during onCreate, before the activity is started; the number
        // given to FileOperationCallback tells it which of the four requests the result belongs
        // to.
        writePermLauncher = registerForActivityResult(a_2(2), FileOperationCallback(this, 0))
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            openVolumeLauncher = registerForActivityResult(a_2(7), FileOperationCallback(this, 1))
        }
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            openTreeLauncher = registerForActivityResult(a_2(0), FileOperationCallback(this, 2))
            openDocumentLauncher = openTreeLauncher
        }
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            manageStorageLauncher = registerForActivityResult(a_2(4), FileOperationCallback(this, 3))
        }
        // A taskMode outside the six codes starts nothing and leaves the activity open.
        when (taskMode) {
            DELETE_FILE_TASK -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30+ only items with a file scheme are handed to DeleteMediaCoroutine;
                    // when none are left, the storage is scanned instead.
                    val uris = pendingUris.filter { it.uri.scheme == "file" }
                    if (uris.isNotEmpty()) {
                        lifecycleScope.launch(Dispatchers.IO, block = DeleteMediaCoroutine(null, uris, this))
                    } else {
                        scanStorage()
                    }
                } else if (
                    android.os.Build.VERSION.SDK_INT >= 19 &&
                    volumeUuid.isNotEmpty()
                ) {
                    // API 19 and 20 have no tree picker, so the user only gets a hint and the
                    // activity closes without a result.
                    if (android.os.Build.VERSION.SDK_INT in 19..20) {
                        Toast.makeText(applicationContext, R.string.hint_sd, Toast.LENGTH_LONG).show()
                        finish()
                    } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                        findPersistedVolumeAccess()
                    }
                } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    writePermLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    scanStorage()
                }
            }
            PLAY_SONG_TASK, ADD_SONG_TASK, ADD_TO_PLAYLIST_TASK -> {
                lifecycleScope.launch(block = ShowOpenResultCoroutine(this, null))
            }
            OPEN_FIRST_ITEM_TASK -> {
                lifecycleScope.launch(block = OpenFirstItemCoroutine(this, null))
            }
            HIDE_PATH_TASK -> {
                val editor = hiddenPrefs.edit()
                for (item in pendingUris) {
                    // A file URI without a path is skipped by continue rather than stored under a
                    // null key.
                    val key = if (item.uri.scheme == "file") {
                        item.uri.path ?: continue
                    } else {
                        item.uri.toString()
                    }
                    editor.putString(key, item.name)
                }
                // All keys are written in one apply, and the caller gets RESULT_OK with its own
                // intent back.
                editor.apply()
                finishWithResult()
            }
        }
    }

    /**
     * Called by the coroutine bodies with the gathered songs; what happens depends on taskMode.
     */
    fun enqueueOrPlay(songs: MutableList<MediaItem>) {
        when (taskMode) {
            PLAY_SONG_TASK, OPEN_FIRST_ITEM_TASK -> {
                // The player's own shuffle preference picks a random start index in 0 until size,
                // so this needs a non-empty list when the preference is on; e.g. with five songs
                // it is one of 0 to 4.
                val startIndex = if (playerPrefs.getBoolean("shuffle", false)) {
                    (0 until songs.size).random()
                } else {
                    0
                }
                // The list is shuffled after the index is chosen, so the index points into the
                // shuffled order.
                if (shuffleEnabled) {
                    Collections.shuffle(songs)
                }
                queue.loadQueue(songs, startIndex)
                ActionIntents.sendAction(applicationContext, "play", true)
                finishWithResult()
            }
            ADD_SONG_TASK -> {
                // Read before the lock so that the "pause" action below depends on the queue state
                // before these songs were added.
                val wasEmpty = queue.queue.isEmpty()
                synchronized(queue) {
                    // clear runs only when the queue list has no items, before the new songs are
                    // appended.
                    if (queue.queue.isEmpty()) {
                        queue.clear()
                    }
                    queue.queue.addAll(songs)
                }
                if (wasEmpty) {
                    ActionIntents.sendAction(applicationContext, "pause")
                }
                // The message travels in the intent that finishWithResult returns;
                // getQuantityString picks the plural form by the count and also uses it as the
                // format argument.
                intent?.putExtra(
                    "snackbar_message",
                    resources.getQuantityString(R.plurals.song_queued, songs.size, songs.size),
                )
                finishWithResult()
            }
            ADD_TO_PLAYLIST_TASK -> {
                selectedItems = songs
                // The activity stays open; the chooser ends it through onPlaylistSelected or
                // onCancel.
                ActionIntents.showPlaylistChooser(supportFragmentManager)
            }
        }
    }

    fun scanStorage() {
        lifecycleScope.launch(block = ReloadFilesCoroutine(this, null))
    }

    /**
     * Result of the tree picker (FileOperationCallback kind 2): a tree whose document ID ends with
     * ':' is a volume root, so "ABCD-1234:" passes while "ABCD-1234:Music" is refused.
     */
    fun onTreeUriPicked(treeUri: Uri?) {
        // Only the root of the volume with the requested UUID is accepted
        if (treeUri != null &&
            DocumentsContract.getTreeDocumentId(treeUri).endsWith(":") &&
            treeUri.toString().contains(volumeUuid)
        ) {
            // Taking the persistable grant lets findPersistedVolumeAccess find this tree on later
            // runs without asking again.
            contentResolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val uris = pendingUris
            val uuid = volumeUuid
            lifecycleScope.launch(block = ProcessUriCoroutine(null, treeUri, uuid, uris, this))
        } else {
            // A null URI means the picker was cancelled, so the activity closes silently; a wrong
            // folder shows a hint first.
            treeUri?.let {
                Toast.makeText(applicationContext, R.string.select_paths, Toast.LENGTH_SHORT).show()
            }
            finish()
        }
    }

    /**
     * Reused grant first: a persisted write permission on the root of the volume whose URI
     * contains volumeUuid is passed straight to ProcessUriCoroutine with pendingUris.
     */
    fun findPersistedVolumeAccess() {
        var targetUri: Uri? = null
        for (perm in contentResolver.persistedUriPermissions) {
            if (perm.isWritePermission) {
                val docId = DocumentsContract.getTreeDocumentId(perm.uri)
                if (docId.endsWith(":") && perm.uri.toString().contains(volumeUuid)) {
                    targetUri = perm.uri
                    break
                }
            }
        }
        if (targetUri != null) {
            val uris = pendingUris
            val uuid = volumeUuid
            lifecycleScope.launch(block = ProcessUriCoroutine(null, targetUri, uuid, uris, this))
        } else {
            // On API 29 a dialog explains the request first; its OK listener gets the matching
            // StorageVolume.
            if (android.os.Build.VERSION.SDK_INT == 29) {
                val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val targetVolume = storageManager.storageVolumes.firstOrNull { it.uuid == volumeUuid }
                if (targetVolume != null) {
                    MaterialAlertDialogBuilder(this).apply {
                        setTitle(R.string.grant_access)
                        setMessage(R.string.hint_sd_da_ge)
                        setPositiveButton(android.R.string.ok, DialogClickListener(this@FileOperationActivity, 1, targetVolume))
                        show()
                    }
                    // Returning keeps the activity open while the dialog waits for the user.
                    return
                }
            } else if (android.os.Build.VERSION.SDK_INT < 24) {
                // Below API 24 there is no per-volume request, so a hint dialog is shown and
                // DialogButtonListener kind 2 handles OK.
                MaterialAlertDialogBuilder(this).apply {
                    setView(R.layout.dialog_sd_hint)
                    setPositiveButton(R.string.ok, DialogButtonListener(2, this@FileOperationActivity))
                    show()
                }
                return
            } else {
                val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val targetVolume = storageManager.storageVolumes.firstOrNull { it.uuid == volumeUuid }
                if (targetVolume != null) {
                    // The answer arrives at FileOperationCallback kind 1.
                    openVolumeLauncher.launch(targetVolume)
                    return
                }
            }
            // Reached only when no storage volume has the requested UUID.
            finish()
        }
    }

    fun finishWithResult() {
        // Returning the starting intent passes back any extras added to it, such as
        // "snackbar_message".
        setResult(android.app.Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Lists the direct children of one document-tree folder; with recursive set, subfolders are
     * expanded through expandItems, which calls back into listChildren for content URIs, so the
     * two alternate down the tree.
     */
    fun listChildren(context: Context, uri: Uri, scope: CoroutineScope, recursive: Boolean): ArrayList<MediaItem> {
        val result = ArrayList<MediaItem>()
        try {
            // A root tree URI carries only a tree document ID, while child URIs built with
            // buildDocumentUriUsingTree carry their own document ID, so the ID is taken from
            // whichever kind this is.
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                uri,
                if (CompatUtils.isTreeUri(uri)) DocumentsContract.getTreeDocumentId(uri) else DocumentsContract.getDocumentId(uri),
            )
            val cursor = context.contentResolver.query(childrenUri, DocumentQuery.PROJECTION, null, null, null)
            val folders = ArrayList<MediaItem>()
            val files = ArrayList<MediaItem>()
            if (cursor != null) {
                try {
                // Stops when the scope is cancelled; rows read so far are still sorted and
                // returned.
                while (cursor.moveToNext() && scope.isActive) {
                    val documentId = cursor.getString(cursor.getColumnIndexOrThrow("document_id"))
                    val displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                    val mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))
                    val lastModified = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified"))
                    // Names starting with a dot are hidden unless showHidden is set.
                    if (!options.showHidden && displayName.startsWith('.')) {
                        continue
                    }
                    // When recursive is false, a directory row does not stop here and goes through
                    // the type checks below like any other row.
                    if (mimeType == "vnd.android.document/directory" && recursive) {
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
                        if (!hiddenPrefs.contains(documentUri.toString())) {
                            folders.add(MediaItem(displayName, documentUri, ItemType.FOLDER, lastModified))
                        }
                        continue
                    }
                    val item = if (options.isSupportedType(mimeType, displayName)) {
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
                        if (hiddenPrefs.contains(documentUri.toString())) {
                            continue
                        }
                        MediaItem(displayName, documentUri, ItemType.SONG, lastModified)
                    } else {
                        // A MIME type ending in "mpegurl", such as "audio/x-mpegurl", becomes a
                        // PLAYLIST item; everything else is offered to CoverCache as a possible
                        // folder cover.
                        if (!mimeType.endsWith("mpegurl")) {
                            // Neither audio nor playlist: may be a cover image for this folder
                            CoverCache.rememberCover(coverPrefs, mimeType, displayName, uri, documentId)
                            continue
                        }
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
                        if (hiddenPrefs.contains(documentUri.toString())) {
                            continue
                        }
                        MediaItem(displayName, documentUri, ItemType.PLAYLIST, lastModified)
                    }
                    files.add(item)
                }
                } finally {
                    cursor.close()
                }
            }
            // Without recursion the folders list stays empty, so only the sorted files are
            // returned.
            if (!recursive) {
                files.sortWith(options.itemComparator)
            } else {
                folders.sortWith(options.itemComparator)
                files.sortWith(options.itemComparator)
                // With this option files come before the expanded folder contents: for a.mp3
                // beside folder sub holding b.mp3, the result is [a, b], and otherwise [b, a].
                if (options.foldersFirstReversed) {
                    result.addAll(files)
                    result.addAll(expandItems(context, folders, scope))
                    return result
                }
                result.addAll(expandItems(context, folders, scope))
            }
            result.addAll(files)
        } catch (e: IllegalArgumentException) {
            // The tree is no longer accessible; return what was gathered
        } catch (e: SecurityException) {
            // The tree is no longer accessible; return what was gathered
        }
        // After either caught exception this returns whatever result held at that moment, which is
        // empty if the failure came before the sorting step.
        return result
    }

    /**
     * Flattens items into songs: a SONG is kept as is, and any other item is treated as a
     * container and replaced by its contents, chosen by URI scheme and API level.
     */
    fun expandItems(context: Context, items: List<MediaItem>, scope: CoroutineScope): ArrayList<MediaItem> {
        // A cancelled scope gives an empty list, which also ends the recursion.
        if (!scope.isActive) {
            return ArrayList()
        }
        val result = ArrayList<MediaItem>()
        for (item in items) {
            if (item.type == ItemType.SONG) {
                result.add(item)
                continue
            }
            val sdk = Build.VERSION.SDK_INT
            var children: Collection<MediaItem> = emptyList()
            val itemUri = item.uri
            // The faster path answers a whole subtree with one MediaStore LIKE query on the _data
            // path instead of walking each directory.
            if (sdk >= 30 && itemUri.scheme == "file" && options.fasterScanning) {
                if (!scope.isActive) {
                    children = ArrayList()
                } else {
                    val path = itemUri.path
                    if (path != null) {
                        val projection = arrayOf("_display_name", "relative_path", "_data", "date_modified")
                        // The trailing slash keeps "/x/Music" from matching files in "/x/Music2";
                        // the pattern becomes "/x/Music/%".
                        val folderPath = if (path.endsWith('/')) path else "$path/"
                        val selectionArgs = arrayOf(folderPath + "%")
                        // Each entry keeps the item, its folder depth and its file path for sorting
                        val entries = ArrayList<Triple<MediaItem, Int, String>>()
                        val folders = HashSet<String>()
                        context.contentResolver.query(
                            MediaStore.Audio.Media.getContentUri("external"),
                            projection,
                            "_data LIKE ?",
                            selectionArgs,
                            null,
                        )?.use { cursor ->
                            val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                            val relativePathColumn = cursor.getColumnIndexOrThrow("relative_path")
                            val dataColumn = cursor.getColumnIndexOrThrow("_data")
                            val modifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(nameColumn)
                                if (!options.wmaAllowed && name.endsWith(".wma", ignoreCase = true)) {
                                    continue
                                }
                                // Depth counts separators in relative_path, e.g. "Music/Rock/"
                                // gives 2; the depth and the full path are kept for the MediaOrder
                                // comparators.
                                val depth = cursor.getString(relativePathColumn).count { it == File.separatorChar }
                                val data = cursor.getString(dataColumn)
                                // LIKE also takes a _ or % in the folder's name as a wildcard:
                                // files of look-alike folders are skipped.
                                if (!data.startsWith(folderPath)) continue
                                val modified = cursor.getLong(modifiedColumn)
                                val fileUri = Uri.parse("file://$data")
                                entries.add(Triple(MediaItem(name, fileUri, ItemType.SONG, modified), depth, data))
                                // Collects each file's parent folder, e.g. "/x/Music/a.mp3" gives
                                // "/x/Music", so covers are checked once per folder.
                                folders.add(
                                    if (data.endsWith('/')) {
                                        data.substringBeforeLast('/').substringBeforeLast('/')
                                    } else {
                                        data.substringBeforeLast('/')
                                    },
                                )
                            }
                        }
                        // Videos are added as SONG items; the .wma filter is not applied to them.
                        if (options.showVideos) {
                            context.contentResolver.query(
                                MediaStore.Video.Media.getContentUri("external"),
                                projection,
                                "_data LIKE ?",
                                selectionArgs,
                                null,
                            )?.use { cursor ->
                                val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                                val relativePathColumn = cursor.getColumnIndexOrThrow("relative_path")
                                val dataColumn = cursor.getColumnIndexOrThrow("_data")
                                val modifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
                                while (cursor.moveToNext()) {
                                    val name = cursor.getString(nameColumn)
                                    val depth = cursor.getString(relativePathColumn).count { it == File.separatorChar }
                                    val data = cursor.getString(dataColumn)
                                    if (!data.startsWith(folderPath)) continue
                                    val modified = cursor.getLong(modifiedColumn)
                                    val fileUri = Uri.parse("file://$data")
                                    entries.add(Triple(MediaItem(name, fileUri, ItemType.SONG, modified), depth, data))
                                    folders.add(
                                        if (data.endsWith('/')) {
                                            data.substringBeforeLast('/').substringBeforeLast('/')
                                        } else {
                                            data.substringBeforeLast('/')
                                        },
                                    )
                                }
                            }
                        }
                        // Refresh the stored cover of every folder whose cover file is gone
                        for (folder in folders) {
                            val cover = coverPrefs.getString(folder, null)
                            if (cover != null && File(cover).exists()) {
                                continue
                            }
                            coverPrefs.edit().remove(folder).apply()
                            for (coverName in MediaSettings.coverNames) {
                                val file = File(folder, coverName)
                                if (file.exists() && file.isFile) {
                                    coverPrefs.edit().putString(folder, file.path).apply()
                                    break
                                }
                            }
                        }
                        // The time sort keys take precedence over any folder grouping; the
                        // remaining cases choose name order or files before or after deeper
                        // entries.
                        entries.sortWith(
                            when {
                                options.sortKey == "time_asc" -> MediaOrder.TIME_ASC
                                options.sortKey == "time_desc" -> MediaOrder.TIME_DESC
                                !options.separateFoldersAndFiles -> MediaOrder.NAME
                                options.foldersFirstReversed -> MediaOrder.FILES_FIRST
                                else -> MediaOrder.FILES_LAST
                            },
                        )
                        children = entries.map { it.first }
                    }
                }
            } else if (itemUri.scheme == "file") {
                // The plain file path lists one directory with AudioFileFilter and recurses into
                // subfolders through expandItems, so the nesting follows the folder depth.
                val filter = AudioFileFilter(options, false)
                val found = ArrayList<MediaItem>()
                children = found
                val path = itemUri.path
                if (path != null) {
                    val dir = File(path)
                    if (dir.isDirectory) {
                        val files = dir.listFiles(filter)
                        if (files != null && files.isNotEmpty()) {
                            val dirPath = dir.path
                            val cover = coverPrefs.getString(dirPath, null)
                            // The first image matching coverNameFilter is stored; putString with
                            // null removes the key, so a folder without an image has no entry.
                            if (cover == null || !File(cover).exists()) {
                                coverPrefs.edit().remove(dirPath).apply()
                                val images = File(dirPath).listFiles(MediaSettings.coverNameFilter)
                                val coverFile = if (images != null && images.isNotEmpty()) images[0] else null
                                coverPrefs.edit().putString(dirPath, coverFile?.path).apply()
                            }
                            val sorted = files.toMutableList()
                            sorted.sortWith(options.fileComparator)
                            // Hidden entries are dropped by their File path, the same key form
                            // HIDE_PATH_TASK writes for file URIs.
                            val entries = sorted.mapNotNull {
                                if (hiddenPrefs.contains(it.path)) null else CompatUtils.createFromFile(it)
                            }
                            found.addAll(expandItems(context, entries, scope))
                        }
                    }
                }
            } else if (sdk >= 21) {
                children = listChildren(context, itemUri, scope, true)
            }
            result.addAll(children)
        }
        return result
    }

    override fun onPlaylistSelected(name: String) {
        // Saves selectedItems under the chosen name in a coroutine.
        lifecycleScope.launch(block = SavePlaylistCoroutine(this, name, null))
    }

    /** The chooser was dismissed without a playlist: nothing is saved and no result is given. */
    override fun onCancel() {
        finish()
    }

    /** The name the Java bodies use for listChildren. */
    fun listDocuments(context: Context, uri: Uri, scope: CoroutineScope, recursive: Boolean): ArrayList<MediaItem> =
        listChildren(context, uri, scope, recursive)

    /** The name the Java bodies use for expandItems. */
    fun collectPlayableItems(context: Context, items: List<MediaItem>, scope: CoroutineScope): ArrayList<MediaItem> =
        expandItems(context, items, scope)

    companion object {
        // Shared through the companion so the caller can fill it before starting the activity;
        // onCreate, the tree methods and the task coroutines read it from here.
        @JvmField var pendingUris: MutableList<MediaItem> = ArrayList()

        /** The form the coroutine bodies call. */
        fun enqueueOrPlay(activity: FileOperationActivity, songs: MutableList<MediaItem>) {
            activity.enqueueOrPlay(songs)
        }

        // Codes matched against the "task" intent extra in onCreate and enqueueOrPlay.
        const val PLAY_SONG_TASK = 0
        const val ADD_SONG_TASK = 1
        const val ADD_TO_PLAYLIST_TASK = 2
        const val DELETE_FILE_TASK = 3
        const val OPEN_FIRST_ITEM_TASK = 4
        const val HIDE_PATH_TASK = 5
    }
}
