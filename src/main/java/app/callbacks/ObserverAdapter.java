/*
 * Adapts a Kotlin one-argument function into a LiveData Observer whose identity is the wrapped
 * function. Every kind value behaves the same way: onChanged passes the new value straight to the
 * function, getFunctionDelegate returns it, and hashCode is the function's hash code. That hash
 * matches equals, so two adapters around one function count as the same object in hashed
 * collections.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final int kind;

    /**
     * The wrapped function; onChanged, getFunctionDelegate, equals and hashCode all read it.
     */
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        // Returns the function itself, which is what equals and hashCode compare.
        switch (kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is passed on unchanged; no cast or null check happens here.
        switch (kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter with an equal delegate; kind is
     * ignored, so two adapters around the same function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // An object that is only an Observer or only a FunctionAdapter is never equal,
                // even if it wraps the same function.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return T2.h_2.a(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Uses only the delegate's hash, in line with equals ignoring kind, so equal adapters hash
        // alike.
        switch (kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
