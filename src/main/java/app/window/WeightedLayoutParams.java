/*
 * Margin layout params with a weight read from the android layout_weight attribute, plus two fill
 * flags. The weight is 0 unless it is read from XML.
 */
package app.window;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_weight};
    public boolean fillHeight;
    public boolean fillWidth;
    public float weight;

    {
        // The instance initializer runs before each constructor body, so only the XML constructor
        // replaces this default.
        this.weight = 0.0f;
    }

    public WeightedLayoutParams() {
        // A value of -1 is MATCH_PARENT, so these params fill both ways; the int constructor sets
        // only the width and keeps the height at -1.
        super(-1, -1);
    }

    public WeightedLayoutParams(int i) {
        super(i, -1);
    }

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LAYOUT_ATTRS);
        // Index 0 is layout_weight, the only entry in LAYOUT_ATTRS; recycle is called once the
        // value is read.
        this.weight = obtainStyledAttributes.getFloat(0, 0.0f);
        obtainStyledAttributes.recycle();
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
