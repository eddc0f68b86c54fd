/*
 * Inflates the file-open screen's layout and wraps its root view in a binding; callers pass the
 * singleton a LayoutInflater and get the binding back as an Object.
 */
package audio;

import android.view.LayoutInflater;
import android.view.View;

import net.gartanix.foldplay.R;

/** FileOpenActivity's content: R.layout.activity_file_open (a progress indicator while the file is opened). */
public final class ActivityConfig implements kotlin.jvm.functions.Function1 {
    public static final ActivityConfig INSTANCE = new ActivityConfig();

    @Override
    public Object invoke(Object inflater) {
        // A null parent and false for attach leave the root detached, so the caller must set it as
        // content.
        View root = ((LayoutInflater) inflater).inflate(R.layout.activity_file_open, null, false);
        return new Binding(root);
    }

    /**
     * Holds only the root, because no child views are looked up.
     */
    public static final class Binding implements bindings.BindingHolder {
        public final View root;

        public Binding(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
