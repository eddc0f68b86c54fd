package base;

import app.callbacks.ThemedActivity;

/**
 * A themed activity whose content is the binding its inflater makes (PlaylistChooserActivity, the queue editor); getBinding() gives
 * that binding.
 */
public abstract class BindingActivity extends ThemedActivity {
    public BindingActivity(S2.l_2 inflater) {
        super(inflater);
    }
}
