/*
 * Unscoped factory; ServiceComponent wraps it in DoubleCheck so it yields one object.
 */
package app.di;

import dagger.internal.Provider;

public final class RouterProvider implements Provider {
        @Override
        public final Object get() {
            return new A2.f_2();
        }
    }
