// Stands for kotlin.jvm.internal.Ref.IntRef (g = element): the sleep-timer dialog's minutes.
package T2;

public final class l_2 implements java.io.Serializable {
    public int g;
}
