/*
 * Three unrelated callbacks share one constructor: an int offset, an int kind, and a target whose
 * real type depends on which callback is invoked. accept notifies a StateListener. onClick sets a
 * side sheet's state. onApplyWindowInsets pushes views below the top inset.
 */
package app.compat

import insets.InsetsSnapshot
import insets.RefreshSuspend
import actions.ContextTrackComparator
import androidx.core.util.Consumer
import model.Payload
import model.StateListener
import state.StateHolder
import android.view.View
import android.view.ViewGroup
import com.google.android.material.sidesheet.SideSheetBehavior

class MarginInsetsListener(
    private val offset: Int,
    private val kind: Int,
    private val target: Any
) : ContextTrackComparator, Consumer<Any?>, RefreshSuspend {
    /**
     * Kind 1 reads the StateHolder's value, discards it, and calls onValueChanged with only the
     * offset. Any other kind passes the target as a Payload along with the offset.
     */
    override fun accept(o: Any?) {
        val listener = o as StateListener
        when (kind) {
            1 -> {
                (this.target as StateHolder).value
                listener.onValueChanged(this.offset)
            }
            else -> listener.onPayloadChanged(this.target as Payload, this.offset)
        }
    }

    /**
     * The target must be a SideSheetBehavior, and the offset is used directly as the sheet state.
     * Returns true on every call.
     */
    override fun onClick(view: View): Boolean {
        (this.target as SideSheetBehavior<View>).setState(this.offset)
        return true
    }

    /**
     * The target must be an array of views. Each view's top margin becomes the offset plus the top
     * inset of type 1; for example, offset 8 and inset 24 give 32. The left, right and bottom
     * margins are kept, and the insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val views = target as Array<View>
        // top inset for type mask 1
        val top = insets.getInsets(1).top
        for (child in views) {
            val params = child.layoutParams as ViewGroup.MarginLayoutParams
            val left = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            params.setMargins(
                left,
                this.offset + top,
                (child.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            // Reassigning layoutParams makes the view request a new layout, so the changed margin
            // takes effect.
            child.layoutParams = params
        }
        return insets
    }
}
