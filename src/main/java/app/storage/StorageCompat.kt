/*
 * Finds secondary or removable storage paths in three ways: a /storage scan, the StorageManager
 * volume list, and the SECONDARY_STORAGE variable. It also checks whether any WMA decoder exists,
 * and wraps single Drawable, theme and view calls. Each path method builds and returns a fresh
 * list and never throws for missing directories.
 */
package app.storage

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.widget.CheckedTextView
import androidx.appcompat.widget.ActionBarContainer
import androidx.core.content.ContextCompat
import environment.EnvironmentApi19
import environment.EnvironmentApi21
import app.browser.StorageAndClickCallback

object StorageCompat {
    fun canApplyTheme(constantState: Drawable.ConstantState): Boolean {
        return constantState.canApplyTheme()
    }

    fun getDrawableOutline(drawable: Drawable, outline: Outline) {
        drawable.getOutline(outline)
    }

    fun getDrawableOutlineLegacy(drawable: Drawable, outline: Outline) {
        drawable.getOutline(outline)
    }

    fun getThemeResources(theme: Resources.Theme): Resources {
        return theme.resources
    }

    /**
     * On API 23 and up, this keeps /storage entries whose names end in four hex digits, a hyphen,
     * and four more, such as "ABCD-1234". Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE.
     */
    fun getExternalStorageDirs(context: Context): java.util.ArrayList<String> {
        val result = java.util.ArrayList<String>()
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            val storageDir = java.io.File("/storage")
            // listFiles returns null when /storage is unreadable, and the result then stays empty.
            val files = storageDir.listFiles()
            if (files != null) {
                for (f in files) {
                    val name = f.name
                    if (java.util.regex.Pattern.compile(".*[0-9a-f]{4}[-][0-9a-f]{4}", 66).matcher(
                            name as CharSequence
                        ).matches()
                    ) {
                        result.add(f.path)
                    }
                }
            }
        } else {
            // Below API 23, this uses the app's per-volume files directories. Null entries, for
            // unavailable volumes, are dropped.
            val dirs = ContextCompat.getExternalFilesDirs(context, null)
            val list = java.util.ArrayList<java.io.File>()
            for (f in dirs) {
                if (f != null) list.add(f)
            }
            // With a single directory there is no secondary volume, so the list stays empty.
            if (list.size > 1) {
                for (file in list) {
                    // Cuts the app-specific suffix; for example,
                    // "/storage/sdcard1/Android/data/pkg/files" yields "/storage/sdcard1".
                    val mainPart = file.path.split("/Android")[0]
                    val st =
                        if (android.os.Build.VERSION.SDK_INT >= 21) EnvironmentApi21.getStorageState(
                            file
                        ) else if (android.os.Build.VERSION.SDK_INT >= 19) EnvironmentApi19.getStorageState(
                            file
                        ) else {
                            // Before API 19, only paths under the primary external storage
                            // directory get a real state. Every other path, and any path whose
                            // canonical form fails to resolve, counts as "unknown".
                            try {
                                val canonicalPath = file.canonicalPath
                                val storagePath = android.os.Environment.getExternalStorageDirectory().canonicalPath
                                if (canonicalPath.startsWith(storagePath)) {
                                    android.os.Environment.getExternalStorageState()
                                } else {
                                    "unknown"
                                }
                            } catch (e: java.io.IOException) {
                                android.util.Log.w("EnvironmentCompat", "Failed to resolve canonical path: " + e)
                                "unknown"
                            }
                        }
                    // These are the mounted and mounted read-only state strings. Any other state,
                    // including "unknown", drops the path.
                    if (st == "mounted" || st == "mounted_ro") {
                        result.add(mainPart)
                    }
                }
            }
            // Keeps only the paths for which StorageAndClickCallback(0) returns true.
            result.retainAll { StorageAndClickCallback(0).invoke(it) as Boolean }
        }
        return result
    }

    /**
     * Builds each path from the volume's UUID under /storage; for example, UUID "ABCD-1234" gives
     * "/storage/ABCD-1234". The primary volume is skipped.
     */
    fun getStorageVolumePaths(context: Context): java.util.ArrayList<String> {
        val result = java.util.ArrayList<String>()
        val sm = context.getSystemService("storage") as StorageManager
        val volumes: List<StorageVolume> = sm.getStorageVolumes()
        for (vol in volumes) {
            val st = vol.getState()
            // Only non-primary volumes count, whether mounted writable or read-only.
            if (!vol.isPrimary() && (st == "mounted" || st == "mounted_ro")) {
                result.add("/storage/" + vol.getUuid())
            }
        }
        return result
    }

    /**
     * SECONDARY_STORAGE holds colon-separated paths. Only existing directories with at least one
     * entry are kept, and an unset variable yields an empty list.
     */
    fun getSecondaryStoragePaths(): java.util.ArrayList<String> {
        val result = java.util.ArrayList<String>()
        val env = System.getenv("SECONDARY_STORAGE")
        val secondary = if (env != null) env.split(":") else null
        if (secondary != null) {
            for (path in secondary) {
                val f = java.io.File(path)
                if (f.isDirectory) {
                    val files = f.listFiles()
                    if ((files?.size ?: 0) > 0) {
                        result.add(path)
                    }
                }
            }
        }
        return result
    }

    /**
     * Only decoders are considered, and the result is true if any of them lists the
     * "audio/x-ms-wma" MIME type. API 21 and up reads the regular codec list. API 16 to 20 reads
     * codecs by index. Older versions, or any exception, give false.
     */
    fun supportsWmaDecoder(): Boolean {
        var supported = false
        try {
            val v = android.os.Build.VERSION.SDK_INT
            val found = if (v >= 21) {
                val list = java.util.ArrayList<MediaCodecInfo>()
                for (info in MediaCodecList(0).codecInfos as Array<MediaCodecInfo>) {
                    if (!(info.isEncoder)) list.add(info)
                }
                list.any { (it.supportedTypes as Array<String>).indexOf("audio/x-ms-wma") >= 0 } as Boolean
            } else if (v >= 16) {
                val count = MediaCodecList.getCodecCount()
                val list = java.util.ArrayList<MediaCodecInfo>()
                for (i in 0 until count) {
                    val info = MediaCodecList.getCodecInfoAt(i)
                    if (!(info.isEncoder)) list.add(info)
                }
                list.any { (it.supportedTypes as Array<String>).indexOf("audio/x-ms-wma") >= 0 } as Boolean
            } else {
                false
            }
            if (found) {
                supported = true
            }
        } catch (e: Exception) {
        }
        return supported
    }

    /**
     * Forwards to View.invalidateOutline, which makes the container's outline be recomputed.
     */
    fun invalidateContainerOutline(container: ActionBarContainer) {
        container.invalidateOutline()
    }

    /**
     * This and the tint mode helper forward straight to CheckedTextView without a version check,
     * so callers decide when calling them is allowed.
     */
    fun applyCheckMarkTintList(view: CheckedTextView, tint: ColorStateList?) {
        view.setCheckMarkTintList(tint)
    }

    fun applyCheckMarkTintMode(view: CheckedTextView, mode: android.graphics.PorterDuff.Mode?) {
        view.setCheckMarkTintMode(mode)
    }
}
