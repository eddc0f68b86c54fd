/*
 * Per-activity factory that builds a Navigator for kind 0 or a PlaylistContext for kind 1, each
 * from the activity and the default preferences. ActivityComponent wraps each kind in DoubleCheck,
 * so each is built once per activity.
 */
package app.di;

import android.content.SharedPreferences;

import app.callbacks.Navigator;
import app.callbacks.PlaylistContext;

import dagger.internal.Provider;

public final class SourceProvider implements Provider {
        public final AppComponent component;

        public final ActivityComponent activityComponent;

        public final int kind;

        public SourceProvider(AppComponent appComponent, ActivityComponent activityComponent, int kind) {
            this.component = appComponent;
            this.activityComponent = activityComponent;
            this.kind = kind;
            }

        @Override
        public final Object get() {
            AppComponent component = this.component;
            ActivityComponent rootComponent = this.activityComponent;
            int kind = this.kind;
            // Any kind other than 0 or 1, such as 2, throws AssertionError carrying that kind.
            if (kind != 0) {
                if (kind == 1) {

                    return new PlaylistContext(rootComponent.activity, (SharedPreferences)component.defaultPrefsProvider.get());
                }
                throw new AssertionError(kind);
            }

            return new Navigator(rootComponent.activity, (SharedPreferences)component.defaultPrefsProvider.get());
        }
    }
