// Stands for androidx.activity.result.ActivityResultLauncher (a = launch).
package e;

public abstract class f_2<I> extends result.ResultLauncher<I> {

    public final void a(I input) {
        launch(input);
    }
}
