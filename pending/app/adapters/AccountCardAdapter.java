// Compile-time placeholder, not app code: AccountFragment and AccountObserver need the sheet list's adapter, which
// issue 11 brings in. Only the members they use. Delete this file when the real class compiles.
package app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import java.util.List;

public class AccountCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AccountCardAdapter(Context context, List data, AccountFragment fragment, String query) {
    }

    public void updateSearch(String query, List data) {
    }

    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    public int getItemCount() { return 0; }
}
