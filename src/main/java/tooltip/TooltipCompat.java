package tooltip;

import android.view.View;

/** Stands for appcompat's TooltipCompat. */
public final class TooltipCompat {
    private TooltipCompat() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, text);
    }
}
