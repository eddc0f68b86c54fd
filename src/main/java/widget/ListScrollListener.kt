package widget

import androidx.recyclerview.widget.RecyclerView
import net.gartanix.foldplay.MainActivity

/**
 * Scroll listener of the main screen's file list (kind 0): the play button steps aside while the
 * list scrolls down and comes back when it scrolls up, when the preference shows it at all.
 */
class ListScrollListener(private val activity: MainActivity, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (kind != 0 || activity.prefs.getString("browser_show_fab", "no") == "no") {
            return
        }
        val fab = activity.binding.content.fab
        if (dy > 0) {
            fab.hide()
        } else if (dy < 0) {
            fab.show()
        }
    }
}
