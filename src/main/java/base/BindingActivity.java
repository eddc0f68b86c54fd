package base;

import app.callbacks.ThemedActivity;
import kotlin.jvm.functions.Function1;

/**
 * A themed activity whose content is the binding its inflater makes (PlaylistChooserActivity, the queue editor); getBinding() gives
 * that binding.
 */
public abstract class BindingActivity extends ThemedActivity {
    public BindingActivity(Function1 inflater) {
        super(inflater);
    }
}
