// Stands for kotlin.jvm.internal.Lambda (the base of a compiled Kotlin lambda; arity = its parameter count).
package T2;

import kotlin.jvm.internal.Lambda;

public abstract class i<R> extends Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
