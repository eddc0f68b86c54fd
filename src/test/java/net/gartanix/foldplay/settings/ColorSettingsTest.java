package net.gartanix.foldplay.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import net.gartanix.foldplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.ui.ColorSettingsFragment;

/** The colour settings as the Interface screen opens them: pick, switch, Done saves the nine keys. */
@RunWith(RobolectricTestRunner.class)
public class ColorSettingsTest {

    @Test
    public void doneSavesThePicksAndTheSwitches() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorSettingsActivity.class);
        ColorSettingsActivity activity = Robolectric.buildActivity(ColorSettingsActivity.class, intent).setup().get();
        ColorSettingsFragment colors = (ColorSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);

        colors.binding.colorPrimaryList.findViewHolderForAdapterPosition(3).itemView.performClick();
        colors.binding.coverPlaceholderList.findViewHolderForAdapterPosition(2).itemView.performClick();
        colors.binding.switchLightToolbar.setChecked(true);
        colors.binding.switchDynamicColors.setChecked(true);
        assertEquals(View.GONE, colors.binding.colorPrimaryList.getVisibility());
        colors.binding.switchDynamicColors.setChecked(false);
        assertEquals(View.VISIBLE, colors.binding.colorPrimaryList.getVisibility());
        colors.binding.switchToolbarMatchesBackground.setChecked(true);
        assertEquals(View.GONE, colors.binding.switchLightToolbar.getVisibility());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_done));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(3, prefs.getInt("primary_color", -1));
        assertEquals(2, prefs.getInt("placeholder_image", -1));
        assertEquals(21, prefs.getInt("accent_color", -1));
        assertTrue(prefs.getBoolean("light_toolbar", false));
        assertTrue(prefs.getBoolean("toolbar_matches_background", false));
        assertFalse(prefs.getBoolean("dynamic_colors", true));
        assertEquals(0, prefs.getInt("background_color_dark", -1));
        assertTrue(activity.isFinishing());
    }
}
