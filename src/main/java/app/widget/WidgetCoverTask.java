/*
 * Background job started by onUpdate that loads album art for the current queue item at the
 * widget's cover size, applies it to the shared RemoteViews and pushes them to the given widget
 * ids. When no art is available it shows the theme's placeholder image. On compact layouts with
 * showCover set, it also shows the title's first letter tinted with the placeholder's colour.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.media.MediaItem;
import app.media.PlaybackQueue;

import androidx.core.content.ContextCompat;

import core.Pair;
import kotlin.Unit;

import functions.ObjectSupplier;

import java.util.ArrayList;

import T2.Intrinsics;

import settings.ui.ThemeResources;

import text.StringSplitUtils;

public final class WidgetCoverTask implements ObjectSupplier {
    public final BaseWidgetProvider widget;
    public final boolean showCover;
    public final RemoteViews remoteViews;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int[] appWidgetIds;

    public WidgetCoverTask(BaseWidgetProvider baseWidgetProvider, boolean showCover, RemoteViews remoteViews, Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.widget = baseWidgetProvider;
        this.showCover = showCover;
        this.remoteViews = remoteViews;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public Object get() {
        // These checks throw before any work starts if a captured value is null.
        BaseWidgetProvider baseWidgetProvider = this.widget;
        Intrinsics.checkNotNullParameter("this$0", baseWidgetProvider);
        RemoteViews remoteViews = this.remoteViews;
        Intrinsics.checkNotNullParameter("$remoteViews", remoteViews);
        Context context = this.context;
        Intrinsics.checkNotNullParameter("$context", context);
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Intrinsics.checkNotNullParameter("$appWidgetManager", appWidgetManager);
        int[] appWidgetIds = this.appWidgetIds;
        Intrinsics.checkNotNullParameter("$appWidgetIds", appWidgetIds);
        // The square cover size is used for both width and height of the loaded art.
        int coverSize = baseWidgetProvider.getCoverSize();
        Bitmap bitmap = null;
        boolean showLetter = false;
        // Any exception while loading leaves bitmap null and falls through to the placeholder,
        // even the uninitialized-queue error thrown inside this try.
        try {
            PlaybackQueue playbackQueue = baseWidgetProvider.queue;
            if (playbackQueue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            }
            bitmap = playbackQueue.loadAlbumArt(null, (MediaItem) playbackQueue.queue.get(playbackQueue.currentIndex), coverSize, coverSize, true);
        } catch (Exception unused) {
        }
        // Compact widgets without cover art show the title's first letter instead
        if (baseWidgetProvider.isCompact() && this.showCover && bitmap == null) {
            showLetter = true;
        }
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(2131296937, bitmap);
            // With real art, the letter view on compact layouts is hidden.
            if (baseWidgetProvider.isCompact()) {
                remoteViews.setViewVisibility(2131296936, 8);
            }
        } else {
            ArrayList arrayList = ThemeResources.accentIds;
            SharedPreferences sharedPreferences = baseWidgetProvider.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            // The placeholder pair gives a drawable id first and a colour resource id second.
            Pair placeholder = ThemeResources.loadPlaceholder(sharedPreferences);
            remoteViews.setImageViewResource(2131296937, ((Number) placeholder.first).intValue());
            remoteViews.setViewVisibility(2131296936, showLetter ? 0 : 8);
            if (baseWidgetProvider.isCompact() && showLetter) {
                // The letter is the title's first character, e.g. "Blue" gives "B"; a blank title
                // shows a music-note character instead.
                remoteViews.setTextViewText(2131296936, StringSplitUtils.isBlank(baseWidgetProvider.title) ? "\u266a" : String.valueOf(baseWidgetProvider.title.charAt(0)));
                remoteViews.setTextColor(2131296936, ContextCompat.getColor(context, ((Number) placeholder.second).intValue()));
            }
        }
        // The cover view is forced visible whichever branch ran.
        remoteViews.setViewVisibility(2131296937, 0);
        // An IllegalArgumentException from the update is ignored, and the job's result is just
        // Unit.
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        } catch (IllegalArgumentException unused2) {
        }
        return Unit.INSTANCE;
    }
}
