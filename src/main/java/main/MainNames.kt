package main

// The names MainActivity gives the browser's Java parts.
typealias NavAction = app.callbacks.SkipDirection
typealias ControllerCallback = app.callbacks.NowPlayingCallback
typealias MediaConnectionCallback = app.callbacks.ControllerSetup
typealias RatingManager = app.callbacks.PlaylistContext
typealias FolderPickerContract = app.callbacks.UriIntentContract
