// Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver: onRangeChanged/Inserted/Removed are
// onItemRangeChanged/Inserted/Removed, onRangeMoved(from, to) is onItemRangeMoved, onReset the change with a payload.
package observers;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DataObserver extends RecyclerView.AdapterDataObserver {
    public void onReset() {
    }

    public void onRangeChanged(int positionStart, int itemCount) {
    }

    public void onRangeInserted(int positionStart, int itemCount) {
    }

    public void onRangeRemoved(int positionStart, int itemCount) {
    }

    public void onRangeMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onReset();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onRangeRemoved(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onRangeMoved(fromPosition, toPosition);
    }
}
