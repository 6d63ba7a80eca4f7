// Stands for androidx.recyclerview.widget.AsyncListDiffer, which it wraps: f is getCurrentList(), b() (also
// written submitList()) submitList().
package c2;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class d_2 {
    public final AsyncListDiffer<Object> differ;
    public List<Object> f;

    public d_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<Object> callback) {
        differ = new AsyncListDiffer<>(adapter, callback);
        f = differ.getCurrentList();
        differ.addListListener((previous, current) -> f = current);
    }

    public void b(List list) {
        differ.submitList(list);
    }

    public void submitList(List list) {
        b(list);
    }
}
