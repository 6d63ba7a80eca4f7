package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Compares two rows of a list: kind 0 announcements, 1 and 2 cards, 3 checklists, 4 courses, 5 news.
 * A row is the same row, with the same content, when the two items are equal.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
