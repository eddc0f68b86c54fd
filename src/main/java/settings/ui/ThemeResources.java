/*
 * Keeps five static lists of resource ids, all filled once in the static initializer. It also maps
 * a stored placeholder choice to a pair of a drawable id and a color id: loadPlaceholder reads an
 * index from the given preferences and looks it up in placeholderIds.
 */
package settings.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;

import F2.Pair;

import kotlin.collections.CollectionsKt;

import T2.Intrinsics;

public abstract class ThemeResources {
  public static final ArrayList accentIds;
  public static final ArrayList iconIds;
  public static final ArrayList placeholderIds;
  public static final ArrayList tintIds;
  public static final ArrayList themeIds;

  public static Pair<Integer, Integer> loadPlaceholder(SharedPreferences prefs) {
    Intrinsics.f("prefs", prefs);
    try {
      // With no stored value the index defaults to 8. That selects the ninth entry, which is the
      // same drawable id the fallback below returns. A stored 10 instead returns the eleventh
      // entry, paired with the non-white color id.
      int index = prefs.getInt("placeholder_image", 8);
      // The first nine placeholders are paired with white, the rest with another color.
      return new Pair(placeholderIds.get(index), index < 9 ? android.R.color.white : 2131099727);
    } catch (Exception e) {
      // Any failure yields this fixed pair. That includes an index outside 0 to 14, since
      // placeholderIds has fifteen entries, and a value stored under this key with a type other
      // than int.
      return new Pair(2131230859, android.R.color.white);
    }
  }

  static {
    accentIds = CollectionsKt.arrayListOf(2131100434, 2131100435, 2131100446, 2131100457, 2131100468, 2131100472, 2131100473, 2131100474, 2131100475, 2131100476, 2131100436, 2131100437, 2131100438, 2131100439, 2131100440, 2131100441, 2131100442, 2131100443, 2131100444, 2131100445, 2131100447, 2131100448, 2131100449, 2131100450, 2131100451, 2131100452, 2131100453, 2131100454, 2131100455, 2131100456, 2131100458, 2131100459, 2131100460, 2131100461, 2131100462, 2131100463, 2131100464, 2131100465, 2131100466, 2131100467, 2131100469, 2131100470, 2131100471);
    themeIds = CollectionsKt.arrayListOf(2131100487, 2131100488, 2131100499, 2131100509, 2131100510, 2131100511, 2131100512, 2131100513, 2131100514, 2131100515, 2131100489, 2131100490, 2131100491, 2131100492, 2131100493, 2131100494, 2131100495, 2131100496, 2131100497, 2131100498, 2131100500, 2131100501, 2131100502, 2131100503, 2131100504, 2131100505, 2131100506, 2131100507, 2131100508);
    placeholderIds = CollectionsKt.arrayListOf(2131231041, 2131231042, 2131231049, 2131231050, 2131231051, 2131231052, 2131231053, 2131231054, 2131230859, 2131231043, 2131231044, 2131231045, 2131231046, 2131231047, 2131231048);
    iconIds = CollectionsKt.arrayListOf(2131099689, 2131099690, 2131099693, 2131099694, 2131099695, 2131099696, 2131099697, 2131099698, 2131099699, 2131099700, 2131099691, 2131099692);
    tintIds = CollectionsKt.arrayListOf(2131099677, 2131099678, 2131099681, 2131099682, 2131099683, 2131099684, 2131099685, 2131099686, 2131099687, 2131099688, 2131099679, 2131099680);
  }
}
