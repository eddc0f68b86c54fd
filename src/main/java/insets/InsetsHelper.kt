package insets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.compat.MarginInsetsListener

/** Keeps views below the status bar: each one's top margin becomes the first view's margin plus the top inset. */
object InsetsHelper {
    fun apply(activity: Activity, views: Array<out View>) {
        val offset = (views[0].layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(views[0], MarginInsetsListener(offset, 0, views))
    }
}
