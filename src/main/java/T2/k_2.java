// Stands for kotlin.jvm.internal.Ref.BooleanRef (g = element): the sleep-timer dialog's "finish the last song".
package T2;

public final class k_2 implements java.io.Serializable {
    public boolean g;
}
