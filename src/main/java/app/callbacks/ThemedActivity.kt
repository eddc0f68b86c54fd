/*
 * Builds this activity's theme and display setup from the values stored in shared preferences.
 * attachBaseContext reads the large text and large display flags and overrides font scale and
 * density. getTheme reads the colour and style values once, layers styles onto the platform theme
 * and caches it. onCreate reapplies those styles, sets up system bars, the title and the content
 * view. onStart reads every value again and recreates the activity when any of them differs from
 * what the current theme was built with.
 */
package app.callbacks

import androidx.core.app.ActivityCompat
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import app.ui.compat.setLightStatusBar
import base.BaseActivity
import bindings.BindingHolder
import com.google.android.material.color.DynamicColors
import helpers.DensityUtils
import insets.InsetsControllerApi20
import insets.InsetsControllerApi23
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import kotlin.math.roundToInt
import net.gartanix.foldplay.R
import net.gartanix.foldplay.application.FoldplayApp
import h1.B_2
import statusbar.StatusBarController
import viewcompat.ShortcutInfoBuilder

abstract class ThemedActivity(val viewCreator: (Any?) -> Any?) : BaseActivity() {
    private lateinit var sharedPrefs : SharedPreferences
    private var primaryColor = 0
    private var accentColor = 0
    private var lightToolbar = false
    private var backgroundColorLight = 0
    private var backgroundColorDark = 0
    private var toolbarMatchesBackground = false
    private var statusBarOverlay = false
    private var largeButtons = false
    private var largeText = false
    private var largeDisplay = false
    private var dynamicColors = false
    /**
     * Set to true only in onStart, just before the activity is recreated because a stored value
     * changed.
     */
    var settingsChanged = false
    lateinit var navigator: Navigator
    /**
     * Default matches the fallback used when reading the theme preference, so an unset preference
     * does not count as a change in onStart.
     */
    private var themeStyle : String? = "3"
    /**
     * Null until getTheme first runs and again after onStart finds a change; onCreate relies on it
     * being set.
     */
    private var cachedTheme : Resources.Theme? = null
    lateinit var binding : BindingHolder

    open fun usesEdgeToEdge(): Boolean = false

    /**
     * Later applyStyle calls with force=true override attributes set by earlier ones, so the order
     * of these calls decides which values win.
     */
    private fun applyThemeStyles(theme: Resources.Theme) {
        if (largeButtons) {
            theme.applyStyle(R.style.LargeButtons, true)
        }
        if (dynamicColors) {
            theme.applyStyle(R.style.DynamicColors, true)
            return // dynamic theme styles take the place of primary, accent and background
        }
        if (toolbarMatchesBackground) {
            theme.applyStyle(R.style.Theme_Packed, true)
        } else {
            // The style is found by name at runtime, e.g. primaryColor 42 looks up the style
            // "Primary_42".
            theme.applyStyle(resources.getIdentifier("Primary_$primaryColor", "style", packageName), true)
        }
        theme.applyStyle(resources.getIdentifier("Accent_$accentColor", "style", packageName), true)
        // A light toolbar is used when the toolbar shares the background in light mode, or when it
        // uses the primary colour and light_toolbar is set; onCreate repeats this test for the
        // status bar.
        if ((toolbarMatchesBackground && !isDarkMode()) || (!toolbarMatchesBackground && lightToolbar)) {
            theme.applyStyle(R.style.LightToolbar, true)
        }
        // Exactly one background style is applied, chosen by the current night mode.
        if (!isDarkMode()) {
            theme.applyStyle(resources.getIdentifier("Background_Light_$backgroundColorLight", "style", packageName), true)
        }
        if (isDarkMode()) {
            theme.applyStyle(resources.getIdentifier("Background_Dark_$backgroundColorDark", "style", packageName), true)
        }
    }

