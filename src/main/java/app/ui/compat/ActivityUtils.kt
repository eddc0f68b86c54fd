/*
 * Helpers for Android screens: finding the Application behind any Context, reading one optional
 * boolean binding from a Hilt-generated component, switching the status bar icon style, and moving
 * views below the status bar. isDisableFragmentGetContextFix depends on findApplication and
 * getComponent, while the two status bar extensions stand alone.
 */
@file:JvmName("ActivityUtils")

package app.ui.compat

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.compat.MarginInsetsListener
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.di.AppComponent
import util.ContextUtils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup

fun findApplication(context: Context): Application {
    if (context is Application) {
        return context
    }
    // Each ContextWrapper layer is unwrapped through baseContext until an Application appears; a
    // chain ending in a plain Context throws.
    var current_context = context
    while (current_context is ContextWrapper) {
        current_context = current_context.baseContext
        if (current_context is Application) {
            return current_context
        }
    }
    throw IllegalStateException(
        "Could not find an Application in the given context: " + context
    )
}

fun isDisableFragmentGetContextFix(context: Context): Boolean {
    // The result of getComponent is force-cast to AppComponent, so the application's component
    // must implement it.
    val component =
        getComponent(
            findApplication(context.applicationContext),
            FragmentGetContextFixEntryPoint::class.java
        ) as AppComponent
    val flags = component.disableFragmentGetContextFix
    // The set may hold at most one value; two or more bindings fail here with
    // IllegalStateException.
    check(
        flags.size <= 1
    ) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
    if (flags.isEmpty()) {
        // An empty set yields true.
        return true
    }
    return flags.iterator().next()
}

/**
 * Recurses through nested component managers until it reaches a GeneratedComponent, then casts
 * that to clazz, which throws ClassCastException if it is not an instance.
 */
fun getComponent(context: Any, clazz: Class<*>): Any {
    if (context is GeneratedComponent) {
        return clazz.cast(context) as Any
    }
    if (context is GeneratedComponentManager<*>) {
        return getComponent(context.generatedComponent()!!, clazz)
    }
    throw IllegalStateException(
        "Given component holder " +
            context.javaClass +
            " does not implement " +
            GeneratedComponent::class.java +
            " or " +
            GeneratedComponentManager::class.java
    )
}

fun Activity.setLightStatusBar(light: Boolean) {
    val window = this.window
    val view = this.window.decorView
    // true requests dark status bar icons for a light background; false requests light icons.
    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = light
}

fun Context.addStatusBarMargin(mainView: Array<View>) {
    val version = Build.VERSION.SDK_INT
    // On API 21 and above, insets are handled by MarginInsetsListener, which is attached to the
    // activity's content view, or to mainView[0] when no activity is found, so an empty array then
    // throws.
    if (version >= 21) {
        val activity = ContextUtils.findActivity(this)
        val activityView =
            activity?.findViewById<View>(android.R.id.content) ?: mainView[0]
        ViewCompat.setOnApplyWindowInsetsListener(
            activityView,
            MarginInsetsListener(0, 3, mainView)
        )
    } else if (version >= 19) {
        // On API 19 and 20 the height comes from the system dimen resource, and a missing resource
        // gives a top margin of 0; below API 19 nothing is changed.
        val resourceId =
            this.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        val statusBarHeight: Int = if (resourceId > 0) {
            this.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        for (view in mainView) {
            // Every view's layoutParams must be MarginLayoutParams, or this cast throws; the other
            // three margins are kept and only the top one is replaced.
            val marginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                statusBarHeight,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            // Setting the params again makes the view request a new layout with the changed
            // margin.
            view.setLayoutParams(marginLayoutParams)
        }
    }
}
