/*
 * Runs the view model's loadBookmarks as a coroutine block; the scope is not used.
 */
package app.browser

import kotlinx.coroutines.CoroutineScope

class RefreshBookmarksCoroutine(private val viewModel: BookmarkViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBookmarks()
    }
}
