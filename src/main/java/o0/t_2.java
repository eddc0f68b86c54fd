// Stands for androidx.media.MediaBrowserServiceCompat (the base of the injecting service base class).
package o0;

import androidx.media.MediaBrowserServiceCompat;

public abstract class t_2 extends MediaBrowserServiceCompat {
}
