package result;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback; the settings listeners implement it as onChanged or onResult. */
public interface ResultCallback extends ActivityResultCallback {
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onChanged(result);
    }

    default void onChanged(Object result) {
    }
}
