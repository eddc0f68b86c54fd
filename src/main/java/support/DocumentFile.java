package support;

import android.animation.LayoutTransition;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stands for the state of androidx transition's ViewGroupUtilsApi14 (the cached empty transition and
 * reflective handles) and Guava's Strings.lenientFormat (format).
 */
public final class DocumentFile {
    public static LayoutTransition emptyLayoutTransition;
    public static Method cancelMethod;
    public static boolean cancelMethodFetched;
    public static Field layoutSuppressedField;
    public static boolean layoutSuppressedFieldFetched;

    private DocumentFile() {
    }

    public static String format(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
