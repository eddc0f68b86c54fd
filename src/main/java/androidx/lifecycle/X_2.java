// Stands for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class X_2 extends ViewModel {
}
