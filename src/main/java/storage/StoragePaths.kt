package storage

import android.content.Context
import app.storage.StorageCompat

/** MainActivity's name for the storage root lookups of StorageCompat, one per API range. */
object StoragePaths {
    fun getPathsApi24(context: Context): List<String> = StorageCompat.getStorageVolumePaths(context)

    fun getPathsApi19(context: Context): List<String> = StorageCompat.getExternalStorageDirs(context)

    fun getPathsLegacy(): List<String> = StorageCompat.getSecondaryStoragePaths()
}
