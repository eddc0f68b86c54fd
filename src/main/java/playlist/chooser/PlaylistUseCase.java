package playlist.chooser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.gartanix.foldplay.R;

/**
 * What the playlist name dialog is opened for (argument "use_case" = ordinal): ADD picks a playlist to add to or
 * names a new one, SAVE saves under a new or a listed name (asking before one is replaced), SAVE_OVERWRITE saves
 * under a new or a listed name (replacing it) and RENAME names the open playlist anew. showsList lists the saved
 * names, confirmSelection asks before a listed name is taken, and checkExisting asks before a typed name that
 * already exists is overwritten.
 */
public enum PlaylistUseCase {
    ADD(true, R.string.add_to_playlist, false, false),
    SAVE(true, R.string.save_as_playlist, true, true),
    SAVE_OVERWRITE(true, R.string.save_as_playlist, false, false),
    RENAME(false, R.string.rename_playlist, false, true);

    public static final EnumEntries<PlaylistUseCase> entries = EnumEntriesKt.enumEntries(values());

    public final boolean showsList;
    public final int titleRes;
    public final boolean confirmSelection;
    public final boolean checkExisting;

    PlaylistUseCase(boolean showsList, int titleRes, boolean confirmSelection, boolean checkExisting) {
        this.showsList = showsList;
        this.titleRes = titleRes;
        this.confirmSelection = confirmSelection;
        this.checkExisting = checkExisting;
    }
}
