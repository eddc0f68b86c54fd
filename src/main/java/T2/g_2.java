// Stands for kotlin.jvm.internal.FunctionReferenceImpl: an alias of runtime.FunctionRef.
package T2;

public abstract class g_2 extends runtime.FunctionRef {
    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
