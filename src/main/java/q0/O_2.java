// Stands for androidx.media3.common.Player.PositionInfo.
package q0;

import androidx.media3.common.Player;

public final class O_2 {
    /**
     * The media3 position as it was given; this wrapper adds no behaviour.
     */
    public final Player.PositionInfo info;

    public O_2(Player.PositionInfo info) {
        this.info = info;
    }
}
