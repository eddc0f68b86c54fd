// Stands for kotlin.jvm.internal.Ref.IntRef (g = element). The sleep-timer dialog's minutes: whoever sets g also sets value,
// the name its positive button reads.
package T2;

public final class l_2 extends runtime.SleepMinutes {
    public int g;
}
