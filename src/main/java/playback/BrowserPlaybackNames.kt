package playback

// MainActivity's names of the playback parts it is given.
typealias PositionManager = app.playback.media.PositionStore
typealias PlaybackNotificationManager = app.playback.media.NotificationHelper
