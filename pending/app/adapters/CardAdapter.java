// Compile-time placeholder, not app code: AccountFragment and AccountObserver need the card carousel's adapter, which
// issue 11 brings in. Only the members they use. Delete this file when the real class compiles.
package app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer<Object> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Object>() {
        public boolean areItemsTheSame(Object a, Object b) { return a == b; }
        public boolean areContentsTheSame(Object a, Object b) { return a.equals(b); }
    });

    public CardAdapter(Context context, List data) {
    }

    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }
}
