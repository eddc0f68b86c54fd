package androidx.lifecycle;

/** Stands for ProcessLifecycleOwner: o = the instance, l() = its lifecycle. */
public final class J_2 {
    public static final J_2 o = new J_2();

    private J_2() {
    }

    public y_2 l() {
        return new y_2(ProcessLifecycleOwner.get().getLifecycle());
    }
}
