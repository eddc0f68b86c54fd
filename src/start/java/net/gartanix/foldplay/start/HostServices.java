package net.gartanix.foldplay.start;

import android.app.Service;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;

/**
 * The system's service manager for the package's own services, which the host, Robolectric, leaves out: its
 * startService and bindService only record the intent. Here, as on a device, the manifest's service is created once
 * per process (one instance serves the started intents and the bindings), each started intent reaches its
 * onStartCommand on the main thread, each bindService connection gets the service's onBind binder, and the service
 * is destroyed once it is stopped (stopSelf) and no connection is bound. Robolectric's records stay, so a test still
 * reads the intents started. Only the calls the app makes are served. Both classes are named in
 * robolectric.properties, so the start and the tests run on them.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class HostServices extends ShadowContextImpl {
    /** The running services; used on the application's own context. */
    private final Map<ComponentName, Running> running = new HashMap<>();

    /** The package's service of that class running now, or null. */
    public static <T extends Service> T running(Class<T> type) {
        Running record = host().running.get(new ComponentName(RuntimeEnvironment.getApplication(), type));
        return record == null ? null : type.cast(record.service);
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName started = super.startService(intent);
        ComponentName component = own(intent);
        if (component != null) {
            Intent delivered = new Intent(intent);
            new Handler(Looper.getMainLooper()).post(() -> {
                Running record = host().create(component, delivered);
                record.started = true;
                record.service.onStartCommand(delivered, 0, ++record.startId);
            });
        }
        return started;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = own(intent);
        if (component != null) {
            Running record = host().create(component, intent);
            record.connections.add(connection);
            // Robolectric's binding then hands the connection this binder, on the main thread.
            Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .setComponentNameAndServiceForBindServiceForIntent(intent, component, record.service.onBind(intent));
        }
        return super.bindService(intent, connection, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        super.unbindService(connection);
        for (Running record : host().running.values().toArray(new Running[0])) {
            if (record.connections.remove(connection)) {
                host().destroyIfStopped(record);
            }
        }
    }

    /** Service.stopSelf as the system takes it: the service is destroyed once no connection is bound. */
    @Implements(Service.class)
    public static class Stopping extends ShadowService {
        @RealObject
        private Service self;

        @Implementation
        @Override
        protected void stopSelf() {
            super.stopSelf();
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Running record : host().running.values().toArray(new Running[0])) {
                    if (record.service == self) {
                        record.started = false;
                        host().destroyIfStopped(record);
                    }
                }
            });
        }
    }

    private static final class Running {
        final ComponentName component;
        final Service service;
        final Set<ServiceConnection> connections = new HashSet<>();
        boolean started;
        int startId;

        Running(ComponentName component, Service service) {
            this.component = component;
            this.service = service;
        }
    }

    /** The state lives on the application's own context, so each test (a new application) starts without services. */
    private static HostServices host() {
        return Shadow.extract(((ContextWrapper) RuntimeEnvironment.getApplication()).getBaseContext());
    }

    /** The package's service that the manifest declares for the intent, or null for another package's. */
    private static ComponentName own(Intent intent) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        return info == null || !packageName.equals(info.serviceInfo.packageName) ? null
                : new ComponentName(packageName, info.serviceInfo.name);
    }

    private Running create(ComponentName component, Intent intent) {
        Running record = running.get(component);
        if (record == null) {
            try {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                record = new Running(component, Robolectric.buildService(type, intent).create().get());
            } catch (ClassNotFoundException notBuilt) {
                throw new IllegalStateException("the service " + component.getClassName() + " is not in the build", notBuilt);
            }
            running.put(component, record);
        }
        return record;
    }

    private void destroyIfStopped(Running record) {
        if (!record.started && record.connections.isEmpty() && running.remove(record.component) == record) {
            record.service.onDestroy();
        }
    }
}
