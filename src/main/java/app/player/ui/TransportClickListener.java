/*
 * Click listener for four transport buttons, chosen by mode, each of which runs the base onClick
 * first. Mode 0 calls f() and mode 1 calls g() on the shared transportControls. Mode 2 toggles
 * shuffle, and every other mode advances the repeat mode. Shuffle and repeat read their current
 * values from the player preferences, toast the new value and pass it to transportControls. Only
 * modes 0 and 1 catch IllegalStateException.
 */
package app.player.ui;

import android.content.Intent;
import android.support.v4.media.session.o_2;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

public final class TransportClickListener extends BaseClickListener {
    public final int mode;
    public final PlayerControls controls;

    public TransportClickListener(PlayerControls playerControls, int mode) {
        super();
        this.mode = mode;
        this.controls = playerControls;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                try {
                    super.onClick(view);
                    o_2 transportControls = this.controls.transportControls;
                    if (transportControls != null) {
                        transportControls.f();
                        return;
                    } else {
                        T2.h_2.n("transportControls");
                        throw null;
                    }
                } catch (IllegalStateException ignored) {
                    return;
                }
            case 1:
                try {
                    super.onClick(view);
                    o_2 transportControls2 = this.controls.transportControls;
                    if (transportControls2 != null) {
                        transportControls2.g();
                        return;
                    } else {
                        T2.h_2.n("transportControls");
                        throw null;
                    }
                } catch (IllegalStateException ignored2) {
                    return;
                }
            case 2:
                super.onClick(view);
                PlayerControls playerControls = this.controls;
                // When the boolean preference under this string-resource key is set, shuffle is
                // sent as a local "shuffle_queue" broadcast instead. In that case neither the
                // toast nor transportControls is used.
                if (playerControls.getPrefs().getBoolean(playerControls.getContext().getString(2131820732), false)) {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(playerControls.getContext());
                    Intent intent = new Intent();
                    intent.setAction("shuffle_queue");
                    broadcastManager.sendBroadcast(intent);
                    return;
                }
                // The new value inverts the stored "shuffle" flag: a stored false gives 1 and a
                // stored true gives 0.
                int shuffle = !playerControls.getPlayerPrefs().getBoolean("shuffle", false) ? 1 : 0;
                Toast.makeText(playerControls.getContext(), shuffle != 0 ? 2131820667 : 2131820666, Toast.LENGTH_SHORT).show();
                o_2 transportControls3 = playerControls.transportControls;
                if (transportControls3 != null) {
                    transportControls3.e(shuffle);
                    return;
                } else {
                    T2.h_2.n("transportControls");
                    throw null;
                }
            default:
                super.onClick(view);
                PlayerControls playerControls2 = this.controls;
                // Cycles through the four repeat modes
                int repeatMode = (playerControls2.getPlayerPrefs().getInt("repeat", 0) + 1) % 4;
                // Values 0, 1 and 3 each pick their own message; any other value takes the last
                // message.
                Toast.makeText(playerControls2.getContext(), repeatMode != 0 ? repeatMode != 1 ? repeatMode != 3 ? 2131820662 : 2131820665 : 2131820664 : 2131820663, Toast.LENGTH_SHORT).show();
                o_2 transportControls4 = playerControls2.transportControls;
                if (transportControls4 != null) {
                    // The nested conditional sends 0, 1 and 3 unchanged and anything else as 2. So
                    // the values 0 to 3 pass through as themselves, and -1 is sent as 2.
                    transportControls4.d(repeatMode != 0 ? repeatMode != 1 ? repeatMode != 3 ? 2 : 3 : 1 : 0);
                    return;
                } else {
                    T2.h_2.n("transportControls");
                    throw null;
                }
        }
    }
}
