// Stands for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup: getItemViewType() is its
// getSpanSize().
package app.lookup;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class ItemTypeLookup extends GridLayoutManager.SpanSizeLookup {
    public abstract int getItemViewType(int position);

    @Override
    public int getSpanSize(int position) {
        return getItemViewType(position);
    }
}
