/*
 * Passes each change of a switch's checked state to
 * ColorSettingsFragment.setColorSectionsVisibility, together with the binding it was built with,
 * so that the fragment's color sections follow the switch.
 */
package settings.ui;

import android.widget.CompoundButton;

import databinding.ColorSettingsBinding;

import T2.Intrinsics;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ColorSettingsFragment owner;
  public final ColorSettingsBinding binding;

  public SwitchCheckListener(ColorSettingsFragment owner, ColorSettingsBinding binding) {
    this.owner = owner;
    this.binding = binding;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    Intrinsics.f("this$0", owner);
    ColorSettingsBinding $this$with = binding;
    Intrinsics.f("$this_with", $this$with);
    ColorSettingsFragment.setColorSectionsVisibility($this$with, isChecked);
  }
}
