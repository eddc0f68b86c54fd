package app;

import app.callbacks.ThemedActivity;

/** A themed activity whose content is the binding its inflater makes (the queue editor); getBinding() gives that binding. */
public abstract class BindingActivity extends ThemedActivity {
    public BindingActivity(functions.ResultCallback inflater) {
        super(inflater);
    }
}
