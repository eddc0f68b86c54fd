package activities;

/** The activity hosting the now-playing pages, as the menu host they add their menus to (NowPlayingActivity). */
public interface HostActivity extends androidx.core.view.MenuHost {
}
