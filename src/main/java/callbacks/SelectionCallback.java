package callbacks;

/** Called when a selection ends because nothing is selected any more (playlist.PlaylistAdapter). */
public interface SelectionCallback extends kotlin.jvm.functions.Function0 {
}
