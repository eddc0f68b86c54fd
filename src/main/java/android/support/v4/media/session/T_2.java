// Stands for PlaybackStateCompat.Builder with scrambled names: c = setState, a(icon, action, name) = addCustomAction,
// b = build, field e = the actions, field g = the active queue item id. Hands on to the real builder.
package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

public class T_2 {
    /** actions */
    public long e;
    /** active queue item id */
    public long g = MediaSessionCompat.QueueItem.UNKNOWN_ID;

    private int state;
    private long position;
    private float speed;
    private long updateTime;
    private final List<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();

    /** setState(state, position, speed, updateTime) */
    public T_2 c(int state, long position, float speed, long updateTime) {
        this.state = state;
        this.position = position;
        this.speed = speed;
        this.updateTime = updateTime;
        return this;
    }

    /** addCustomAction(action, name, icon) */
    public T_2 a(int icon, String action, CharSequence name) {
        customActions.add(new PlaybackStateCompat.CustomAction.Builder(action, name, icon).build());
        return this;
    }

    /** build. The custom actions stay in the builder, as in the real one. */
    public PlaybackStateCompat b() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setState(state, position, speed, updateTime)
                .setActions(e)
                .setActiveQueueItemId(g);
        for (PlaybackStateCompat.CustomAction action : customActions) {
            builder.addCustomAction(action);
        }
        return builder.build();
    }
}
