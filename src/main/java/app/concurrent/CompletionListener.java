package app.concurrent;

import com.google.android.gms.tasks.Task;

/**
 * Callback for when a task completes.
 */
public interface CompletionListener {

  /**
   * Called when the task completes.
   *
   * @param task The completed task.
   */
  void onResult(Task task);
}
