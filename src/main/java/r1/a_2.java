package r1;


import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.BufferedReader;

/**
 * Stands for two small library helpers the code reaches under one name: Hilt's
 * DefaultViewModelFactories.getActivityFactory (v) and Kotlin's TextStreamsKt.lineSequence (L).
 */
public final class a_2 {
    private a_2() {
    }

    /** getActivityFactory: the activity's view models are built by its component, others by the delegate. */
    public static androidx.lifecycle.a0_2 v(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) activity).generatedComponent();
        return ((A2.a_2) component).a().fromActivity(delegate);
    }

    /** lineSequence: the reader's lines, read lazily. */
    public static Object L(BufferedReader reader) {
        return new app.sequence.LineList(reader);
    }
}
