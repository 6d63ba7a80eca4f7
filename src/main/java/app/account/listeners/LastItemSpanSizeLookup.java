package app.account.listeners;

import java.util.List;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LastItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final List items;

    public LastItemSpanSizeLookup(List items) {
        this.items = items;
    }

    @Override
    public final int getSpanSize(int position) {
        //position is last or not
        int size = items.size();
        // Last position gets span 2 and the others get 1, e.g. size 4 gives 1,1,1,2. An empty list
        // gives -1, so no position matches.
        return position == size - 1 ? 2 : 1;
    }
}
