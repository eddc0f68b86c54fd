package hooks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The activities' generated inject step: once the activity has a context, its component
 * (app.di.ActivityComponent) fills the activity's injected fields. kind names the activity (2
 * FileOperationActivity, 3 PlaylistOpenActivity, 4 FileOpenActivity, 5 NowPlayingActivity, 6
 * NowPlayingEditActivity, 7 PlaylistActivity, 8 PlaylistChooserActivity, 9 SearchActivity, 10
 * ColorSettingsActivity, 11 SettingsActivity, 1 HiddenActivity).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;
    private boolean injected;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!injected) {
            injected = true;
            Object component = ((GeneratedComponentManager<?>) target).generatedComponent();
            ((app.di.ActivityComponent) component).inject(target);
        }
    }
}
