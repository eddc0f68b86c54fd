/*
 * Fragment that shows album art in an ImageSwitcher with fade animations and wires the screen's
 * touch area to a swipe gesture listener and a click that toggles the controls. Its PlaybackQueue,
 * preferences and bitmap cache are injected once on attach, from a component created lazily under
 * a lock in generatedComponent(). Both getContext() and onGetLayoutInflater() hand out a wrapped
 * context that is built once by initComponentContext(). When the binding carries a stub, the view
 * setup also re-anchors the overlay and time views onto the card, or onto the touch area if no
 * card exists. The options menu depends on the tablet flag and two video preferences.
 */
package app.player.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import app.browser.ToolbarGestureListener
import app.di.ScreenComponent
import app.media.BitmapLruCache
import app.media.PlaybackQueue
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import databinding.AlbumArtBinding
import kotlin.math.min
import net.gartanix.foldplay.R

/**
 * Fragment showing the album art.
 */
class PlayerFragment : NowPlayingBaseFragment<AlbumArtBinding>(AlbumArtBindingInflater.INSTANCE), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /**
     * Assigned only in inject(). Reading it earlier throws UninitializedPropertyAccessException,
     * and onResume writes the cover size into it.
     */
    lateinit var queue: PlaybackQueue
    private lateinit var prefs: SharedPreferences
    lateinit var bitmapCache: BitmapLruCache
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    private val componentLock = Any()
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built instance to other
     * threads.
     */
    @Volatile
    private var componentManager: B2.h_2? = null
    /**
     * Both onAttach overloads call inject(), and this flag keeps the provider lookups to a single
     * run.
     */
    private var injected: Boolean = false
    /**
     * Created once and never replaced. getContext() returns it, and onAttach(Activity) checks it
     * against the new activity.
     */
    private var componentContext: B2.k_2? = null
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context. When true,
     * getContext() returns the wrapped context even after super.getContext() becomes null.
     */
    private var contextAttached:Boolean = false

    /**
     * These views are set in onViewCreated and cleared in onDestroyView, so they never outlive the
     * fragment's view.
     */
    var cardView: MaterialCardView? = null
    var titleView: TextView? = null

    var switcher: ImageSwitcher? = null

    /**
     * The check throws IllegalStateException if a wrapped context already exists and B2.h_2.c of
     * it is not this same activity instance.
     */
    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = this.componentContext
        Preconditions.checkState(
            wrappedContext == null || B2.h_2.c(wrappedContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // After the first attach this call does nothing, so the first wrapped context stays in
        // use.
        initComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cardView = null
        switcher = null
        titleView = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)

        // Views inflated through this fragment get a B2.k_2 built from the parent inflater and
        // this fragment as their context.
        return layoutInflater.cloneInContext(
            B2.k_2(
            layoutInflater,
            this
        ))
    }

    override fun onResume() {
        super.onResume()
        view?.let {
            // The size is skipped before layout, while a side is still 0. For example, a 1080x1920
            // view sets coverSize to 1080.
            if (it.width > 0 && it.height > 0) { //cover size follows the smaller side of the view
                queue.coverSize = min(it.width, it.height)
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! throws if the binding is absent, and the stub is inflated only when the layout
        // has one.
        binding!!.stub?.inflate()
        cardView = view.findViewById(R.id.MaterialCard_temp_id)
        titleView = view.findViewById(R.id.title)
        switcher = view.findViewById(R.id.TitleDisplay)

        // The factory has to be in place before the switcher is asked to show any image.
        switcher?.setFactory(AlbumArtViewFactory(this))
        switcher?.apply {
            val fade_in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            val fade_out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)

            setInAnimation(fade_in)
            setOutAnimation(fade_out)
        }

        // If the layout lacks mTouch, this is null and the later touchview!! calls throw.
        val touchview = view.findViewById<FrameLayout>(R.id.mTouch)

        if (binding!!.stub != null) {

            //REWIRING LAYOUT
            val material_id = this@PlayerFragment.cardView?.id ?: touchview!!.id

            val previousOverlay = binding!!.previousOverlay
            (previousOverlay.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Points the fields t, v, i and l at the anchor id. Assigning layoutParams back
                // afterwards makes the view request a new layout.
                t = material_id
                v = material_id
                i = material_id
                l = material_id
            }.also { previousOverlay.layoutParams = it }

            val nextOverlay = binding!!.thumb
            (nextOverlay.layoutParams as ConstraintLayout.LayoutParams).apply {
                t = material_id
                v = material_id
                i = material_id
                l = material_id
            }.also { nextOverlay.layoutParams = it }

            // The time view is optional, and only its field s is re-anchored.
            binding!!.mSongCurrentTime?.let { songTime ->
                (songTime.layoutParams as ConstraintLayout.LayoutParams).apply {
                    s = material_id
                }.also { songTime.layoutParams = it }
            }
        }
        val activity = nowPlayingActivity
        activity.refreshControls()

        // These two dimension values are passed straight into the gesture listener.
        val start_offset =
            resources.getDimensionPixelSize(R.dimen.SlideUpGestureActivationStartOffset)
        val focus_threshold =
            resources.getDimensionPixelSize(R.dimen.SlideUpGestureVelocityThreshold)
        ToolbarGestureListener(this, start_offset, focus_threshold).apply {
            // The detector reports to the same listener that receives the raw touches.
            gestureDetector = GestureDetectorCompat(touchview!!.context, this)
            touchview.setOnTouchListener(this)
        }

        touchview!!.setOnClickListener {
            // Controls are refreshed before the toggle animation runs.
            activity.refreshControls()
            activity.doToggleAnimation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The now-playing menu is added only on non-tablets. The video menu is added only when
        // both video preferences are true, and an unset key counts as true.
        if (!resources.getBoolean(R.bool.isTablet)) inflater.inflate(R.menu.menu_now_playing, menu)
        if (getPrefs().getBoolean(getString(R.string.key_pref_video_enabled), true)
            && getPrefs().getBoolean(
                getString(R.string.key_pref_video_background_enabled),
                true
            )
        ) {
            inflater.inflate(R.menu.video_playback_menu, menu)
        }
    }

    fun getPrefs(): SharedPreferences {
        return prefs
    }

    private fun initComponentContext() {
        if (componentContext == null) {
            val base =  super.getContext()
            componentContext = B2.k_2(base, this)
            // The flag is read from the base context at the same moment the wrapper is created.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())

        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = B2.h_2(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    private fun inject() {
        if (!injected) {
            // The flag is set before the lookups, so if a cast or provider throws, later calls do
            // not retry.
            injected = true
            // Throws ClassCastException unless the object from generatedComponent() implements both interfaces.
            val component = (generatedComponent() as PlayerFragmentInjector) as ScreenComponent
            val app = component.appComponent
            queue = app.playbackQueueProvider.get() as PlaybackQueue
            prefs = app.defaultPrefsProvider.get() as SharedPreferences
            bitmapCache = app.bitmapCacheProvider.get() as BitmapLruCache
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Unknown items return false so that other handlers can process them.
        if (item.itemId == R.id.hqt_full_visual) {
            this.nowPlayingActivity
                .showPlaylistFragment()
            return true

        } else if (item.itemId == R.id.video_playback_option) {
            this.nowPlayingActivity
                .showLyricsFragment()
            return true
        } else {
            return false
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and contextAttached is false. Otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextAttached) {
            return null
        } else {
            initComponentContext()
            return componentContext
        }
    }

}
