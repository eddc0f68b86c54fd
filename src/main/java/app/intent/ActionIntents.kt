package app.intent

/** The playback service commands and the playlist chooser as the now-playing screen starts them: app.util.ActionIntents. */
typealias ActionIntents = app.util.ActionIntents
