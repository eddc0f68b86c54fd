// Stands for kotlinx.coroutines.Job (the job that tracks the window layout, app.window.WindowLayoutHost).
package app.job;

import kotlinx.coroutines.Job;

public interface JobHandle extends Job {
}
