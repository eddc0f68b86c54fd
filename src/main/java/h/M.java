package h;

/** Stands for the AppCompat class-init value FoldplayApp reads through h.r.g_3 (unused). */
public final class M {
}
