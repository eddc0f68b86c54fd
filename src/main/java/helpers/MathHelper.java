// Stands for the small float helper R8 made of material's AnimationUtils.lerp: (a - b) * fraction + base.
package helpers;

public final class MathHelper {
    private MathHelper() {
    }

    public static float scaledDifferencePlus(float a, float b, float fraction, float base) {
        return (a - b) * fraction + base;
    }
}
