/*
 * Callback for views being added, changed or removed.
 */
package app.window;

import android.view.View;

public interface ViewChangeListener {
    void onViewAdded(View view);

    void onViewChanged(View view);

    void onViewRemoved(View view);
}
