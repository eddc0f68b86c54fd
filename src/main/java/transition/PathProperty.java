/*
 * Animates a point along a Path. The path's length is measured once, each 0..1 fraction becomes a
 * distance along it, and the point found there is written to the wrapped PointF property.
 */
package transition;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/** Stands for androidx transition's PathProperty: a 0..1 fraction sets the point of the path. */
public final class PathProperty extends Property<Object, Float> {
    private final Property<Object, PointF> property;
    private final PathMeasure measure;
    private final float length;
    private final float[] position = new float[2];
    private final PointF point = new PointF();
    private float fraction;

    public PathProperty(Property property, Path path) {
        super(Float.class, property.getName());
        this.property = property;
        this.measure = new PathMeasure(path, false);
        this.length = measure.getLength();
    }

    @Override
    public Float get(Object target) {
        return fraction;
    }

    @Override
    public void set(Object target, Float value) {
        fraction = value;
        // Fraction times length gives the distance: on a 200 px path, 0.25 lands 50 px along. The
        // same PointF is reused on every set.
        measure.getPosTan(length * value, position, null);
        point.set(position[0], position[1]);
        property.set(target, point);
    }
}
