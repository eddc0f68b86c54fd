// The queue page's broadcast receiver: app.util.ActionReceiver under the name PlaylistFragment uses (kind 3 = "song_changed"),
// handed on to by app.helpers.ActivityPlaybackReceiver.
package H;

public final class d_2 extends app.helpers.ActivityPlaybackReceiver {

    public d_2(int kind, Object target) {
        super(kind, target);
    }
}
