// Stands for androidx.lifecycle.DefaultLifecycleObserver with scrambled names (g = onPause, h = onResume; a, b, c, f =
// onCreate, onStart, onStop, onDestroy); each real callback hands on to its scrambled counterpart.
package androidx.lifecycle;

public interface f_2 extends DefaultLifecycleObserver {
    void a(w_2 owner);

    void b(w_2 owner);

    void c(w_2 owner);

    void f(w_2 owner);

    void g(w_2 owner);

    void h(w_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(w_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        b(w_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        c(w_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        f(w_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        g(w_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        h(w_2.of(owner));
    }
}
