/*
 * Keeps the bookmarked media items in memory and on disk. loadBookmarks fills a fresh list through
 * readBookmarks on the IO dispatcher, swaps it into bookmarks and hands a copy to liveBookmarks.
 * saveBookmarks writes the URI of each bookmark, one per line, to a file named bookmarks.
 * addBookmark and removeBookmark run their tasks on the IO dispatcher inside viewModelScope, so
 * they stop when the view model is cleared.
 */
package app.browser

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.NoValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.media.MediaItem
import java.io.File
import java.io.PrintWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkViewModel(val app: Context) : ViewModel() {
    @JvmField val liveBookmarks = androidx.lifecycle.D_2<List<MediaItem>>()

    @JvmField var bookmarks = mutableListOf<MediaItem>()

    suspend fun loadBookmarks() {
        val items = mutableListOf<MediaItem>()
        withContext(Dispatchers.IO) {
            readBookmarks(this@BookmarkViewModel, items)
        }
        // The new list replaces bookmarks only after reading finishes, and liveBookmarks gets a
        // copy, so later edits to bookmarks do not change the list already handed on.
        bookmarks = items
        liveBookmarks.e(items.toList())
    }

    fun saveBookmarks() {
        try {
            // getExternalFilesDir returns null when shared storage is not available; the app's
            // internal files directory is then used instead.
            val baseDir = app.getExternalFilesDir(null)
            val bookmarkFile = if (baseDir != null) {
                File(baseDir, "bookmarks")
            } else {
                File(app.filesDir, "bookmarks")
            }

            // Opening the writer creates or truncates the file; if it cannot be opened, the
            // exception is logged by the catch below.
            val writer = PrintWriter(bookmarkFile, "UTF-8")

            if (bookmarks.isNotEmpty()) {
                for (item in bookmarks.toList()) {
                    writer.println(item.uri)
                }
            } else {
                writer.write("")
            }

            writer.close()
            // PrintWriter does not throw on write errors, so checkError after close is where a
            // failed write shows up.
            if (writer.checkError()) {
                Log.e("BookmarkViewModel", "Could not write bookmarks file")
            }
        } catch (e: Exception) {
            // report the save failure
            Log.e("BookmarkViewModel", "Could not save bookmarks", e)
        }
    }

    /** Adds the folder at uri to the bookmarks, publishes and saves them (AddUriTask), off the main thread. */
    fun addBookmark(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            AddUriTask(uri, this@BookmarkViewModel, null).invokeSuspend(NoValue.INSTANCE)
        }
    }

    /** Removes the bookmark of the folder at uri, publishes and saves them (RemoveItemTask), off the main thread. */
    fun removeBookmark(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no bookmark has this uri, the coroutine ends without running RemoveItemTask.
            val item = synchronized(bookmarks) { bookmarks.firstOrNull { it.uri == uri } } ?: return@launch
            RemoveItemTask(this@BookmarkViewModel, item, null).invokeSuspend(NoValue.INSTANCE)
        }
    }

    /**
     * Starts loadBookmarks from code that already holds a Continuation by casting the suspend
     * member reference to a plain function of the view model and that continuation.
     */
    companion object {
        /** loadBookmarks resumed with its own continuation object (LoadFilesContinuation). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadBookmarks(viewModel: BookmarkViewModel, continuation: Continuation<Unit>): Any? =
            (BookmarkViewModel::loadBookmarks as (BookmarkViewModel, Continuation<Unit>) -> Any?)(viewModel, continuation)
    }
}
