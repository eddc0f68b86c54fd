// Stands for media3's MediaSourceListUpdateMessage as EventTask 5 builds it (the player handles its own playlist).
package x0;

import java.util.List;

public final class C_2 {
    public final List holders;
    public final D0.d0_2 shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public C_2(List holders, D0.d0_2 shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
