// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package profiles;

import android.content.Context;

public final class DeferredInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public DeferredInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.profileinstaller.ProfileInstaller.writeProfile(context);
    }
}
