package menuhost;

/**
 * A fragment registered as its activity's MenuProvider: the provider calls go to the fragment's own
 * onCreateOptionsMenu / onOptionsItemSelected, which the now-playing pages override (menu.MenuCallbacks;
 * NowPlayingBaseFragment keeps onPrepareOptionsMenu / onOptionsMenuClosed empty).
 */
public interface MenuCallbacks extends menu.MenuCallbacks {
}
