// Stands for kotlin.jvm.functions.Function0 whose invoke is named get: the same as functions.ObjectSupplier.
package callbacks;

public interface ObjectSupplier extends functions.ObjectSupplier {
}
