package app.player.ui;

/** The listener of the queue editor's adapter (the queue editor itself), told when the selection changes. */
public interface RefreshSuspend {
    void onSelectionCountChanged(int count);
}
