/*
 * The main folder browser screen: it finds storage roots and a start folder, and fills a drawer
 * that chains storage, places, bookmarks and playlists. It browses a folder by observing the
 * LiveData that the folder view model returns for it. navigateToUri is the hub. Drawer rows, the
 * path bar, back presses, saved state, result callbacks and refreshes all end there, and it
 * updates currentUri, the path bar, the options menu and the list. Setup has a fixed order:
 * onCreate registers launchers and checks the storage permission. Only once that is granted or not
 * needed does loadStorageVolumes fill the drawer, open the first folder and connect the media
 * browser.
 */
package net.gartanix.foldplay

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.ActionMode
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.browser.RefreshBookmarksCoroutine
import app.browser.StorageFileLoadResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.callbacks.ActivityResultHandler
import app.callbacks.ContentUpdateCallback
import browser.ActionResult
import app.browser.BookmarkViewModel
import browser.DrawerItemAdapter
import browser.FileAction
import browser.FolderAdapter
import browser.FolderViewModel
import browser.PathBarAdapter
import app.browser.PlacesAdapter
import browser.StoragePathAdapter
import browser.VolumeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import contract.OpenVolumeContract
import d0.ActionIntents
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import insets.InsetsHelper
import java.io.File
import javax.inject.Inject
import main.BaseActivity
import main.ControllerCallback
import main.FolderPickerContract
import main.MediaConnectionCallback
import main.NavAction
import main.RatingManager
import model.FileItem
import model.FileType
import net.gartanix.foldplay.playback.service.PlaybackService
import net.gartanix.foldplay.playlist.PlaylistActivity
import net.gartanix.foldplay.search.SearchActivity
import net.gartanix.foldplay.settings.SettingsActivity
import playback.PlaybackNotificationManager
import playback.PositionManager
import app.playback.media.SleepTimer
import sleeptimer.SleepTimerDialog
import sleeptimer.StopSleepTimerDialog
import app.storage.StorageCompat
import widget.ListScrollListener

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate), MenuProvider {
    /**
     * Set only for one second after a first back press when the quit confirmation preference is
     * on; a second press inside that window leaves the screen.
     */
    private var launched = false
    /**
     * Restored from saved state; onSaveInstanceState writes it as true every time, so it is true
     * after any recreation and false on a fresh start.
     */
    @JvmField var launchedBefore = false
    /**
     * The folder on screen, or null before the first navigation; navigateToUri sets it before the
     * folder's data arrives, and menu actions that need a folder do nothing while it is null.
     */
    @JvmField var currentUri: Uri? = null
    /**
     * The kind of the latest navigateToUri call, recorded before the new folder's data is
     * observed.
     */
    @JvmField var navAction = NavAction.JUMP
    /**
     * Holds either a VolumeAdapter or a StoragePathAdapter, chosen once in onCreate;
     * loadStorageVolumes casts to each type and fills only the one that matches.
     */
    private lateinit var storageAdapter: ListAdapter<*, *>
    lateinit var bookmarkAdapter: DrawerItemAdapter
    private lateinit var playlistAdapter: DrawerItemAdapter
    /**
     * Mirrors the latest bookmarks from the view model; onCreateMenu compares its uris with
     * currentUri to offer either add or remove.
     */
    @JvmField var bookmarkList: List<FileItem> = emptyList()
    /**
     * Layout manager state captured in onPause and reset to null by every navigateToUri, so it
     * only describes the folder that was open when it was saved.
     */
    @JvmField var savedListState: Parcelable? = null
    lateinit var mediaBrowser: MediaBrowserCompat
    @JvmField var mediaControllerCallback: ControllerCallback? = null
    private lateinit var connectionCallback: MediaConnectionCallback
    /**
     * The folder LiveData currently observed; its observers are removed before the next folder is
     * loaded, so a late result for an older folder cannot replace the new list.
     */
    private var browserViewModel: LiveData<StorageFileLoadResult>? = null
    private val bookmarkViewModel: BookmarkViewModel by viewModels()
    private val folderViewModel: FolderViewModel by viewModels()
    /**
     * Rebuilt for each navigated uri; onBackPressed reads its segment count to step up one folder.
     */
    private var browserAdapter: PathBarAdapter? = null
    /**
     * Path passed in the "path" intent extra. While the open folder equals it, back leaves for the
     * search screen instead of walking up.
     */
    private var pendingPath: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    lateinit var fade: Fade
    /**
     * Secondary storage roots from StorageCompat, matched against file uris to set
     * selectedRootPath.
     */
    private var storageRootPaths: List<String> = emptyList()
    /**
     * The primary external storage directory followed by storageRootPaths; a back press at any of
     * these folders leaves the browser instead of walking up.
     */
    private var volumeRoots: ArrayList<String> = ArrayList()
    /**
     * Keeps the selection array restored from saved state, or an empty array.
     */
    private var selectionState: BooleanArray = BooleanArray(0)
    /**
     * Key into volumePrefs for the volume being opened; "primary" when the StorageVolume has no
     * uuid.
     */
    private var volumeUuid: String = "primary"
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, and so that
     * onDestroy can unregister it.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    lateinit var adapter: FolderAdapter
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Registered only on API 21 and above, so it must not be touched on older systems.
     */
    private lateinit var folderPickerLauncher: ActivityResultLauncher<*>
    /**
     * Registered only on API 24 and above; openVolume launches it, and it takes a StorageVolume,
     * which exists only there.
     */
    lateinit var openVolumeLauncher: ActivityResultLauncher<StorageVolume>

    // Stored selected root path for use in batch operations.
    @JvmField var selectedRootPath: String? = null

    /**
     * Turns on the base activity's multi-selection mode for this screen.
     */
    override val selectionEnabled: Boolean = true

    /**
     * Five preference files are injected by qualifier: default prefs hold browser settings, player
     * prefs the start folder, view prefs a scroll position per folder uri, place prefs back the
     * drawer places, and volume prefs map a volume uuid to its granted tree uri.
     */
    @Inject
    @DefaultPrefs
    lateinit var prefs: SharedPreferences

    @Inject
    @PlayerPrefs
    lateinit var playerPrefs: SharedPreferences

    @Inject
    @ViewPrefs
    lateinit var viewPrefs: SharedPreferences

    @Inject
    @PlacePrefs
    lateinit var placePrefs: SharedPreferences

    @Inject
    @VolumePrefs
    lateinit var volumePrefs: SharedPreferences

    /**
     * Used here only to look at active notifications when deciding whether to clear the queue on
     * exit.
     */
    @Inject
    lateinit var pnManager: PlaybackNotificationManager

    @Inject
    lateinit var sleepTimer: SleepTimer

    @Inject
    lateinit var ratingManager: RatingManager

    /**
     * Gets an ActivityResultHandler callback in onCreate, and onDestroy clears it so the manager
     * does not keep the destroyed activity.
     */
    @Inject
    lateinit var positionManager: PositionManager

    companion object {
        const val REQUEST_CODE = 0
        @JvmField val defaultSelection = 0
        @JvmField val companionId = 0
    }

    /**
     * Entering selection mode swaps in the selection menu and hides both the action bar and the
     * path bar; returning true lets the mode start.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        super.onCreateActionMode(mode, menu)
        menuInflater.inflate(R.menu.action_selection, menu)
        supportActionBar?.hide()
        setPathBarVisible(false)
        return true
    }

    /**
     * Raw menu ids are mapped to numeric action codes; a positive code launches a FileAction with
     * the currently selected items and the root path found by the last navigation, and unknown ids
     * fall through to the base class.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val action = when (item.itemId) {
            2131296337 -> 0
            2131296308 -> 1
            2131296309 -> 2
            2131296326 -> 5
            else -> -1
        }
        if (action > 0) {
            val paths = adapter.getSelectedItems()
            getFileOperationLauncher().launch(FileAction(action, ArrayList(paths), selectedRootPath))
            return true
        }
        // This item asks for confirmation first. The selection is read only when the positive
        // button is pressed, and then action code 3 is launched with it.
        if (item.itemId == 2131296322) {
            MaterialAlertDialogBuilder(this).setMessage(2131820842).setNegativeButton(2131820640, null)
                .setPositiveButton(2131820643) { _, _ ->
                    getFileOperationLauncher().launch(FileAction(3, ArrayList(adapter.getSelectedItems()), selectedRootPath))
                }.show()
            return true
        }
        return super.onActionItemClicked(mode, item)
    }

    /**
     * Leaving selection mode resets the selection to an all-false array as long as the current
     * item list and redraws. The path bar comes back only if the preference allows it, not
     * unconditionally.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        val items = adapter.items
        adapter.selection = BooleanArray(items.size) { false }
        adapter.selecting = false
        adapter.notifyDataSetChanged()
        super.onDestroyActionMode(mode)
        supportActionBar?.show()
        setPathBarVisible(prefs.getBoolean("show_path_bar", true))
    }

    fun setPathBarVisible(visible: Boolean) {
        val pathBar = binding.content.pathBar
        pathBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Toggles between all and none. With 3 items of which 2 are selected, all() is false, so all 3
     * become selected and the count is 3; pressing again clears them and sets the count to 0. On
     * an empty list all() is true, so the count becomes 0.
     */
    override fun selectAll() {
        val allSelected = adapter.selection.all { it }
        val size = adapter.items.size
        adapter.selection = BooleanArray(size) { !allSelected }
        adapter.notifyDataSetChanged()
        selectedCount = if (allSelected) 0 else size
        actionMode?.setTitle(resources.getQuantityString(R.plurals.selected, selectedCount, selectedCount))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSelectedItems(): ArrayList<FileItem> = adapter.getSelectedItems() as ArrayList<FileItem>

    /**
     * Every non-null result's message is shown first. Type 2 reloads the drawer's playlist names,
     * and types 3 and 5 reload the current folder so changed files appear. Selection mode ends in
     * every case, including a null result.
     */
    override fun onActionResult(result: ActionResult?) {
        result?.message?.let { showMessage(it) }
        when (result?.type) {
            2 -> {
                playlistAdapter.items = selectionSource.getPlaylistNames()
                playlistAdapter.notifyDataSetChanged()
            }
            3, 5 -> currentUri?.also { navigateToUri(it, NavAction.JUMP) }
        }
        actionMode?.finish()
    }

    /**
     * Called again after each invalidateOptionsMenu, from navigation and bookmark updates, so the
     * bookmark item follows the current folder.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        val bookmarked = bookmarkList.any { it.uri == currentUri }
        menuInflater.inflate(if (bookmarked) R.menu.action_folder_remove_bookmark else R.menu.action_folder_add_bookmark, menu)
        menuInflater.inflate(R.menu.action_folder, menu)
    }

    /**
     * Only the two bookmark branches fall through to the shared snackbar at the end; every other
     * branch returns early, and a null currentUri returns without a message.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val messageId: Int
        when (item.itemId) {
            2131296318 -> {
                val uri = currentUri ?: return true
                bookmarkViewModel.addBookmark(uri)
                messageId = 2131820834
            }
            2131296362 -> {
                val uri = currentUri ?: return true
                bookmarkViewModel.removeBookmark(uri)
                messageId = 2131820835
            }
            2131296337 -> {
                queueFolder(false)
                return true
            }
            2131296354 -> {
                queueFolder(true)
                return true
            }
            2131296347 -> {
                currentUri?.also {
                    // Stored as the uri string; loadStorageVolumes reads it back, treating values
                    // that start with '/' as file paths and others as uris.
                    playerPrefs.edit().putString(getString(R.string.browser_start_location_key), it.toString()).apply()
                    val message = getString(R.string.message_set_start_folder, it.toString())
                    showMessage(message)
                }
                return true
            }
            R.id.action_folder_search -> {
                currentUri?.also {
                    startActivity(Intent(applicationContext, SearchActivity::class.java).apply {
                        putExtra("path", it.toString())
                    })
                }
                return true
            }
            R.id.action_folder_refresh -> {
                currentUri?.also { navigateToUri(it, NavAction.JUMP) }
                return true
            }
            else -> return true
        }
        showMessage(getString(messageId))
        return true
    }

    /**
     * Queues the open folder as a single FOLDER item with an empty name through action code 0,
     * passing playNext through unchanged; nothing happens while no folder is open.
     */
    fun queueFolder(playNext: Boolean) {
        val uri = currentUri
        if (uri != null) {
            getFileOperationLauncher().launch(
                FileAction(0, listOf(FileItem("", uri, FileType.FOLDER)), playNext = playNext)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMenuProvider(this)

        resources.getInteger(android.R.integer.config_shortAnimTime)

        val toolbar = binding.content.toolbar
        setSupportActionBar(toolbar)

        // Applies window insets to the toolbar and the navigation view.
        InsetsHelper.apply(this, arrayOf(toolbar, binding.navigation))

        val root = binding.root
        // Only layouts whose root is a DrawerLayout get a drawer toggle; otherwise the home button
        // is turned off, and closeDrawer makes the same type check.
        if (root is DrawerLayout) {
            val drawerToggle = ActionBarDrawerToggle(
                this, root, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            )
            root.addDrawerListener(drawerToggle)
            drawerToggle.syncState()
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        // The fade is reused by every navigateToUri transition and lasts the system's short
        // animation time.
        fade = Fade()
        fade.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())

        binding.content.list.addOnScrollListener(ListScrollListener(this, 0))
        // The folder adapter has to exist before any navigation or action mode callback, since
        // those read its items and selection.
        adapter = FolderAdapter(this, ArrayList<FileItem>(), 4)

        setPathBarVisible(prefs.getBoolean("show_path_bar", true))

        // A saved path takes precedence over the intent's "path" extra. Only the extra also
        // becomes pendingPath, so after a recreation back handling no longer returns to search.
        val savedPath = savedInstanceState?.getString("path", null)
        if (savedPath == null) {
            pendingPath = intent?.getStringExtra("path")
            pendingPath?.also {
                currentUri = Uri.parse(it)
            }
        } else {
            currentUri = Uri.parse(savedPath)
        }
        savedInstanceState?.getBoolean("selecting", false)
        selectionState = savedInstanceState?.getBooleanArray("selection") ?: selectionState
        selectedCount = savedInstanceState?.getInt("selected", 0) ?: 0

        launchedBefore = savedInstanceState?.getBoolean("launched_before", false) ?: false

        // The volume list needs a real document tree picker; stub packages only pretend to have one
        val hasTreePicker = Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT >= 21 &&
                try {
                    val component = Intent("android.intent.action.OPEN_DOCUMENT_TREE").resolveActivity(packageManager)
                    component != null && !component.packageName.contains("stubs")
                } catch (e: Exception) {
                    false
                }
        // The result picks the drawer's storage rows: storage volumes with a tree picker, or raw
        // root paths without one.
        storageAdapter = if (hasTreePicker) {
            VolumeAdapter(this)
        } else {
            StoragePathAdapter(this)
        }

        bookmarkAdapter = DrawerItemAdapter(this, 0)

        playlistAdapter = DrawerItemAdapter(this, 1)

        // Drawer order is storage, places (API 21+), bookmarks, then playlists. With isolated view
        // types off, the adapters share one view type space.
        val combinedAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            storageAdapter
        )
        if (Build.VERSION.SDK_INT >= 21) {
            combinedAdapter.addAdapter(PlacesAdapter(placePrefs, this))
        }
        combinedAdapter.addAdapter(bookmarkAdapter)
        combinedAdapter.addAdapter(playlistAdapter)

        binding.drawerList.adapter = combinedAdapter

        if (Build.VERSION.SDK_INT >= 24) {
            // The contract is launched with a StorageVolume and returns the tree uri the user
            // granted, or null on cancel.
            openVolumeLauncher = registerForActivityResult(OpenVolumeContract()) { uri ->
                if (uri != null) {
                    // The grant is kept, so that openVolume finds it among the persisted ones next time.
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // volumeUuid was set by openVolume before launching, so the grant is stored
                    // under the volume that asked for it.
                    volumePrefs.edit().putString(volumeUuid, uri.toString()).apply()
                    navigateToUri(uri, NavAction.JUMP)
                }
            }
        }
        // Only a granted permission loads storage; on denial no folder opens, no media browser
        // connects and the rating prompt is skipped.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) loadStorageVolumes()
        }
        if (Build.VERSION.SDK_INT >= 21) {
            folderPickerLauncher = registerForActivityResult(FolderPickerContract()) { uri ->
                if (uri != null) navigateToUri(uri, NavAction.JUMP)
            }
        }
        // Launchers must be registered during creation, before the activity is started, which is
        // why this and the others sit in onCreate.
        @Suppress("UNCHECKED_CAST")
        addPlaceLauncher = registerForActivityResult(FolderPickerContract(), ActivityResultHandler(this, 0) as ActivityResultCallback<Uri?>)

        // API 33 and above ask for the audio media permission, API 15 asks for the write
        // permission, and all other levels ask for read access to external storage.
        val permission = when {
            Build.VERSION.SDK_INT == 15 -> "android.permission.WRITE_EXTERNAL_STORAGE"
            Build.VERSION.SDK_INT >= 33 -> "android.permission.READ_MEDIA_AUDIO"
            else -> "android.permission.READ_EXTERNAL_STORAGE"
        }
        // Android 10 skips the runtime permission request
        if (Build.VERSION.SDK_INT != 29 && Build.VERSION.SDK_INT >= 23 &&
                ContextCompat.checkSelfPermission(applicationContext, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(permission)
        } else {
            onCreateStorageRatingPrompt()
        }

        // The handler with kind 1 receives the position manager's callbacks until onDestroy clears
        // them.
        positionManager.callback = ActivityResultHandler(this, 1)
    }

    /**
     * Loads storage, then counts launches for the review prompt. The counter keeps rising until
     * "rated" is true, and it goes up whether or not a review flow was requested; the callback
     * gets the value read before the increment.
     */
    private fun onCreateStorageRatingPrompt() {
        loadStorageVolumes()

        // Ask for a review on every tenth launch, starting with the fifth
        if (!ratingManager.prefs.getBoolean("rated", false)) {
            val times = ratingManager.prefs.getInt("times", 0)
            if (times % 10 == 4) {
                val reviewManager = ReviewManagerFactory.create(ratingManager.context)
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    ratingManager.onReviewFlowRequested(reviewManager, task, times)
                }
            }
            ratingManager.prefs.edit().putInt("times", times + 1).apply()
        }
    }

    /**
     * Anchored to the bottom bar so the snackbar appears above it instead of covering it.
     */
    fun showMessage(message: String) {
        val coordinator = binding.content.coordinator
        Snackbar.make(coordinator, message, Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.content.bottomBar.root)
            .show()
    }

    /** The picker behind the drawer's "add place" row; a picked folder goes to the place name dialog. */
    @JvmField var addPlaceLauncher: ActivityResultLauncher<Uri?>? = null

    /** The uuid of the volume whose access grant is being asked for. */
    val selectedVolumeUuid: String
        get() = volumeUuid

    /**
     * Reloads the open folder as a jump; does nothing before the first navigation.
     */
    fun refreshFileList() {
        currentUri?.also { navigateToUri(it, NavAction.JUMP) }
    }

    override fun onStart() {
        super.onStart()
        // While the base class reports changed settings, the playlist refresh is skipped.
        if (settingsChanged) {
            return
        }
        playlistAdapter.items = selectionSource.getPlaylistNames()
        playlistAdapter.notifyDataSetChanged()
    }

    /**
     * Saved keys are read back in onCreate: the path becomes currentUri, the selection array
     * becomes selectionState and the count becomes selectedCount.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("launched_before", true)
        currentUri?.also {
            outState.putString("path", it.toString())
        }
        outState.putBoolean("selecting", adapter.selecting)
        outState.putBooleanArray("selection", adapter.selection)
        outState.putInt("selected", this.selectedCount)
    }

    /**
     * mediaBrowser is set only in loadStorageVolumes, which never runs if permission was denied,
     * so its initialisation is checked before disconnecting.
     */
    override fun onDestroy() {
        mediaControllerCallback?.let {
            MediaControllerCompat.getMediaController(this).unregisterCallback(it)
        }

        if (::mediaBrowser.isInitialized) {
            mediaBrowser.disconnect()
        }

        prefsListener?.also {
            prefs.unregisterOnSharedPreferenceChangeListener(it)
        }

        positionManager.callback = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stores the list's layout state when leaving, so it can be restored while the same folder
        // stays open.
        savedListState = binding.content.list.layoutManager?.onSaveInstanceState()
    }

    /**
     * Central navigation: finds the storage root, saves the old scroll position on FORWARD,
     * rebuilds the path bar, sets currentUri, closes the drawer and selection, then swaps the
     * observed folder data.
     */
    fun navigateToUri(uri: Uri, action: NavAction) {
        val content = binding.content

        // Determine the browser root (SD/USB card) if valid
        selectedRootPath = null
        // Each root is checked and the last match in list order wins. With roots "/storage/A" and
        // "/storage/AB", the path "/storage/AB/x" matches both and ends with "/storage/AB".
        // Non-file uris keep a null root.
        if (Build.VERSION.SDK_INT >= 21 && uri.scheme == "file") {
            for (root in storageRootPaths) {
                if (uri.path!!.startsWith(root)) {
                    selectedRootPath = root
                }
            }
        }

        savedListState = null
        navAction = action
        // The position is saved under the folder being left, so this must run before currentUri
        // changes; -1 is stored when there is no layout manager.
        if (action == NavAction.FORWARD) {
            // Remember the scroll position of the folder being left
            val first = (content.list.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1
            viewPrefs.edit().putInt(currentUri.toString(), first).apply()
        }
        browserAdapter = PathBarAdapter(this, uri.toString())
        binding.content.pathBar.adapter = browserAdapter

        // Set before loading, so the menu, back handling and queueFolder already see the new
        // folder while the spinner shows.
        currentUri = uri

        closeDrawer()
        actionMode?.finish()

        // fade old list out and display spinner
        TransitionManager.beginDelayedTransition(content.coordinator, fade)
        content.list.visibility = View.INVISIBLE
        content.empty.visibility = View.GONE
        content.progress.show()

        browserViewModel?.removeObservers(this)
        val folderData = folderViewModel.loadFolder(uri)
        browserViewModel = folderData
        // Each delivery hides the spinner, hands the items to a ContentUpdateCallback of kind 0
        // and shows the list again.
        folderData.observe(this) { items ->
            content.progress.hide()
            ContentUpdateCallback(this, content, 0).invoke(items)
            content.list.visibility = View.VISIBLE
        }

        invalidateOptionsMenu()
    }

    /**
     * Returns true only when an open drawer was closed, which lets onBackPressed consume that
     * press.
     */
    fun closeDrawer(): Boolean {
        val root = binding.root
        if (root is DrawerLayout && root.isDrawerOpen(GravityCompat.START)) {
            root.closeDrawers()
            return true
        }
        return false
    }

    /**
     * Navigate to the settings activity */
    fun navigateToSettings(view: View) {
        closeDrawer()
        actionMode?.finish()

        val intent = Intent(applicationContext, SettingsActivity::class.java)
        this@MainActivity.startActivity(intent)
    }

    fun navigateToSleepTimer(view: View) {
        closeDrawer()

        // A sleepUntil of 0 means no timer. A positive sleepUntil in the past on the elapsedRealtime
        // clock also counts as stopped.
        if (sleepTimer.sleepUntil > 0 &&
                sleepTimer.sleepUntil > SystemClock.elapsedRealtime())
            StopSleepTimerDialog().show(supportFragmentManager, "StopSleepTimerDialog")
        else SleepTimerDialog().show(supportFragmentManager, "SleepTimerDialog")
    }

    fun openPlaylist(item: String?) {
        closeDrawer()
        actionMode?.finish()

        val intent = Intent(applicationContext, PlaylistActivity::class.java)
        // The playlist name travels as EXTRA_TEXT; a null name is passed on unchanged.
        intent.putExtra(Intent.EXTRA_TEXT, item)
        startActivity(intent)
    }

    fun playAll() {
        // Sends the "play" action with its flag set, then opens the now playing screen unless the
        // "open_now_playing" preference is false.
        ActionIntents.sendAction(applicationContext, "play", true)
        if (navigator.prefs.getBoolean("open_now_playing", true)) {
            navigator.openNowPlaying()
        }
    }

    fun loadStorageVolumes() {
        // Root lookup depends on API level: volume paths from 24, external storage dirs from 19,
        // secondary paths below that; any exception leaves an empty list.
        val storageManager = getSystemService("storage") as StorageManager
        storageRootPaths = try {
            when {
                Build.VERSION.SDK_INT >= 24 -> StorageCompat.getStorageVolumePaths(applicationContext)
                Build.VERSION.SDK_INT >= 19 -> StorageCompat.getExternalStorageDirs(applicationContext)
                else -> StorageCompat.getSecondaryStoragePaths()
            }
        } catch (e: Exception) {
            emptyList()
        }
        // Whatever the lookup returned, the primary external storage directory is put first in
        // volumeRoots.
        volumeRoots = ArrayList(storageRootPaths).also {
            it.add(0, Environment.getExternalStorageDirectory().path)
        }

        // Only the adapter type chosen in onCreate gets a list; the other safe cast yields null
        // and is skipped.
        if (Build.VERSION.SDK_INT >= 24) {
            (storageAdapter as? VolumeAdapter)?.submitList(storageManager.storageVolumes)
        }
        (storageAdapter as? StoragePathAdapter)?.submitList(volumeRoots)

        lifecycleScope.launch(block = RefreshBookmarksCoroutine(bookmarkViewModel))
        // Each bookmark update refreshes the drawer rows and the menu, since the add or remove
        // bookmark item depends on the list.
        bookmarkViewModel.liveBookmarks.observe(this) { bookmarks ->
            bookmarkList = bookmarks
            bookmarkAdapter.items = bookmarks
            bookmarkAdapter.notifyDataSetChanged()
            invalidateOptionsMenu()
        }

        // An existing currentUri is reopened. Otherwise the stored start location is used:
        // "/sdcard/Music" becomes a file uri and a "content:" string is parsed. With none stored,
        // API 29+ opens the primary volume and older systems open external storage.
        val uri = currentUri
        if (uri == null) {
            val current = playerPrefs.getString(getString(R.string.browser_start_location_key), "") ?: ""
            if (current.isNotEmpty()) {
                val fileUri = if (!current.startsWith('/')) Uri.parse(current) else Uri.fromFile(File(current))
                navigateToUri(fileUri, NavAction.JUMP)
            } else if (Build.VERSION.SDK_INT >= 29) {
                openVolume(storageManager.primaryStorageVolume)
            } else {
                @Suppress("DEPRECATION")
                navigateToUri(Uri.fromFile(Environment.getExternalStorageDirectory()), NavAction.JUMP)
            }
        } else {
            navigateToUri(uri, NavAction.JUMP)
        }

        // The media browser is created and connected only here, so it exists only after storage
        // loading ran.
        connectionCallback = MediaConnectionCallback(this, 0)
        mediaBrowser = MediaBrowserCompat(
            applicationContext,
            ComponentName(this, PlaybackService::class.java),
            connectionCallback, null
        )
        // Hardware volume keys adjust the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        try {
            // An IllegalArgumentException from connect is ignored, leaving the screen without a
            // playback connection.
            mediaBrowser.connect()
        } catch (ignore: IllegalArgumentException) {
        }

        // Applies the fab and path bar preferences live while the screen is open; onDestroy
        // unregisters it.
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                "browser_show_fab" -> setFabAction(sharedPreferences.getString(key, "no"))
                "show_path_bar" -> setPathBarVisible(sharedPreferences.getBoolean(key, true))
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        val fabFunction = prefs.getString("browser_show_fab", "no")
        setFabAction(fabFunction)
    }

    /**
     * "play" queues the folder with playNext false and "shuffle_play" with true, while "no" or
     * null hides the button. Any other value leaves the button as it was.
     */
    fun setFabAction(function: String?) {
        val fab = binding.content.fab
        when (function) {
            "play" -> {
                fab.setImageResource(R.drawable.ic_play_arrow_white_24dp)
                fab.contentDescription = getString(R.string.content_description_play)
                fab.show()
                fab.setOnClickListener { queueFolder(false) }
            }
            "shuffle_play" -> {
                fab.setImageResource(R.drawable.ic_shuffle_white_24dp)
                fab.contentDescription = getString(R.string.content_description_shuffle)
                fab.show()
                fab.setOnClickListener { queueFolder(true) }
            }
            "no", null -> {
                fab.hide()
            }
        }
    }

    /**
     * A new "path" extra replaces pendingPath and opens that folder; without it pendingPath
     * becomes null and the folder stays.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pendingPath = intent?.getStringExtra("path")
        pendingPath?.also { uri ->
            navigateToUri(Uri.parse(uri), NavAction.JUMP)
        }
    }

    /**
     * Back is handled in order: close the drawer; leave at the path from the intent; leave at the
     * start folder when back-moves-up is on; leave at a volume root; otherwise go up one segment.
     */
    override fun onBackPressed() {
        if (closeDrawer()) return
        val path = pendingPath
        if (path != null && path == currentUri?.toString()) {
            handleBackNavigation()
            return
        }
        if (prefs.getBoolean(getString(R.string.browser_back_moves_up_key), false) &&
                currentUri.toString() == playerPrefs.getString(getString(R.string.browser_start_location_key), "")) {
            handleBackNavigation()
            return
        }
        val currentPath = currentUri?.path
        if (currentPath != null && volumeRoots.contains(currentPath)) {
            handleBackNavigation()
            return
        }
        browserAdapter?.let {
            // With three path segments, segment 1, the parent of the current folder, is opened as
            // BACK; one segment or no path bar falls through to leaving.
            val count = it.itemCount

            // The last path segment is the current folder, so go to the one before it
            if (count > 1) {
                it.openSegment(count - 2, NavAction.BACK)
                return
            }
        }
        handleBackNavigation()
    }

    /**
     * With a pending path, the extra is removed and the search screen is brought back to the front
     * instead of closing. Without one, the quit preference makes the first press only show a
     * toast.
     */
    fun handleBackNavigation() {
        if (pendingPath != null) {
            intent?.removeExtra("path")
            pendingPath = null
            val activity = navigator.activity
            val searchIntent = Intent(activity, SearchActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            activity.startActivity(searchIntent)
        } else {
            if (!launched && prefs.getBoolean(getString(R.string.quit_from_browser_key), false)) {
                Toast.makeText(this, R.string.message_quit_from_browser, Toast.LENGTH_SHORT).show()
                launched = true
                // The one-second window resets the flag; a second press inside it reaches the else
                // branch, which cancels this pending reset.
                mainHandler.postDelayed({ launched = false }, 1000L)
            } else {
                launched = false
                mainHandler.removeCallbacksAndMessages(null)

                // activeNotifications needs API 23, which the version check guards before the
                // queue is cleared.
                if (Build.VERSION.SDK_INT >= 23 && prefs.getBoolean(getString(R.string.exit_clear_playlist_key), false)) {
                    // Without an active notification the playback service is not running
                    if (pnManager.notificationManager.activeNotifications.firstOrNull() == null) {
                        getQueue().clear()
                    }
                }

                super.onBackPressed()
            }
        }
    }

    /**
     * Looks for a stored grant first, then for a directly readable directory, and only then asks
     * the user to pick a tree for the volume.
     */
    fun openVolume(volume: StorageVolume) {
        val uuid = volume.uuid ?: "primary"
        volumeUuid = uuid
        // Known between sessions but can be revoked by the system
        var saved = volumePrefs.getString(uuid, null)
        // From API 29, stored non-content values are dropped, so only tree uris are reused there.
        if (saved != null && Build.VERSION.SDK_INT >= 29 && !saved.startsWith("content")) {
            saved = null
        }
        if (saved != null) {
            val match = Uri.parse(saved)
            // Below API 29 a stored file uri is opened directly without a permission check;
            // content uris are opened only while still among the persisted grants.
            if (!saved.startsWith("content")) {
                navigateToUri(match, NavAction.JUMP)
                return
            }
            for (permission in contentResolver.persistedUriPermissions) {
                if (permission.uri == match) {
                    navigateToUri(match, NavAction.JUMP)
                    return
                }
            }
        }
        // On API 30 and above a volume whose directory is readable as a directory opens as a file
        // uri, with no grant needed.
        if (Build.VERSION.SDK_INT >= 30) {
            val directory = volume.directory
            if (directory != null && directory.isDirectory) {
                navigateToUri(Uri.fromFile(directory), NavAction.JUMP)
                return
            }
        }
        // API 29 and above show an explanatory dialog before the picker, and it cannot be
        // dismissed without pressing OK.
        if (Build.VERSION.SDK_INT >= 29) {
            MaterialAlertDialogBuilder(this)
                .setTitle(2131820833)
                .setMessage(2131820873)
                .setPositiveButton(android.R.string.ok) { _, _ -> openVolumeLauncher.launch(volume) }
                .setCancelable(false)
                .show()
        } else {
            openVolumeLauncher.launch(volume)
        }
    }

    /**
     * Sends "clear_queue" or "stop" depending on the exit-clears-playlist preference, then
     * finishes every activity in this task's affinity.
     */
    fun exitApp(view: View) {
        val action = if (prefs.getBoolean(getString(R.string.exit_clear_playlist_key), false))
            "clear_queue"
        else "stop"
        ActionIntents.sendAction(applicationContext, action)

        ActivityCompat.finishAffinity(this)
    }
}
