package animation;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

/** Stands for the API 21 path animator of androidx transitions: ObjectAnimator.ofObject along a path. */
public final class PathAnimatorApi21 {
    private PathAnimatorApi21() {
    }

    public static ObjectAnimator create(Object target, Property property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
