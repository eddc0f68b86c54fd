package listeners;

import android.view.View;
import android.widget.CompoundButton;

import databinding.ColorSettingsBinding;

/**
 * Switch listener; kind picks the screen. Kind 2, the colour settings' "toolbar matches background"
 * switch: a toolbar that takes the background colour has no light-toolbar choice, so that switch
 * hides while it is on.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ColorSettingsBinding binding = (ColorSettingsBinding) target;
        binding.switchLightToolbar.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
