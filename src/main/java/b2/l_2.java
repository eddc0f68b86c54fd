// Stands for com.google.android.material.snackbar.Snackbar (g = make with LENGTH_LONG, h = show; E = its button style attribute array).
package b2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class l_2 {
    public static final int[] E = {com.google.android.material.R.attr.snackbarButtonStyle};

    public final Snackbar snackbar;

    public l_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static l_2 g(View view, CharSequence text) {
        return new l_2(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public void h() {
        snackbar.show();
    }
}
