package browser

import app.browser.FileLoadParams

// The names MainActivity gives the browser's Java parts.
typealias ActionResult = app.browser.QueueResult
typealias DrawerItemAdapter = app.browser.FolderListAdapter
typealias FolderAdapter = app.browser.FileListAdapter
typealias FolderViewModel = app.browser.StorageViewModel
typealias PathBarAdapter = app.browser.BreadcrumbAdapter
typealias StoragePathAdapter = app.browser.StorageListAdapter
typealias VolumeAdapter = app.browser.StorageVolumeAdapter

/** A file operation request: code is the task, playNext the "shuffle" flag of FileOperationActivity. */
fun FileAction(code: Int, items: List<*>, rootPath: String? = null, playNext: Boolean = false): FileLoadParams =
    FileLoadParams(code, items, rootPath, playNext, 0)
