package h;

/** Stands for AppCompatDelegate: g_3 is the class-init value FoldplayApp reads. */
public final class r {
    public static M g_3;

    private r() {
    }
}
