/*
 * When a BottomSheetDialog is shown, finds its sheet view by the Material design_bottom_sheet id
 * and passes BottomSheetBehavior.STATE_EXPANDED to its behavior; nothing happens when no sheet
 * view exists.
 */
package app.player.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.gartanix.foldplay.R

class BottomSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws when the shown dialog is not a BottomSheetDialog or is null.
        val bottomSheet: View? = (di as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.I(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