    protected fun isDarkMode() : Boolean {
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    final override fun attachBaseContext(context: Context) {
        sharedPrefs = context.getSharedPreferences(B_2.a(context), MODE_PRIVATE)
        val configuration = context.resources.configuration
        largeText = sharedPrefs.getBoolean("large_text", false)
        // Starts from the system font scale, defaulting to 1.0; with large text a system scale of
        // 1.2 becomes 1.5.
        configuration.fontScale = Settings.System.getFloat(context.contentResolver, Settings.System.FONT_SCALE, 1.0f)
        if (largeText) {
            configuration.fontScale *= 1.25f
        }

        // Before API 17 largeDisplay is never read and stays false, which is the value onStart
        // later compares against.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            largeDisplay = sharedPrefs.getBoolean("large_display", false)
            var density = (context.applicationContext as FoldplayApp).densityDpi
            if (largeDisplay) {
                // For example a stored density of 420 becomes 525; the "* 10 / 10" on an Int
                // leaves the rounded value unchanged.
                density = (density.toDouble() * 1.25).roundToInt() * 10 / 10
            }
            DensityUtils.setDensity(configuration, density)
            // The override is applied before super.attachBaseContext, before this activity's
            // resources are first created from the configuration.
            applyOverrideConfiguration(configuration)
        } else {
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
        super.attachBaseContext(context)
    }

    final override fun getTheme(): Resources.Theme {
        // The theme is built once from the stored preferences and then reused.
        cachedTheme?.let {
            return it
        }
        // Each value read here is stored in a field so onStart can compare fresh preference values
        // against the ones this theme was built from.
        themeStyle = sharedPrefs.getString(getString(R.string.pref_theme), "3")
        primaryColor = sharedPrefs.getInt("primary_color", 42)
        accentColor = sharedPrefs.getInt("accent_color", 21)
        lightToolbar = sharedPrefs.getBoolean("light_toolbar", false)
        backgroundColorLight = sharedPrefs.getInt("background_color_light", 0)
        backgroundColorDark = sharedPrefs.getInt("background_color_dark", 0)
        largeButtons = sharedPrefs.getBoolean("large_buttons", false)
        statusBarOverlay = sharedPrefs.getBoolean("status_bar_overlay", false)
        // dynamic_colors defaults to true, so dynamic colours are used whenever the platform
        // supports them unless the user turned them off.
        dynamicColors = DynamicColors.isDynamicColorAvailable() && sharedPrefs.getBoolean("dynamic_colors", true)
        // Dynamic colours force the shared toolbar and background look, which affects the status
        // bar choice in onCreate and the comparison in onStart.
        toolbarMatchesBackground = if (dynamicColors) {
            true
        } else {
            sharedPrefs.getBoolean("toolbar_matches_background", false)
        }

        val theme = super.getTheme()
        applyThemeStyles(theme)

        this.cachedTheme = theme
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // cachedTheme must already be set by an earlier getTheme call, otherwise the !! throws.
        applyThemeStyles(cachedTheme!!)

        // set system bar colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the layout extend under the system bars while keeping the reported
            // insets stable.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (statusBarOverlay) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        // With the status bar overlay on, dark status bar icons are never requested; otherwise the
        // same rule as the light toolbar style applies.
        setLightStatusBar(
                !statusBarOverlay && ((toolbarMatchesBackground && !isDarkMode())
                        || (!toolbarMatchesBackground && lightToolbar)))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val backgroundColor = TypedValue()
            theme.resolveAttribute(R.attr.colorSurface, backgroundColor, true)
            // colorSurface is resolved from the theme just built, so the task colour follows the
            // chosen background.
            app.util.ActivityUtils.setTaskColor(this, backgroundColor.data)

            if (usesEdgeToEdge()) {
                // the navigation bar takes the background color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.navigationBarColor = backgroundColor.data
                }

                // pick the appearance controller matching the platform version
                val keyboardControl = ShortcutInfoBuilder(window.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                val appearanceControl: StatusBarController
                // On API 30 and above the controller wraps the window's insets controller and also
                // needs the window itself assigned; older levels pass the window directly.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    val controller = InsetsControllerApi30(window.insetsController, keyboardControl)
                    appearanceControl = controller
                    controller.window = window
                } else {
                    appearanceControl = if (sdkInt >= Build.VERSION_CODES.O) InsetsControllerApi26(window, keyboardControl)
                    else if (sdkInt >= Build.VERSION_CODES.M) InsetsControllerApi23(window, keyboardControl)
                    else if (sdkInt >= Build.VERSION_CODES.KITKAT_WATCH) InsetsControllerApi20(window, keyboardControl)
                    else StatusBarController(21)
                }
                // Only the raw light_toolbar value is passed here, not the combined rule used for
                // the status bar above.
                appearanceControl.applyLightMode(lightToolbar)
            }
        }

        // set activity title
        try {
            val ai = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                packageManager.getActivityInfo(componentName,
                    PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            else
                packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            // A labelRes of 0 means the activity declares no label of its own, so the current
            // title is kept; a missing component is ignored the same way.
            if (ai.labelRes != 0) {
                setTitle(ai.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // viewCreator receives the layout inflater and must return a BindingHolder, or the cast
        // throws; binding is only usable after this line.
        this.binding = viewCreator(this.layoutInflater) as BindingHolder
        setContentView(this.binding.root())
    }

    override fun onStart() {
        super.onStart()
        val themeStyle = sharedPrefs.getString(getString(R.string.pref_theme), "3")
        val primaryColor = sharedPrefs.getInt("primary_color", 42)
        val accentColor = sharedPrefs.getInt("accent_color", 21)
        val lightToolbar = sharedPrefs.getBoolean("light_toolbar", false)
        // Large text and large display are read here through string resource keys, while
        // attachBaseContext reads them with literal keys.
        val largeText = sharedPrefs.getBoolean(getString(R.string.pref_large_text), false)
        val largeDisplay = sharedPrefs.getBoolean(getString(R.string.pref_large_display), false)
        val backgroundColorLight = sharedPrefs.getInt("background_color_light", 0)
        val backgroundColorDark = sharedPrefs.getInt("background_color_dark", 0)
        val toolbarMatchesBackground : Boolean
        val largeButtons = sharedPrefs.getBoolean("large_buttons", false)
        val statusBarOverlay = sharedPrefs.getBoolean("status_bar_overlay", false)
        val dynamicColors = DynamicColors.isDynamicColorAvailable() && sharedPrefs.getBoolean("dynamic_colors", true)

        if (dynamicColors) {
            toolbarMatchesBackground = true
        } else {
            toolbarMatchesBackground = sharedPrefs.getBoolean("toolbar_matches_background", false)
        }
        // Any single difference, e.g. the accent colour changed in settings while this activity
        // was stopped, rebuilds the whole activity so the new theme and configuration take effect.
        if (themeStyle != this.themeStyle
                || primaryColor != this.primaryColor
                || accentColor != this.accentColor
                || largeText != this.largeText
                || largeDisplay != this.largeDisplay
                || lightToolbar != this.lightToolbar
                || backgroundColorLight != this.backgroundColorLight
                || backgroundColorDark != this.backgroundColorDark
                || toolbarMatchesBackground != this.toolbarMatchesBackground
                || largeButtons != this.largeButtons
                || statusBarOverlay != this.statusBarOverlay
                || dynamicColors != this.dynamicColors) {
            this.settingsChanged = true
            // Clearing the cache makes any later getTheme call on this instance build a fresh
            // theme instead of returning the stale one.
            cachedTheme = null
            ActivityCompat.recreate(this)
        } else if (sharedPrefs.getBoolean(getString(R.string.pref_keep_screen_on), false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
