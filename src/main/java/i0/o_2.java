// Stands for androidx.activity.result.ActivityResultLauncher (a = launch).
package i0;

public abstract class o_2<I> extends e.f_2<I> {
}
