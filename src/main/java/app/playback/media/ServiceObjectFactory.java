/*
 * Builds one of two objects for the playback service, selected by the kind given at construction:
 * kind 0 builds a bitmap and any other kind builds a Handler bound to the main looper. Each invoke
 * creates a new object, so a single shared instance exists only if the caller keeps the result.
 */
package app.playback.media;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import net.gartanix.foldplay.playback.service.PlaybackService;

import kotlin.jvm.functions.Function0;

public final class ServiceObjectFactory implements Function0 {

    public final int kind;

    public ServiceObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // 1x1 black placeholder bitmap
                return Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.RGB_565);
            default:
                kotlin.Lazy companion = PlaybackService.Companion;
                // Work posted through this Handler runs on the main thread, whichever thread
                // created the Handler.
                return new Handler(Looper.getMainLooper());
        }
    }
}
