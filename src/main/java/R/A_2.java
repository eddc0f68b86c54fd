// Stands for androidx.core's OnApplyWindowInsetsListener with the scrambled callback p(view, insets).
package R;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface A_2 extends OnApplyWindowInsetsListener {
    P0_2 p(View view, P0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return p(view, new P0_2(insets)).insets;
    }
}
