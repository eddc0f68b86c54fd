/*
 * Opens the now-playing screen through the Navigator when the view is clicked.
 */
package app.browser;

import android.view.View;

import app.callbacks.Navigator;
import net.gartanix.foldplay.navigation.MainMusicToolbar;

public final class NavigatorClickListener implements View.OnClickListener {
    public final int kind;
    public final Navigator navigator;

    public NavigatorClickListener(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        Navigator navigator = this.navigator;
        // Both branches make the same openNowPlaying call, so kind is stored but does not change
        // what a click does, and any kind value is accepted.
        switch (this.kind) {
            case 0: {
                int flag = MainMusicToolbar.defaultFlag;
                T2.Intrinsics.f("$navigator", navigator);
                navigator.openNowPlaying();
                return;
            }
            default: {
                int flag = MainMusicToolbar.defaultFlag;
                T2.Intrinsics.f("$navigator", navigator);
                navigator.openNowPlaying();
                return;
            }
        }
    }
}
