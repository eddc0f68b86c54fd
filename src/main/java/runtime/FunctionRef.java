// Stands for kotlin.jvm.internal.FunctionReferenceImpl (a generated function reference such as Binding::inflate).
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
