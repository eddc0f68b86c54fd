// Stands for kotlin.jvm.internal.FunctionReferenceImpl: a reference to a named function (e.g. Binding::inflate),
// kept with its arity, owner, name and signature.
package jvminternal;

public abstract class FunctionReferenceImpl {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
