package model

// MainActivity's names of the browser's items.
typealias FileItem = app.media.MediaItem
typealias FileType = app.media.ItemType
