/*
 * Base home-screen widget for playback: subclasses supply the layout, play and pause icons, a size
 * divisor and whether the layout is compact. onReceive pulls the notifier, queue and preferences
 * from the app component, then handles update broadcasts in two passes. A broadcast without track
 * extras starts WidgetRefreshTask, which gathers title, artist and playing state and
 * re-broadcasts. A broadcast carrying them stores them in fields and lets the superclass call
 * onUpdate. onUpdate builds RemoteViews with click intents and text, pushes them, then either
 * hides the cover or hands the views to WidgetCoverTask on a background thread.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RemoteViews;

import api26.ForegroundPendingIntents;

import app.di.AppComponent;
import app.entry.SingletonEntryPoint;
import app.media.PlaybackQueue;
import app.playback.media.PlaybackNotifier;
import app.ui.compat.ActivityUtils;

import concurrent.SupplierThread;


import flags.PendingIntentFlags;


import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.service.MediaBtnReceiver;
import net.gartanix.foldplay.playback.service.PlaybackService;

import T2.Intrinsics;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    /**
     * Set on each onReceive; WidgetRefreshTask reads its session to decide whether playback is in
     * progress.
     */
    public PlaybackNotifier controllerHolder;
    /**
     * Cover edge in pixels; zero means not yet computed, and onAppWidgetOptionsChanged overwrites
     * it from the widget's reported size.
     */
    public int cachedSize;
    /**
     * These three are the defaults onUpdate draws until an update broadcast with track extras
     * overwrites them.
     */
    public String artist = "";
    public String title = "Foldplay";
    public boolean isPlaying = true;

    /**
     * Filled in by onReceive from the app component; reading either before that throws the
     * uninitialized-property error used in onUpdate and both tasks.
     */
    public PlaybackQueue queue;
    public SharedPreferences prefs;

    /**
     * Null leaves the layout's own background; a subclass may return a colour that onUpdate
     * applies.
     */
    public Integer getBackgroundColor() {
        return null;
    }

    /**
     * Lazily derives the size from the smaller screen side divided by getSizeDivisor, e.g. a
     * 1080x2340 screen with divisor 4 gives 270. Because zero is the not-computed marker, a result
     * that truncates to zero is recomputed on every call.
     */
    public final int getCoverSize() {
        int sizeDivisor = this.cachedSize;
        if (sizeDivisor == 0) {
            sizeDivisor = (int) (Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels) / getSizeDivisor());
            this.cachedSize = sizeDivisor;
        }
        return sizeDivisor;
    }

    public abstract int getLayoutId();

    public abstract int getPausedIconId();

    public abstract int getPlayingIconId();

    public abstract float getSizeDivisor();

    /**
     * Compact layouts also carry a letter view that onUpdate and WidgetCoverTask hide or fill.
     */
    public abstract boolean isCompact();

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions);
        // Nothing changes for null arguments or on API 15 or lower; the super call has already
        // run.
        if (context == null || newOptions == null || Build.VERSION.SDK_INT <= 15) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newOptions.getInt("appWidgetMaxWidth"), displayMetrics);
        float dimension2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newOptions.getInt("appWidgetMaxHeight"), displayMetrics);
        // A missing size key reads as zero, so the previous cached value is kept rather than set
        // to zero.
        if (dimension > 0.0f && dimension2 > 0.0f) {
            this.cachedSize = (int) (Math.min(dimension, dimension2) / getSizeDivisor());
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("intent", intent);
        // Dependencies are fetched on every broadcast, so prefs, queue and notifier are in place
        // before onUpdate or either task reads them.
        Object obj = ActivityUtils.getComponent(context.getApplicationContext(), SingletonEntryPoint.class);
        Intrinsics.checkNotNullExpressionValue("get(...)", obj);
        AppComponent appComponent = (AppComponent) obj;
        controllerHolder = (PlaybackNotifier) appComponent.provideNotiMgrProvider.get();
        queue = (PlaybackQueue) appComponent.playbackQueueProvider.get();
        prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
        // Only update broadcasts are intercepted; every other action goes straight to the
        // superclass.
        if (Intrinsics.areEqual(intent.getAction(), "android.appwidget.action.APPWIDGET_UPDATE")) {
            // The title extra marks the second pass sent by WidgetRefreshTask; its presence, not
            // its value, selects this branch.
            if (intent.hasExtra("foldplay.widget_title")) {
                // A missing play-state extra counts as paused.
                this.isPlaying = intent.getBooleanExtra("foldplay.is_playing", false);
                String titleExtra = intent.getStringExtra("foldplay.widget_title");
                if (titleExtra == null) {
                    // A null title falls back to a string resource, and a null artist below falls
                    // back to empty.
                    String string = context.getString(2131820628);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    titleExtra = string;
                }
                this.title = titleExtra;
                String artistExtra = intent.getStringExtra("foldplay.widget_artist");
                if (artistExtra == null) {
                    artistExtra = "";
                }
                this.artist = artistExtra;
            } else {
                // No track info attached yet: collect it in the background and re-broadcast
                WidgetRefreshTask widgetRefreshTask = new WidgetRefreshTask(this, 0, context);
                new SupplierThread(widgetRefreshTask).start();
                // Returning here skips super.onReceive, so onUpdate does not run until the
                // re-broadcast arrives.
                return;
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("appWidgetManager", appWidgetManager);
        Intrinsics.checkNotNullParameter("appWidgetIds", appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        Integer backgroundColor = getBackgroundColor();
        if (backgroundColor != null) {
            remoteViews.setInt(2131296939, "setBackgroundColor", backgroundColor.intValue());
        }
        // One activity intent, opening the now-playing screen with CLEAR_TOP, is shared by three
        // views, including the cover image.
        Intent intentSetFlags = new Intent(context, NowPlayingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intrinsics.checkNotNullExpressionValue("setFlags(...)", intentSetFlags);
        PendingIntent activity = PendingIntent.getActivity(context, 318, intentSetFlags, PendingIntentFlags.resolve(0));
        remoteViews.setOnClickPendingIntent(2131296941, activity);
        remoteViews.setOnClickPendingIntent(2131296944, activity);
        remoteViews.setOnClickPendingIntent(2131296937, activity);
        remoteViews.setOnClickPendingIntent(2131296943, MediaBtnReceiver.buildMediaButtonIntent(context, 16L));
        remoteViews.setOnClickPendingIntent(2131296940, MediaBtnReceiver.buildMediaButtonIntent(context, 32L));
        PendingIntent playIntent;
        // While playing, the toggle sends a media-button intent built from code 2 and shows the
        // playing icon. While paused it starts the playback service with the play command, as a
        // foreground service on API 26 and up, and shows the paused icon.
        if (this.isPlaying) {
            remoteViews.setImageViewResource(2131296942, getPlayingIconId());
            playIntent = MediaBtnReceiver.buildMediaButtonIntent(context, 2L);
        } else {
            kotlin.Lazy playbackHandle = PlaybackService.Companion;
            Intent serviceIntent = PlaybackService.createIntent(context, "play", true);
            if (Build.VERSION.SDK_INT >= 26) {
                playIntent = ForegroundPendingIntents.getForegroundService(context, serviceIntent, PendingIntentFlags.resolve(0));
            } else {
                playIntent = PendingIntent.getService(context, 0, serviceIntent, PendingIntentFlags.resolve(0));
            }
            remoteViews.setImageViewResource(2131296942, getPausedIconId());
        }
        remoteViews.setOnClickPendingIntent(2131296942, playIntent);
        // prefs must already have been set by onReceive; all three lookups default to true.
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        boolean showArtist = sharedPreferences.getBoolean(context.getString(2131820758), true);
        SharedPreferences sharedPreferences2 = this.prefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        boolean showAlbumArt = sharedPreferences2.getBoolean(context.getString(2131820688), true);
        SharedPreferences sharedPreferences3 = this.prefs;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        boolean showCover = sharedPreferences3.getBoolean(context.getString(2131820750), true);
        remoteViews.setTextViewText(2131296945, this.title);
        // When the artist preference is off, the artist text is hidden with GONE (8) rather than
        // cleared.
        if (showArtist) {
            remoteViews.setTextViewText(2131296938, this.artist);
            remoteViews.setViewVisibility(2131296938, 0);
        } else {
            remoteViews.setViewVisibility(2131296938, 8);
        }
        // The first push shows text and controls at once; an IllegalArgumentException from the
        // manager is swallowed so the cover step still runs.
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        } catch (IllegalArgumentException unused) {
        }
        // Cover art is loaded only when both the artist and album-art preferences are on.
        // Otherwise the cover view, plus the letter view on compact layouts, is hidden and the
        // views are pushed a second time.
        if (!showArtist || !showAlbumArt) {
            remoteViews.setViewVisibility(2131296937, 8);
            if (isCompact()) {
                remoteViews.setViewVisibility(2131296936, 8);
            }
            try {
                appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
                return;
            } catch (IllegalArgumentException unused2) {
                return;
            }
        }
        // The same RemoteViews object is handed over and pushed again from the background thread;
        // showCover only decides there whether a compact widget without art shows the title
        // letter.
        WidgetCoverTask widgetCoverTask = new WidgetCoverTask(this, showCover, remoteViews, context, appWidgetManager, appWidgetIds);
        new SupplierThread(widgetCoverTask).start();
    }
}
