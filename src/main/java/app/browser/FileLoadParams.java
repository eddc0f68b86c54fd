package app.browser;

import java.util.List;

public class FileLoadParams {
    public final List files;
    public final String parentPath;
    public final boolean recursive;
    public final int sessionId;

    // Bit 4 of defaultsMask falls back to a null path, bit 8 to a non-recursive load.
    public FileLoadParams(int sessionId, List files, String parentPath, boolean recursive, int defaultsMask) {
        // A set mask bit discards the passed argument, even a non-null path or a true flag.
        String path = (defaultsMask & 4) != 0 ? null : parentPath;
        boolean isRecursive = (defaultsMask & 8) != 0 ? false : recursive;
        this.sessionId = sessionId;
        this.files = files;
        this.parentPath = path;
        this.recursive = isRecursive;
    }
}
