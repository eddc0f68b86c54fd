/*
 * Gives the colour picker's code one object holding its scroll root, a label and swatch list for
 * each of dark background, light background, accent and primary colour, the cover placeholder
 * list, and four switches. The fields are final and set once in the constructor, so none can be
 * swapped after construction. getRoot returns the NestedScrollView, the single view to show
 * whether the picker runs as an activity or a dialog.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of the colour picker (layout color_settings), shown in its activity or as a dialog. */
public final class ColorSettingsBinding implements bindings.BindingHolder {
    public final NestedScrollView root;
    public final TextView backgroundDarkLabel;
    public final RecyclerView backgroundDarkList;
    public final TextView backgroundLightLabel;
    public final RecyclerView backgroundLightList;
    public final TextView colorAccentLabel;
    public final RecyclerView colorAccentList;
    public final TextView colorPrimaryLabel;
    public final RecyclerView colorPrimaryList;
    /**
     * The cover placeholder list is the only list here without a matching label field.
     */
    public final RecyclerView coverPlaceholderList;
    /**
     * The four switches are only stored; this binding neither reads nor sets their checked state.
     */
    public final SwitchMaterial switchDynamicColors;
    public final SwitchMaterial switchLightToolbar;
    public final SwitchMaterial switchStatusBarOverlay;
    public final SwitchMaterial switchToolbarMatchesBackground;

    /**
     * Parameters come in field order and many share a type, so swapping two RecyclerViews or two
     * switches still compiles and wires the wrong view.
     */
    public ColorSettingsBinding(NestedScrollView root, TextView backgroundDarkLabel, RecyclerView backgroundDarkList,
            TextView backgroundLightLabel, RecyclerView backgroundLightList, TextView colorAccentLabel,
            RecyclerView colorAccentList, TextView colorPrimaryLabel, RecyclerView colorPrimaryList,
            RecyclerView coverPlaceholderList, SwitchMaterial switchDynamicColors, SwitchMaterial switchLightToolbar,
            SwitchMaterial switchStatusBarOverlay, SwitchMaterial switchToolbarMatchesBackground) {
        this.root = root;
        this.backgroundDarkLabel = backgroundDarkLabel;
        this.backgroundDarkList = backgroundDarkList;
        this.backgroundLightLabel = backgroundLightLabel;
        this.backgroundLightList = backgroundLightList;
        this.colorAccentLabel = colorAccentLabel;
        this.colorAccentList = colorAccentList;
        this.colorPrimaryLabel = colorPrimaryLabel;
        this.colorPrimaryList = colorPrimaryList;
        this.coverPlaceholderList = coverPlaceholderList;
        this.switchDynamicColors = switchDynamicColors;
        this.switchLightToolbar = switchLightToolbar;
        this.switchStatusBarOverlay = switchStatusBarOverlay;
        this.switchToolbarMatchesBackground = switchToolbarMatchesBackground;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
