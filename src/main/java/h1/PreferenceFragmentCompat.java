package h1;

/** Readable name of the same preference-fragment base (h1.t_2). */
public abstract class PreferenceFragmentCompat extends t_2 {
}
