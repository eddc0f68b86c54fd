// Stands for media3's PlaylistTimeline as EventTask 5 builds it (the player keeps its own timeline).
package x0;

import java.util.List;

public final class Z_2 {
    public final List holders;
    public final D0.d0_2 shuffleOrder;

    public Z_2(List holders, D0.d0_2 shuffleOrder) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
    }
}
