// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package recyclerview;

import android.view.View;

/**
 * Unlike RecyclerView.ViewHolder, this class is not abstract, so a plain row can be built from it.
 */
public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
