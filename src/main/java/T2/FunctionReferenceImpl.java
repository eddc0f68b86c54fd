package T2;

/** Another name of kotlin.jvm.internal.FunctionReferenceImpl (a reference such as Binding::inflate). */
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
