package nowplaying;

/** The queue editor as its adapter's listener: told the number of selected rows when it changes. */
public interface QueueEditListener extends app.player.ui.RefreshSuspend {
}
