package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stands for Kotlin's class literal (Reflection.getOrCreateKotlinClass). */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
