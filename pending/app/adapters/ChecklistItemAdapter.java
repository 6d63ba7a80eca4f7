// Compile-time placeholder, not app code: the app's ChecklistItemAdapter is missing and issue 8 writes it;
// ObserverDispatcher case 2, which issue 3 builds, constructs it. Delete this file then.
package app.adapters;

public class ChecklistItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public ChecklistItemAdapter(android.content.Context context, java.util.List items, boolean editable) {
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
