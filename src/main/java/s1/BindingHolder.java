package s1;

/** A view binding as the place and playlist dialogs hand it to their name watcher. */
public interface BindingHolder extends androidx.viewbinding.ViewBinding {
}
