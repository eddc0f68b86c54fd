// Stands for androidx.activity.result.ActivityResultLauncher. The scrambled aliases e.f_2, i0.o_2 and e.d_2 extend it in a chain, so one wrapper made by e.d_2.of can be cast to any of them.
package result;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ResultLauncher<I> extends ActivityResultLauncher<I> {
}
