package k1;

import android.view.View;

/** RecyclerView.ViewHolder. */
public abstract class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
