// Stands for kotlin.jvm.internal.Ref.ObjectRef (h = element).
package T2;

public final class m_2 {
    public Object h;
}
