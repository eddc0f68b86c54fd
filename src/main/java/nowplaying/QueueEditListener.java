package nowplaying;

/** The queue editor as its adapter's listener: told the number of selected rows when it changes. */
public interface QueueEditListener {
    void onSelectionCountChanged(int count);
}
