/*
 * Shows a list of color resource ids as RecyclerView swatches and puts a check view on the one at
 * selectedPosition. The flag given at construction chooses which of two item layouts is inflated.
 * Each holder's item view gets a ClickDispatcher that is built with the holder and this adapter.
 */
package settings.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import recyclerview.ViewHolder;

import app.browser.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

import databinding.FileItemBinding;

import net.gartanix.foldplay.R;

import T2.Intrinsics;

public final class ColorAdapter extends RecyclerView.Adapter<ViewHolder> {

  public final List colors;
  public int selectedPosition;
  public final int itemLayoutRes;

  public ColorAdapter(List colors, int selectedPosition, boolean allowColorEdit) {
    super();
    Intrinsics.f("colors", colors);
    this.colors = colors;
    this.selectedPosition = selectedPosition;
    // The layout is chosen once here, so every row of one adapter uses the same layout.
    this.itemLayoutRes = (allowColorEdit) ? 2131492937 : 2131492936;
  }

  @Override
  public int getItemCount() {
    return colors.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.f("parent", viewGroup);
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    View viewInflate = from.inflate(itemLayoutRes, viewGroup, false);
    // i holds the id currently being looked up. If item_check is found but item_color is missing,
    // the exception below names item_color: its message is the fixed prefix followed by that id's
    // full resource name.
    int i = R.id.item_check;
    ImageView viewY = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.item_check);
    if (viewY != null) {
      i = R.id.item_color;
      View viewY2 = ViewBindings.findChildViewById(viewInflate, R.id.item_color);
      if (viewY2 != null) {
        ColorViewHolder viewHolder =
            new ColorViewHolder((FileItemBinding) new FileItemBinding((FrameLayout) viewInflate, viewY, viewY2, 0));

        View.OnClickListener onClickListener = new ClickDispatcher(viewHolder, 9, this);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
      }
    }

    String resource = viewInflate.getResources().getResourceName(i);
    String message = "Missing required view with ID: ";
    resource = message + resource;
    throw new NullPointerException(resource);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolderBase, int position) {
    final ColorViewHolder viewHolder = (ColorViewHolder) viewHolderBase;
    // A position of -1 is skipped, and the row keeps whatever it last showed. Each entry is read
    // as a Number and used as a background resource. For example, with selectedPosition 1, row 1
    // shows its check while rows 0 and 2 set theirs to GONE, which also takes up no layout space.
    if (position != -1) {
      int color = ((Number) colors.get(position)).intValue();
      boolean isSelected = position == selectedPosition;
      viewHolder.colorView.setBackgroundResource(color);
      int visibility = isSelected ? View.VISIBLE : View.GONE;
      viewHolder.checkView.setVisibility(visibility);
    }
  }
}
