package k1;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil.ItemCallback over untyped items. */
public abstract class ItemCallback extends DiffUtil.ItemCallback<Object> {
}
