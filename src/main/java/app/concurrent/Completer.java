package app.concurrent;

import listeners.ListenerQueue;

import results.Result;

import tasks.Task;

/**
 * Completes a task with either a result or an exception. Only the first completion counts.
 */
public final class Completer {

  /**
   * Completion state lives in this task; its lock guards both the complete flag and the stored
   * outcome.
   */
  public final Task state = new Task(1);

  /** Completes the task with an exception. */
  public final void setException(Exception exception) {
    Task task = state;
    synchronized (task.lock) {
      if (task.complete) return; // silently ignore duplicate completion.

      // Flag and outcome are set under one lock, so a racing call sees complete and returns;
      // listeners are notified after the lock is released.
      task.complete = true;
      task.exception = exception;
    }
    ((ListenerQueue) task.listeners).notifyListeners(task);
  }

  /** Completes the task with a result. */
  public final void setResult(Result result) {
    Task task = state;
    synchronized (task.lock) {
      if (task.complete) return; // silently ignore duplicate completion.

      task.complete = true;
      task.result = result;
    }
    ((ListenerQueue) task.listeners).notifyListeners(task);
  }
}
