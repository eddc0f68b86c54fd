package k1;

/** RecyclerView.Adapter over the app's view holder type. */
public abstract class Adapter extends androidx.recyclerview.widget.RecyclerView.Adapter<recyclerview.ViewHolder> {
}
