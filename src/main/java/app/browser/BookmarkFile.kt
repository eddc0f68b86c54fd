package app.browser

import app.core.NoValue
import app.media.MediaItem

/** Reads the bookmarks file into items, one item per usable line (the body is LoadBookmarksTask). */
fun readBookmarks(viewModel: BookmarkViewModel, items: MutableList<MediaItem>) {
    LoadBookmarksTask(viewModel, items, null).invokeSuspend(NoValue.INSTANCE)
}
