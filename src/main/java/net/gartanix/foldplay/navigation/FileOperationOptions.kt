package net.gartanix.foldplay.navigation

import app.browser.MediaSettings
import app.media.MediaItem
import java.io.File

// FileOperationActivity's names for the browsing options held by MediaSettings.

internal val MediaSettings.showHiddenFiles: Boolean
    get() = showHidden

internal val MediaSettings.showWma: Boolean
    get() = wmaAllowed

internal val MediaSettings.includeVideos: Boolean
    get() = showVideos

internal val MediaSettings.sortOrder: String?
    get() = sortKey

internal val MediaSettings.groupByFolder: Boolean
    get() = separateFoldersAndFiles

/** Files before folders when a folder is expanded ("folders first" reversed). */
internal val MediaSettings.filesFirst: Boolean
    get() = foldersFirstReversed

/** API 30+ folders are expanded through the MediaStore when faster scanning is on. */
internal val MediaSettings.useMediaStore: Boolean
    get() = fasterScanning

@Suppress("UNCHECKED_CAST")
internal fun MediaSettings.itemComparator(): Comparator<MediaItem> = getItemComparator() as Comparator<MediaItem>

@Suppress("UNCHECKED_CAST")
internal fun MediaSettings.fileComparator(): Comparator<File> = getFileComparator() as Comparator<File>

internal fun MediaSettings.isAudio(mimeType: String, displayName: String): Boolean = isSupportedType(mimeType, displayName)
