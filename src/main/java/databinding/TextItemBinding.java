package databinding;

import android.widget.TextView;

/** The text_item row under the name the path bar uses. */
public class TextItemBinding extends n3.TextItemBinding {
    public TextItemBinding(TextView root, TextView text, int unused) {
        super(root, text, unused);
    }
}
