package app.files

import app.browser.MediaSettings
import app.media.MediaItem
import java.io.File

/**
 * Orders of the MediaStore rows a folder is expanded into (item, folder depth, file path). The folder orders compare
 * two paths at their first differing segment, so each folder's contents stay together, as in the folder walk.
 */
object MediaOrder {
    @JvmField
    val TIME_ASC: Comparator<Triple<MediaItem, Int, String>> = compareBy { it.first.lastModified }

    @JvmField
    val TIME_DESC: Comparator<Triple<MediaItem, Int, String>> = compareByDescending { it.first.lastModified }

    /** Files and folders by name alike. */
    @JvmField
    val NAME: Comparator<Triple<MediaItem, Int, String>> = TreeOrder(0)

    /** A folder's own files before its subfolders. */
    @JvmField
    val FILES_FIRST: Comparator<Triple<MediaItem, Int, String>> = TreeOrder(-1)

    /** A folder's subfolders before its own files. */
    @JvmField
    val FILES_LAST: Comparator<Triple<MediaItem, Int, String>> = TreeOrder(1)

    /** fileSide: where a file goes against a folder at the same level (-1 before, 1 after, 0 by name). */
    private class TreeOrder(private val fileSide: Int) : Comparator<Triple<MediaItem, Int, String>> {
        override fun compare(a: Triple<MediaItem, Int, String>, b: Triple<MediaItem, Int, String>): Int {
            val segmentsA = a.third.split('/')
            val segmentsB = b.third.split('/')
            var i = 0
            while (i < segmentsA.size && i < segmentsB.size && segmentsA[i] == segmentsB[i]) {
                i++
            }
            if (i == segmentsA.size || i == segmentsB.size) {
                return segmentsA.size - segmentsB.size
            }
            val aIsFile = i == segmentsA.size - 1
            val bIsFile = i == segmentsB.size - 1
            if (fileSide != 0 && aIsFile != bIsFile) {
                return if (aIsFile) fileSide else -fileSide
            }
            val first = File(segmentsA.subList(0, i + 1).joinToString("/"))
            val second = File(segmentsB.subList(0, i + 1).joinToString("/"))
            @Suppress("UNCHECKED_CAST")
            return (MediaSettings.nameComparator as Comparator<File>).compare(first, second)
        }
    }
}
