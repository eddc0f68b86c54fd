package app.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.util.ActivityUtils

/** The activities that handle the intent (ActivityUtils.queryIntentActivities). */
@Suppress("UNCHECKED_CAST")
fun queryActivities(packageManager: PackageManager, intent: Intent): List<ResolveInfo> =
    ActivityUtils.queryIntentActivities(packageManager, intent) as List<ResolveInfo>
