/*
 * Robolectric tests for the colour settings. The first drives ColorSettingsActivity's
 * ColorSettingsFragment through its bound views and the Done menu item, then reads the default
 * SharedPreferences. The second writes preference values first and then starts a fresh settings
 * activity for each check, reading the toolbar's fill and title colours. Because each start reads
 * the preferences as they stand at that moment, every toolbar check calls settingsToolbar() again
 * instead of reusing one toolbar.
 */
package net.gartanix.foldplay.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.shape.MaterialShapeDrawable;

import net.gartanix.foldplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import settings.ui.ColorSettingsFragment;

/** The colour settings as the Interface screen opens them: pick, switch, Done saves the nine keys. */
@RunWith(RobolectricTestRunner.class)
public class ColorSettingsTest {

    /** Taps the first swatch the list shows (it starts scrolled to the saved one) and returns its position. */
    private static int pickFirstShown(RecyclerView list) {
        // Only swatches the layout has bound have view holders, so the list must be measured and
        // laid out before this call; otherwise findViewHolderForAdapterPosition returns null and
        // the click throws.
        int position = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The adapter position is returned because the saved preference is expected to equal it:
        // picking position 5 should store 5.
        return position;
    }

    @Test
    public void doneSavesThePicksAndTheSwitches() {
        // setup() runs create, start, resume and the first layout, so the fragment and its binding
        // exist by the next line.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorSettingsActivity.class);
        org.robolectric.android.controller.ActivityController<ColorSettingsActivity> controller =
                Robolectric.buildActivity(ColorSettingsActivity.class, intent).setup();
        ColorSettingsActivity activity = controller.get();
        ColorSettingsFragment colors = (ColorSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);

        // Dynamic colours (on by default where available) hide the manual choices; turning them off shows them.
        assertEquals(colors.binding.switchDynamicColors.isChecked() ? View.GONE : View.VISIBLE, colors.binding.colorPrimaryList.getVisibility());
        // The assertion above depends on the device default, so this step is what fixes the list's
        // visibility for the rest of the test.
        colors.binding.switchDynamicColors.setChecked(false);
        assertEquals(View.VISIBLE, colors.binding.colorPrimaryList.getVisibility());
        View content = colors.binding.root;
        // Forces a 480-pixel-wide layout of the whole fragment so both swatch lists create view
        // holders for pickFirstShown; the 4000 AT_MOST height lets the content take its natural
        // height.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        int primary = pickFirstShown(colors.binding.colorPrimaryList);
        int placeholder = pickFirstShown(colors.binding.coverPlaceholderList);
        // Light toolbar is checked before the matching switch is turned on; once matching is on,
        // the light switch is hidden, yet the light_toolbar assertion below shows its value is
        // still saved.
        colors.binding.switchLightToolbar.setChecked(true);
        colors.binding.switchToolbarMatchesBackground.setChecked(true);
        assertEquals(View.GONE, colors.binding.switchLightToolbar.getVisibility());

        // clickMenuItem returns true only when the Done item was handled; handling it writes the
        // preferences and finishes the activity.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_done));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(primary, prefs.getInt("primary_color", -1));
        assertEquals(placeholder, prefs.getInt("placeholder_image", -1));
        // Neither the accent nor the dark background is touched in this test, so these two lines
        // check what Done stores for choices the user left alone.
        assertEquals(21, prefs.getInt("accent_color", -1));
        assertTrue(prefs.getBoolean("light_toolbar", false));
        assertTrue(prefs.getBoolean("toolbar_matches_background", false));
        assertFalse(prefs.getBoolean("dynamic_colors", true));
        assertEquals(0, prefs.getInt("background_color_dark", -1));
        assertTrue(activity.isFinishing());
        // Runs the finishing activity through the rest of its lifecycle so it ends within this
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theToolbarShowsThePrimaryColourTheLightToolbarAndTheBackground() {
        // With no preferences written, the fill colour is 0, which is fully transparent in ARGB.
        assertEquals("dynamic colours leave the toolbar on the background", 0, background(settingsToolbar()));

        android.content.Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit() writes synchronously, so the next activity start already sees primary_color 3,
        // which the assertion ties to R.color.primary_3.
        prefs.edit().putBoolean("dynamic_colors", false).putInt("primary_color", 3).commit();
        assertEquals(app.getColor(R.color.primary_3), background(settingsToolbar()));
        // Opaque white title on the primary toolbar; with light_toolbar on it becomes 0xFF202020,
        // an opaque dark grey.
        assertEquals(0xFFFFFFFF, titleColour(settingsToolbar()));

        prefs.edit().putBoolean("light_toolbar", true).commit();
        assertEquals(0xFF202020, titleColour(settingsToolbar()));

        prefs.edit().putBoolean("toolbar_matches_background", true).commit();
        // Matching the background replaces the primary fill; the light background colour is
        // expected because the test runs without a night qualifier.
        assertEquals(app.getColor(R.color.background_light_0), background(settingsToolbar()));
    }

    private static MaterialToolbar settingsToolbar() {
        // Each call starts a new settings activity through SettingsTestSupport, so the toolbar
        // reflects the preferences current at that moment.
        return SettingsTestSupport.startSettings().get().findViewById(R.id.toolbar_settings);
    }

    private static int background(MaterialToolbar toolbar) {
        // The cast requires the toolbar background to be a MaterialShapeDrawable; its fill is a
        // ColorStateList, and only its default colour is compared.
        return ((MaterialShapeDrawable) toolbar.getBackground()).getFillColor().getDefaultColor();
    }

    private static int titleColour(MaterialToolbar toolbar) {
        // Toolbar keeps its title view in a private field, so it is read by reflection to get the
        // colour actually drawn.
        return ((android.widget.TextView) ReflectionHelpers.getField(toolbar, "mTitleTextView")).getCurrentTextColor();
    }
}
