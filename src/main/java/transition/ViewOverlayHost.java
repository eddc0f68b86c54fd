package transition;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands for the view that hosts a view-group overlay before API 18. */
public class ViewOverlayHost extends FrameLayout {
    public com.google.android.material.datepicker.h_2 overlay;

    public ViewOverlayHost(Context context) {
        super(context);
    }
}
