package databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

/** The name ChooserBindingInflater gives bindings.PlaylistChooserBinding. */
public final class PlaylistChooserBinding extends bindings.PlaylistChooserBinding {
    public PlaylistChooserBinding(LinearLayout root, ListView list) {
        super(root, list);
    }
}
