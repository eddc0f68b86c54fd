/*
 * Click handler for the playlist chooser activity's list that turns the chosen playlist into a
 * home-screen shortcut result. Position 0 stands for the recent playlist and every other position
 * for the name at that index in the activity's playlists. The name is resolved to a content URI
 * through PlaylistManager, wrapped in a VIEW intent for OpenWithActivity, and returned to the
 * caller with setResult before the activity finishes.
 */
package playlist.chooser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.graphics.drawable.IconCompat;

import java.util.List;

import app.util.ShortcutInfoData;
import net.gartanix.foldplay.playback.OpenWithActivity;
import net.gartanix.foldplay.playlist.PlaylistChooserActivity;

public final class ShortcutItemClickListener implements AdapterView.OnItemClickListener {
    public final PlaylistChooserActivity activity;

    public ShortcutItemClickListener(PlaylistChooserActivity playlistChooserActivity) {
        this.activity = playlistChooserActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        PlaylistChooserActivity playlistChooserActivity = this.activity;
        T2.h_2.f("this$0", playlistChooserActivity);
        PlaylistManager playlistManager = null;
        String name;
        // Position 0 reads the recent-playlist key instead of a list entry, so the playlists list
        // is not consulted for the URI in that case.
        if (position == 0) {
            playlistManager = playlistChooserActivity.playlistManager;
            if (playlistManager == null) {
                T2.h_2.n("manager");
                throw null;
            }
            name = "net.gartanix.foldplay.playlist.RecentPlaylist";
        } else {
            playlistManager = playlistChooserActivity.playlistManager;
            if (playlistManager == null) {
                T2.h_2.n("manager");
                throw null;
            }
            List<String> list = playlistChooserActivity.playlists;
            if (list == null) {
                T2.h_2.n("playlists");
                throw null;
            }
            name = list.get(position);
        }
        Uri playlistUri = playlistManager.getPlaylistUri(name);
        // With no stored mapping for the name, the activity finishes with result code 0 and no
        // data.
        if (playlistUri == null) {
            playlistChooserActivity.setResult(0);
            playlistChooserActivity.finish();
            return;
        }
        String string;
        // The label for position 0 comes from a string resource; other positions use the playlist
        // name itself.
        if (position == 0) {
            string = playlistChooserActivity.getString(2131821095);
        } else {
            List<String> names = playlistChooserActivity.playlists;
            if (names == null) {
                T2.h_2.n("playlists");
                throw null;
            }
            string = names.get(position);
        }
        T2.h_2.c(string);
        Context applicationContext = playlistChooserActivity.getApplicationContext();
        Intent intent = new Intent(applicationContext, OpenWithActivity.class);
        intent.setAction("android.intent.action.VIEW");
        // The URI is typed as audio/x-mpegurl, and the label is passed as the playlist_name extra
        // for OpenWithActivity.
        intent.setDataAndType(playlistUri, "audio/x-mpegurl");
        intent.addFlags(1);
        intent.putExtra("playlist_name", string);
        Context applicationContext2 = playlistChooserActivity.getApplicationContext();
        List<String> list2 = playlistChooserActivity.playlists;
        if (list2 != null) {
            // The shortcut id is playlists.get(position) for every position, including 0, so the
            // list must hold an element at position 0 too.
            ShortcutInfoData.Builder shortcutInfoBuilder = new ShortcutInfoData.Builder(applicationContext2, list2.get(position));
            Context applicationContext3 = playlistChooserActivity.getApplicationContext();
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            applicationContext3.getClass();
            ((ShortcutInfoData) shortcutInfoBuilder.data).icon = IconCompat.createWithResource(applicationContext3.getResources(), applicationContext3.getPackageName(), 2131689474);
            ((ShortcutInfoData) shortcutInfoBuilder.data).label = string;
            ((ShortcutInfoData) shortcutInfoBuilder.data).intents = new Intent[]{intent};
            ShortcutInfoData shortcutInfo = shortcutInfoBuilder.build();
            T2.h_2.e("build(...)", shortcutInfo);
            Context applicationContext4 = playlistChooserActivity.getApplicationContext();
            Object shortcutResult = null;
            // From API 26 ShortcutManager supplies the base result intent; on older versions, or
            // if it returns null, an empty Intent is used, and shortcutInfo.addToIntent is applied
            // to it either way.
            if (Build.VERSION.SDK_INT >= 26) {
                shortcutResult = applicationContext4.getSystemService(ShortcutManager.class).createShortcutResultIntent(shortcutInfo.toShortcutInfo());
            }
            Intent resultIntent = (Intent) shortcutResult;
            if (resultIntent == null) {
                resultIntent = new Intent();
            }
            shortcutInfo.addToIntent(resultIntent);
            // Success is reported with result code -1 and the prepared intent.
            playlistChooserActivity.setResult(-1, resultIntent);
            playlistChooserActivity.finish();
            return;
        }
        T2.h_2.n("playlists");
        throw null;
    }
}
