/*
 * Forwards VIEW intents that carry data to an internal activity and then finishes; any other
 * intent just finishes.
 */
package net.gartanix.foldplay.playback;

import T2.h_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import text.StringSplitUtils;

import app.browser.MediaSettings;

import java.util.HashSet;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

public final class OpenWithActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (h_2.a(intent.getAction(), "android.intent.action.VIEW") && intent.getData() != null) {
            String type = intent.getType();
            if (type == null) {
                intent.setClass(getApplicationContext(), FileOpenActivity.class);
            } else {
                HashSet values = MediaSettings.audioExtensions;
                // Types containing mpegurl go to the playlist screen, while other types and a
                // missing type go to FileOpenActivity. Only the target class changes, so the
                // forwarded intent keeps its action, data and extras.
                if (StringSplitUtils.containsText(type, "mpegurl", false)) {
                    intent.setClass(getApplicationContext(), PlaylistOpenActivity.class);
                } else {
                    intent.setClass(getApplicationContext(), FileOpenActivity.class);
                }
            }
            startActivity(intent);
            finish();
            return;
        }
        finish();
    }
}
