package viewbinding;

/** A view binding as the place and playlist dialogs hand it to their show listener. */
public interface BindingHolder extends androidx.viewbinding.ViewBinding {
}
