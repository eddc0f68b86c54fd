package actions;

import android.view.View;

/** Stands for Material's side-sheet accessibility command: onClick performs it and says whether it was handled. */
public interface ContextTrackComparator {
    boolean onClick(View view);
}
