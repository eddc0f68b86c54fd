/*
 * Sets a tooltip's text on its anchor through appcompat's TooltipCompat. Static fields record a
 * pending popup and an active popup.
 */
package tooltip;

import android.view.View;

/** Stands for appcompat's TooltipCompatHandler below API 26: a tooltip bound to its anchor view. */
public final class TooltipPopup {
    public static TooltipPopup pendingPopup;
    public static TooltipPopup activePopup;
    public final View anchor;

    public TooltipPopup(View anchor, CharSequence text) {
        this.anchor = anchor;
        androidx.appcompat.widget.TooltipCompat.setTooltipText(anchor, text);
    }

    public static void setPendingPopup(TooltipPopup popup) {
        pendingPopup = popup;
    }

    public void hide() {
        androidx.appcompat.widget.TooltipCompat.setTooltipText(anchor, null);
        // Clears activePopup only while it still refers to this instance, so hiding an older popup
        // leaves a newer active one in place.
        if (activePopup == this) {
            activePopup = null;
        }
    }
}
