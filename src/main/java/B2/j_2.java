package B2;

import android.app.Service;

/** Stands for Hilt's ServiceComponentManager: f() gives the service's component. */
public final class j_2 implements D2.b_2 {
    private final dagger.hilt.android.internal.managers.ServiceComponentManager manager;

    public j_2(Service service) {
        manager = new dagger.hilt.android.internal.managers.ServiceComponentManager(service);
    }

    @Override
    public Object f() {
        return manager.generatedComponent();
    }
}
