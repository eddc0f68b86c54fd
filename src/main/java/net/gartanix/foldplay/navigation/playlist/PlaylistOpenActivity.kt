/*
 * Shows a playlist that arrives as the data of a VIEW intent, and lets the user play it, select
 * items from it or save it. onCreate turns away any other intent, sets up the toolbar, the list
 * and the adapter, and then launches PlaylistUriOpener with the URI. openPlaylist checks on the IO
 * dispatcher whether write access must be requested; it either asks for that access through the
 * launcher or calls loadPlaylist, which reads the file in the view model's scope and observes the
 * result. The adapter owns the selection: it is written out in onSaveInstanceState and read back
 * into selecting and selection on recreation. Action mode hides the action bar, and ending it
 * clears the selection.
 */
package net.gartanix.foldplay.navigation.playlist

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.MenuBuilder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import d0.ActionIntents
import app.activity.ActivityCallback
import app.browser.QueueResult
import app.callbacks.ObserverAdapter
import app.callbacks.SelectionActivity
import databinding.ActivityPlaylistBinding
import app.dispatch2.ActionDispatcher
import hooks.ContextAvailableListener
import app.media.MediaItem
import feedback.MessageBar
import app.ui.decoration.DividerItemDecoration
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import playlist.ActivityPlaylistBindingInflater
import playlist.PlaylistAdapter
import playlist.chooser.PlaylistManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import playlist.PlaylistAppender
import playlist.PlaylistCallback
import playlist.PlaylistFileLoader
import playlist.PlaylistUriOpener
import playlist.PlaylistViewModel
import playlist.WritePermissionCheck
import playlist.chooser.ChooserAction
import playlist.chooser.PlaylistSelectionListener

