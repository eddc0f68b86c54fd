package nowplaying;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.player.ui.NowPlayingEditContract;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

/** PlaylistFragment's name for NowPlayingEditContract (open the queue editor at an item), handing on to it. */
public final class PlaylistFragmentContract extends ActivityResultContract<Object, Object> {
    private final NowPlayingEditContract contract;

    public PlaylistFragmentContract(PlaylistFragment fragment) {
        this.contract = new NowPlayingEditContract(fragment);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.s(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.R(resultCode, intent);
    }
}
