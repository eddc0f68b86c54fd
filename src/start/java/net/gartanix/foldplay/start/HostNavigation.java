package net.gartanix.foldplay.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The system's side of Activity.navigateUpTo (the step behind an Up arrow), which the host, Robolectric, leaves out:
 * there the call asks for a system service that is not there, and nothing happens. Here, as on a device, the activity
 * finishes, and the parent the up intent names is looked for in the task below, that is among the live activities not
 * finishing. A parent found is brought back: one whose launch mode takes new intents (singleTop, singleTask,
 * singleInstance), or any with FLAG_ACTIVITY_CLEAR_TOP, gets the up intent through onNewIntent and, through the
 * ActivityController that built it, restarts if it was stopped and resumes; one of the standard launch mode finishes
 * and the up intent is started afresh (Robolectric records it as the next started activity). With no parent found, the
 * up intent is started too. Only that call is served. Named in robolectric.properties, so
 * the start and the tests run on it.
 */
@Implements(Activity.class)
public class HostNavigation extends ShadowActivity {
    @RealObject
    private Activity self;
    private ActivityController<?> controller;

    @Override
    public <T extends Activity> void attachController(ActivityController controller) {
        super.attachController(controller);
        this.controller = controller;
    }

    @Implementation
    protected boolean navigateUpTo(Intent upIntent) {
        ComponentName parentName = upIntent.getComponent() != null ? upIntent.getComponent() : upIntent.resolveActivity(self.getPackageManager());
        self.finish();
        Map<?, ?> records = ReflectionHelpers.getField(RuntimeEnvironment.getActivityThread(), "mActivities");
        for (Object record : records.values()) {
            Activity parent = ReflectionHelpers.getField(record, "activity");
            ActivityInfo info = ReflectionHelpers.getField(record, "activityInfo");
            if (parent == self || parent.isFinishing() || !parent.getComponentName().equals(parentName)) {
                continue;
            }
            if (info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && (upIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
                parent.finish();
                self.startActivity(upIntent);
                return true;
            }
            ActivityController<?> parentController = ((HostNavigation) Shadow.extract(parent)).controller;
            parentController.newIntent(upIntent);
            if (!ReflectionHelpers.<Boolean>getField(parent, "mResumed")) {
                if (ReflectionHelpers.<Boolean>getField(parent, "mStopped")) {
                    parentController.restart();
                }
                parentController.resume();
            }
            return true;
        }
        self.startActivity(upIntent);
        return true;
    }
}
