// Stands for kotlin.jvm.functions.Function1 (apply = invoke).
package callbacks;

import kotlin.jvm.functions.Function1;

public interface ResultCallback extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }
}
