package app.di;

/**
 * Each get() returns a new A2.f_2, and this class keeps no state.
 */
public final class RouterProvider implements E2.c_2 {
        @Override
        public final Object get() {
            return new A2.f_2();
        }
    }
