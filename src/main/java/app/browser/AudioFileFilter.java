/*
 * Decides which File entries a folder listing shows. It reads the live flags of a MediaSettings on
 * every call, so a preference change applies to the next scan. Hidden entries fail unless
 * showHidden is set.
 */
package app.browser;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import app.checks.NullChecks;
import kotlin.io.FilesKt;

public final class AudioFileFilter implements FileFilter {

    public final boolean includePlaylists;
    public final MediaSettings settings;

    public AudioFileFilter(MediaSettings mediaSettings, boolean z4) {
        this.settings = mediaSettings;
        this.includePlaylists = z4;
    }

    // Accepts directories and supported media files, optionally playlists too
    @Override
    public final boolean accept(File file) {
        MediaSettings mediaSettings = this.settings;
        NullChecks.checkNotNullParameter("this$0", mediaSettings);
        boolean z;
        if (file.isHidden() && !mediaSettings.showHidden) {
            z = false;
        } else {
            if (!file.isDirectory()) {
                String extension = FilesKt.getExtension(file);
                Locale locale = Locale.ROOT;
                NullChecks.checkNotNullExpressionValue("ROOT", locale);
                String lowerCase = extension.toLowerCase(locale);
                NullChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                // The condition is true only when the file matches none of the enabled optional
                // groups (wma when allowed, videos when shown, playlists when requested); the
                // audio set then decides. Example: with showVideos off, clip.MP4 becomes mp4,
                // skips the video group and fails the audio lookup, so it is rejected.
                if ((!mediaSettings.wmaAllowed || !lowerCase.equals("wma")) && (!mediaSettings.showVideos || !MediaSettings.videoExtensions.contains(lowerCase)) && (!this.includePlaylists || !MediaSettings.playlistExtensions.contains(lowerCase))) {
                    return MediaSettings.audioExtensions.contains(lowerCase);
                }
            }
            // Reached for visible directories and for files in an enabled optional group.
            z = true;
        }
        return z;
    }
}
