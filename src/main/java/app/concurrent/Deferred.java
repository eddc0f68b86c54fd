package app.concurrent;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

/** Hands completed tasks to a listener on an executor. */
public final class Deferred {

  public final Object lock = new Object();
  public final Executor executor;
  public final CompletionListener listener;

  public Deferred(Executor executor, CompletionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  /** Runs the listener for the given task on the executor, unless there is no listener. */
  public final void notifyListener(Task task) {
    // Only the null check runs under the lock; onResult runs later on the executor, so the
    // listener never holds this lock.
    synchronized (lock) {
      if (listener == null) return;
    }
    executor.execute(
        () -> {
          listener.onResult(task);
        });
  }
}
