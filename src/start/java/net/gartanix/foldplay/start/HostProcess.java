package net.gartanix.foldplay.start;

import java.lang.reflect.Field;
import java.util.Collection;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the app as a fresh process would: Robolectric resets Android's own state between
 * tests but not a library's, so AppCompat's process-wide night mode, app locales and its list of live
 * activity delegates (whose activities earlier tests left behind) are emptied here, and so is
 * LocalBroadcastManager's instance (whose receivers, such as the services of earlier tests, would still get
 * this test's broadcasts). Registered through META-INF/services in src/test/resources.
 */
public final class HostProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> delegate = Class.forName("androidx.appcompat.app.AppCompatDelegate", true, getClass().getClassLoader());
            ((Collection<?>) field(delegate, "sActivityDelegates").get(null)).clear();
            field(delegate, "sDefaultNightMode").setInt(null, -100);
            field(delegate, "sRequestedAppLocales").set(null, null);
            field(delegate, "sStoredAppLocales").set(null, null);
            field(Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager", true, getClass().getClassLoader()),
                    "mInstance").set(null, null);
        } catch (ReflectiveOperationException unknownLayout) {
            throw new IllegalStateException("a library's process state could not be reset", unknownLayout);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
