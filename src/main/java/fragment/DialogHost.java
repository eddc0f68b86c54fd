package fragment;

/** A dialog fragment whose dialog gets its positive button wired when shown (place and playlist name dialogs). */
public interface DialogHost {
}
