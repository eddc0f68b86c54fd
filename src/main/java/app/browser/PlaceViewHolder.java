/*
 * Row holder for the places list that keeps its PlacesAdapter and binding, so listeners given the
 * holder can reach the adapter's places and activity.
 */
package app.browser;

import recycler.ViewHolderBase;
import n3.TextItemBinding;

public final class PlaceViewHolder extends ViewHolderBase {
    public final PlacesAdapter adapter;
    public final TextItemBinding binding;

    public PlaceViewHolder(PlacesAdapter placesAdapter, TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.adapter = placesAdapter;
        this.binding = textItemBinding;
    }
}
