package sleeptimer

// MainActivity's names of the sleep timer dialogs: set a timer, or stop the running one.
typealias SleepTimerDialog = app.player.ui.SleepTimerDialogFragment
typealias StopSleepTimerDialog = app.player.ui.StopSleepTimerDialogFragment
