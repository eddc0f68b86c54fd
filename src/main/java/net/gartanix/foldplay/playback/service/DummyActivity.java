package net.gartanix.foldplay.playback.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;

/**
 * The "eq" action's window: opens the system's (or an installed equalizer app's) audio effect panel for the player's
 * audio session (extra android.media.extra.AUDIO_SESSION) and closes when the panel returns. The panel has to be
 * started for a result from an activity, which the service is not.
 */
public class DummyActivity extends Activity {
    /** The request code the effect panel is started with. */
    public static final int code = 386;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent panel = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, getIntent().getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0))
                .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName())
                .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
        try {
            startActivityForResult(panel, code);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code) {
            finish();
        }
    }
}
