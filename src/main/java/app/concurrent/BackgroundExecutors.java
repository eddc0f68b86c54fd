package app.concurrent;

import executors.TaskExecutor;

/** Holds the executor shared for background execution. */
public abstract class BackgroundExecutors {
  /**
   * One executor for the whole process, created when this class first loads.
   */
  public static final TaskExecutor executor = new TaskExecutor(2);
}
