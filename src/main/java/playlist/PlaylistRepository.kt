package playlist

import playlist.chooser.PlaylistManager
import playlist.chooser.RecentPlaylistState

/** The name the playback service's injector uses for the recent playlist (playlist.chooser.RecentPlaylistState). */
open class PlaylistRepository(manager: PlaylistManager) : RecentPlaylistState(manager)
