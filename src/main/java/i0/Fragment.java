package i0;

/** The target fragment of a settings dialog (the settings screens are ones). */
public interface Fragment {
}
