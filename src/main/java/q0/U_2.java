// Stands for media3's Timeline (p = getWindowCount).
package q0;

import androidx.media3.common.Timeline;

public final class U_2 {
    public final Timeline timeline;

    public U_2(Timeline timeline) {
        this.timeline = timeline;
    }

    public int p() {
        return timeline.getWindowCount();
    }
}
