package x1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** A task completion listener (gms OnCompleteListener; a = onComplete). */
public interface a_2 extends OnCompleteListener {
    void a(Task task);

    @Override
    default void onComplete(Task task) {
        a(task);
    }
}
