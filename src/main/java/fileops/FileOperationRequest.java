package fileops;

import java.util.List;

import app.browser.FileLoadParams;

/** FileLoadParams under the name the queue editor uses. */
public final class FileOperationRequest extends FileLoadParams {
    public FileOperationRequest(int task, List files, String parentPath, boolean shuffle, int defaultsMask) {
        super(task, files, parentPath, shuffle, defaultsMask);
    }
}
