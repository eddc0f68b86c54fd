/*
 * Retained component that sits between the app graph and each activity graph; AppComponent's
 * retained builder makes a new one on every build. Its activity builder creates an
 * ActivityComponent for the given activity and passes this component along as the retained link.
 * It lazily creates one retained lifecycle and registers the cached A2.f_2's dispatchOnCleared to
 * run when that lifecycle is cleared.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ServiceComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, B2.e_2, GeneratedComponent {
    public final AppComponent appComponent;

    /**
     * Gives the anonymous activity builder this component, since `this` inside it is the builder.
     */
    public final ServiceComponent self;

    public final Provider provider;

    public ServiceComponent(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // The provider is wrapped by DoubleCheck.provider, while a bare RouterProvider makes a new A2.f_2 on
        // every call.
        this.provider = DoubleCheck.provider(new RouterProvider());
        }

    private dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl retainedLifecycle;

    /**
     * Hilt's retained-component manager clears the lifecycle it gets here through its own class
     * (RetainedLifecycleImpl); clearing it clears this component's retained lifecycle (A2.f_2).
     */
    @Override
    public synchronized dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The lock and the null check together mean the lifecycle and its clear listener are set
        // up once, even if several threads call at the same time.
        if (retainedLifecycle == null) {
            retainedLifecycle = new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
            retainedLifecycle.addOnClearedListener(((A2.f_2) provider.get())::dispatchOnCleared);
        }
        return retainedLifecycle;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                // Stored until build(); if build() runs without this call, the ActivityComponent
                // gets a null activity.
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(appComponent, self, activity);
            }
        };
    }
}
