// Stands for kotlin.jvm.internal.Ref.BooleanRef (g = element). The sleep-timer dialog's "finish the last song": whoever sets g
// also sets value, the name its positive button reads.
package T2;

public final class k_2 extends runtime.FinishFlag {
    public boolean g;
}
