package i0;

/** A name dialog fragment whose text field is validated as the user types (place and playlist name dialogs). */
public interface BaseDialogFragment {
}
