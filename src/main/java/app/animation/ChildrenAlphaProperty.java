/*
 * Animatable Float property that fades the direct children of a ViewGroup instead of the group
 * itself. The current value is kept in a view tag, so get reports the last value set, or 1.0 if
 * none was set.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty instance = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object target) {
        Float tag = (Float) ((ViewGroup) target).getTag(R.id.mtrl_internal_children_alpha_tag);
        return tag != null ? tag : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object target, Object value) {
        ViewGroup viewGroup = (ViewGroup) target;
        Float alphaValue = (Float) value;
        float alpha = alphaValue.floatValue();
        // The tag is written first, so get reflects the value even when there are no children;
        // children added later keep their own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alphaValue);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