class PlaylistOpenActivity() : SelectionActivity(ActivityPlaylistBindingInflater.INSTANCE), PlaylistSelectionListener,
    MenuProvider, GeneratedComponentManager<Any> {

    /**
     * Set in onCreate from the intent data; checkStoragePermission falls back to it when passed a
     * null uri, and the !! there throws if no URI was stored.
     */
    @JvmField var playlistUri: Uri? = null

    /**
     * Assigned in onCreate before the intent check; openPlaylist throws if it runs before that.
     */
    private lateinit var launcher: ActivityResultLauncher<String>
    /**
     * Assigned in onCreate only after the intent has passed the check; the menu, selection and
     * save-state methods all read it.
     */
    lateinit var adapter: PlaylistAdapter

    lateinit var playlistManager: PlaylistManager

    init {
        // Added in the constructor so it runs once the context is available, which happens before
        // onCreate.
        addOnContextAvailableListener(ContextAvailableListener(this, 3))
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
        super.onCreateActionMode(mode, menu)

        // Hidden while action mode is showing; onDestroyActionMode shows it again. Returning true
        // lets the mode start.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        return true
    }

    override fun getSelectedItems(): ArrayList<MediaItem> {
        val adapter = adapter
        // Pairs items with selected by index. For example, items [a, b, c] with selected [true,
        // false, true] gives [a, c]. selected needs at least as many entries as items.
        return ArrayList(adapter.items.filterIndexed { index, _ -> adapter.selected[index] })
    }

    override fun onQueueResult(result: QueueResult?) {
        val root = findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        // The message bar is shown only when there is both a message and the coordinator layout,
        // but action mode is finished in every case, including a null result.
        if (result?.message != null && root != null) {
            MessageBar.make(root, result.message).show()
        }
        actionMode?.finish()
    }

    override fun onMenuClosed(menu: Menu) {

    }

    // Selects every item unless all are selected already, in which case the selection is cleared
    override fun onItemAction() {
        val adapter = adapter
        val callback = adapter.onItemLongClick
        val selectedCount: Int
        // With selected [true, false] the check is true, so both items become selected and the
        // count is 2; with [true, true] both are cleared and the count is 0. An empty array counts
        // as all selected, so it just gets cleared again.
        if (!adapter.selected.all { it }) {
            val size = adapter.items.size
            adapter.selected = BooleanArray(size) { true }
            selectedCount = size
        } else {
            adapter.selected = BooleanArray(adapter.items.size) { false }
            selectedCount = 0
        }
        callback(selectedCount)
        // Every row may have changed state, so the whole list is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // An empty list inflates no menu, so the save action is not offered.
        if (!adapter.currentList.isEmpty()) {
            menuInflater.inflate(R.menu.playlist_menu, menu)
        }
    }

    override fun onCancel() {

    }

    override fun onPlaylistSelected(name: String) {
        // Runs in lifecycleScope, so the append is cancelled if the activity is destroyed.
        lifecycleScope.launch(block = PlaylistAppender(this, name, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs inside initComponent, so this call has to stay first.
        initComponent(savedInstanceState)
        addMenuProvider(this)
        // registerForActivityResult has to be called before the activity is started, so it runs
        // ahead of the early finish below.
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActionDispatcher(10, this) as ActivityResultCallback<Boolean>
        )
        val intent = intent
        val data = intent?.data
        // Any action other than VIEW, or a VIEW intent with no URI, ends the activity before the
        // binding or the adapter is set up.
        if (intent?.action != "android.intent.action.VIEW" || data == null) {
            finish()
            return
        }
        playlistUri = data


        // On a first launch there is no bundle, so these stay false and an empty array.
        selecting = savedInstanceState?.getBoolean("selecting", false) == true
        selection = savedInstanceState?.getBooleanArray("selection") ?: selection

        val binding = binding as ActivityPlaylistBinding
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val intent2 = intent
        val name = intent2?.getStringExtra("playlist_name")
        if (name != null) {
            toolbar.setSubtitle(name)
        }
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        val dividerDecoration = DividerItemDecoration(
            this,
            this.resources.getDimensionPixelSize(R.dimen.token_min_dimen)
        )

        val playlistRecyclerView = binding.recyclerView
        playlistRecyclerView.addItemDecoration(dividerDecoration)
        val progressBar = binding.progressBar
        progressBar.show()

        adapter = PlaylistAdapter(
            PlaylistCallback(this, 0),
            PlaylistCallback(this, 1),
            PlaylistCallback(this, 2),
            ActivityCallback(2, this)
        )
        playlistRecyclerView.setAdapter(adapter)
        binding.actionButton.setOnClickListener(com.google.android.material.datepicker.l_2(4, this))

        // With clipToPadding off, rows draw into this bottom padding while scrolling, and the last
        // row can still scroll clear of it.
        ViewCompat.setPaddingRelative(
            playlistRecyclerView, 0, 0, 0, resources.getDimensionPixelSize(R.dimen.toolbar_padding)
        )
        playlistRecyclerView.setClipToPadding(false)

        // Started last, so the adapter and the launcher already exist when opening begins.
        lifecycleScope.launch(block = PlaylistUriOpener(this, data, null))
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        @JvmField
        val classInit: Int = 0

        @JvmField
        val companionId: Int = 0

        /** openPlaylist(uri) in its compiled form, as PlaylistOpenContinuation resumes it. */
        @JvmStatic
        fun checkStoragePermission(activity: PlaylistOpenActivity, uri: Uri?, continuation: Continuation<Unit>): Any? =
            suspend { activity.openPlaylist(uri ?: activity.playlistUri!!) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Volatile so that a manager created on one thread is seen by the unlocked check in
     * getComponentManager on other threads.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Used only as the lock object in getComponentManager.
     */
    private val loaderPerChannel: Any = Any()

    var injected: Boolean = false

    /**
     * Builds the view model on the first read of value in loadPlaylist, using the overridden
     * defaultViewModelProviderFactory.
     */
    private val viewModelLazy = ViewModelLazy(
        PlaylistViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    @JvmField var selecting: Boolean = false
    /**
     * Restored in onCreate from the bundle keys that onSaveInstanceState writes from the adapter.
     */
    @JvmField var selection: BooleanArray = BooleanArray(0)

    fun getComponentManager(): ActivityComponentManager {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // makes sure that two threads racing here create only one manager.
        if (componentManager == null) {
            synchronized(loaderPerChannel) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved-state holder is set up only when the application is itself a component
        // manager; otherwise savedStateHandleHolder stays null.
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHandleHolder
            this.savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe, since no holder exists when initComponent skipped the setup.
        savedStateHandleHolder?.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the adapter's live state rather than the activity fields, under the same keys that
        // onCreate reads.
        outState.putBoolean("selecting", adapter.selecting)
        outState.putBooleanArray("selection", adapter.selected)
    }

    // Asks for write access first when the check says so, otherwise loads the playlist right away
    suspend fun openPlaylist(uri: Uri) {
        // The check runs on IO within lifecycleScope's context, so destroying the activity cancels
        // it.
        val needsPermission = withContext(
            lifecycleScope.coroutineContext + Dispatchers.IO,
            WritePermissionCheck(this, uri, null)
        )
        // If the scope was cancelled during the check, neither the permission request nor the load
        // is started.
        if (lifecycleScope.isActive) {
            if (needsPermission) {
                launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            } else {
                loadPlaylist(uri)
            }
        }
    }

    fun loadPlaylist(uri: Uri) {
        val viewModel = viewModelLazy.value
        val result = androidx.lifecycle.D_2<Any>()
        // The file is read on IO in the view model's scope, and the outcome is delivered through
        // result.
        viewModel.viewModelScope.launch(Dispatchers.IO) { PlaylistFileLoader(result, viewModel, uri, null).invokeSuspend(Unit) }
        val callback = PlaylistCallback(this, 3)
        // Observed with this activity as lifecycle owner, and each value is handed to
        // PlaylistCallback(this, 3).
        result.observe(this, ObserverAdapter(1, callback))
    }

    fun playFromPosition(position: Int) {
        val queue = getQueue()
        // The queue gets a copy of the adapter's items, so later list changes do not affect it;
        // playback starts at position.
        queue.loadQueue(ArrayList(adapter.items), position)
        val context = applicationContext
        ActionIntents.sendAction(context, "play", true)
        navigator.openNowPlaying()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r1.a_2.v(this, super.defaultViewModelProviderFactory)

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home acts as back, save opens the playlist chooser in SAVE mode, and any other item
        // returns false so that other handlers can take it.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else if (id != R.id.action_save_playlist) {
            return false
        } else {
            ActionIntents.showPlaylistChooser(supportFragmentManager, ChooserAction.SAVE)
            return true
        }
    }

    override fun onPrepareMenu(menu: Menu) {

    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)
        // Clears the selection when action mode ends, then shows the action bar that
        // onCreateActionMode hid.
        adapter.setSelection(false, null)
        val actionBar = supportActionBar
        actionBar?.show()
    }
}
