/*
 * Callback that runs once an image header is decoded and caps the decoded width at maxWidth. The
 * height is scaled so the source aspect ratio is kept. When keepAspect is false, the decoder is
 * also configured and the cap drops to 75 percent of maxWidth.
 */
package app.media;

import android.graphics.ImageDecoder;

import app.checks.NullChecks;
import app.decode.DecoderSettings;
import app.util.ResultUtils;

public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean keepAspect;
    public final int maxWidth;

    public DownsampleHeaderListener(int i, boolean z) {
        this.keepAspect = z;
        this.maxWidth = i;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        boolean z = this.keepAspect;
        int i = this.maxWidth;
        NullChecks.checkNotNullParameter("decoder", imageDecoder);
        NullChecks.checkNotNullParameter("info", imageInfo);
        NullChecks.checkNotNullParameter("<unused var>", source);
        if (!z) {
            DecoderSettings.configure(imageDecoder);
        }
        if (!z) {
            // For example, a maxWidth of 1000 becomes 750.
            i = (int) (i * 0.75d);
        }
        // Images no wider than the cap are left at their own size.
        if (imageInfo.getSize().getWidth() > i) {
            double height = imageInfo.getSize().getHeight();
            double width = imageInfo.getSize().getWidth();
            // The height follows the source ratio: a 2000x1500 image capped at width 750 gives 750
            // * 0.75 = 562.5 before roundToInt.
            int targetHeight = ResultUtils.roundToInt(i * (height / width));
            // If either dimension is not positive, no target size is set and the decoder keeps the
            // full size.
            if (i > 0 && targetHeight > 0) {
                imageDecoder.setTargetSize(i, targetHeight);
            }
        }
    }
}
