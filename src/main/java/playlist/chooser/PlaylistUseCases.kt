package playlist.chooser

/** NowPlayingActivity's name for [PlaylistUseCase]. */
typealias ChooserMode = PlaylistUseCase

/** PlaylistOpenActivity's name for [PlaylistUseCase]. */
typealias ChooserAction = PlaylistUseCase
