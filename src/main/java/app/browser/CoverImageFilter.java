/*
 * Accepts only the fixed names in MediaSettings.coverNames, compared after lower-casing, so
 * Folder.JPG matches; the directory argument is ignored and a null name is rejected.
 */
package app.browser;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

import app.checks.NullChecks;

public final class CoverImageFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        if (str == null) {
            return false;
        }
        Locale locale = Locale.ROOT;
        NullChecks.checkNotNullExpressionValue("ROOT", locale);
        String lowerCase = str.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return MediaSettings.coverNames.contains(lowerCase);
    }
}
