/*
 * Accepts only visible media files, checked against the shared extension sets and the current
 * MediaSettings flags. Unlike AudioFileFilter it rejects directories and never accepts playlists.
 */
package app.browser;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import app.checks.NullChecks;
import kotlin.io.FilesKt;

public final class MediaFileFilter implements FileFilter {

    public final MediaSettings settings;

    public MediaFileFilter(MediaSettings mediaSettings) {
        this.settings = mediaSettings;
    }

    @Override
    public final boolean accept(File file) {
        MediaSettings mediaSettings = this.settings;
        NullChecks.checkNotNullParameter("this$0", mediaSettings);
        if (file.isHidden() && !mediaSettings.showHidden) {
            return false;
        }
        // Directories and other entries that are not regular files are rejected.
        if (!file.isFile()) {
            return false;
        }
        // Lower-casing with the root locale lets SONG.MP3 match mp3 whatever the device language.
        String extension = FilesKt.getExtension(file);
        Locale locale = Locale.ROOT;
        NullChecks.checkNotNullExpressionValue("ROOT", locale);
        String lowerCase = extension.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        // WMA passes only when the decoder flag is set. Otherwise it falls through and, since wma
        // is not in the audio set, is rejected.
        if (mediaSettings.wmaAllowed && lowerCase.equals("wma")) {
            return true;
        }
        return (mediaSettings.showVideos && MediaSettings.videoExtensions.contains(lowerCase)) || MediaSettings.audioExtensions.contains(lowerCase);
    }
}
