// Stands for androidx.core's WindowInsetsCompat as ActionDispatcher.p (TopInsetSpacer's insets listener) reads it:
// a_3.f(typeMask) = getInsets(typeMask), whose field b is the top inset.
package R;

import androidx.core.view.WindowInsetsCompat;

public final class P0_2 {
    public final WindowInsetsCompat insets;
    public final Impl a_3;

    public P0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a_3 = new Impl();
    }

    public final class Impl {
        public Insets f(int typeMask) {
            return new Insets(insets.getInsets(typeMask));
        }
    }

    /** androidx.core Insets: b = top */
    public static final class Insets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Insets(androidx.core.graphics.Insets insets) {
            a = insets.left;
            b = insets.top;
            c = insets.right;
            d = insets.bottom;
        }
    }
}
