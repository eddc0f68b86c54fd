/*
 * Activity-result callback whose behaviour depends on kind. Kind 0 shows a short toast with the
 * message carried by a returned QueueResult. Any other kind ignores the result and calls f() on
 * the adapter of the fragment's playlist recycler view. Either branch stops quietly when the value
 * it needs is null.
 */
package app.player.ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.browser.QueueResult;
import databinding.FragmentPlaylistBinding;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

public final class PlaylistCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final PlaylistFragment fragment;

    public PlaylistCallback(PlaylistFragment playlistFragment, int kind) {
        this.kind = kind;
        this.fragment = playlistFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                QueueResult browseMessage = (QueueResult) obj;
                PlaylistFragment playlistFragment = this.fragment;
                T2.h_2.f("this$0", playlistFragment);
                // A null result or a null message shows no toast.
                if (browseMessage != null) {
                    String message = browseMessage.message;
                    if (message != null) {
                        Toast.makeText(playlistFragment.W(), message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            default:
                Object unit = obj;
                NowPlayingBaseFragment nowPlayingBaseFragment = this.fragment;
                T2.h_2.f("this$0", nowPlayingBaseFragment);
                // The fragment's binding must already be set and must be a
                // FragmentPlaylistBinding, or the cast below fails.
                s1.a_2 binding = nowPlayingBaseFragment.binding;
                T2.h_2.c(binding);
                k1.U_2 adapter = ((FragmentPlaylistBinding) binding).recyclerView.getAdapter();
                // With no adapter attached, there is nothing to call.
                if (adapter != null) {
                    adapter.f();
                    return;
                }
                return;
        }
    }
}
