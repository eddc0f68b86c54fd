/*
 * Contract that opens NowPlayingEditActivity for a chosen queue position and returns no data.
 * createIntent puts the integer input under the "item_index" extra, and parseResult ignores both
 * the result code and the returned intent.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

public final class NowPlayingEditContract extends ActivityResultContract<Object, Object> {
    public final PlaylistFragment fragment;

    public NowPlayingEditContract(PlaylistFragment playlistFragment) {
        super();
        this.fragment = playlistFragment;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The input must be a Number, or this cast fails. The intent is built from the fragment's
        // j() result, not from the context argument.
        int intValue = ((Number) obj).intValue();
        T2.h_2.f("context", context);
        Intent intent = new Intent(this.fragment.j(), NowPlayingEditActivity.class);
        intent.putExtra("item_index", intValue);
        return intent;
    }
}
