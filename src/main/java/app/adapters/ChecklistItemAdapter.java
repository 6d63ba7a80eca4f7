/*
 * Shows a checklist in a RecyclerView as header rows and answer rows, choosing each row's layout
 * by its item's ViewType ordinal. Header rows get a title and a section colour. Answer rows get a
 * title and an OK / not OK radio group, and a change in that group writes straight back into the
 * item's status, so the list itself holds the answers. When editable is false every radio button
 * is disabled, so the statuses stay as they were loaded.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;

import java.util.List;

import app.databinding.ChecklistItemBinding;
import app.safety.ViewType;
import utils.AppUtils;

/**
 * A checklist's rows: section headers, and items answered OK (status 1) or not OK (2) while editable.
 */
public class ChecklistItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    public final boolean editable;

    public ChecklistItemAdapter(Context context, List items, boolean editable) {
        this.context = context;
        this.items = items;
        this.editable = editable;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder compares this ordinal with HEADER.ordinal(); every other type gets
        // the answer layout and a CheckedViewHolder.
        return ((ChecklistItem) items.get(position)).type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            // A header needs no extra fields, so a plain anonymous holder wraps the inflated view.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.header, parent, false)) { };
        }
        View row = LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false);
        return new CheckedViewHolder(new ChecklistItemBinding((ConstraintLayout) row, row.findViewById(R.id.answer)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChecklistItem item = (ChecklistItem) items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.title);
        if (item.type == ViewType.HEADER) {
            // Header rows stop here: they have no radio group, and the cast to CheckedViewHolder
            // below would fail for them.
            view.findViewById(R.id.vs_color).setBackgroundColor(AppUtils.headerColor(context, item.color));
            return;
        }
        RadioGroup answer = ((CheckedViewHolder) holder).binding.answer;
        // The old listener still points at the item this recycled row showed before, so it is
        // cleared first; otherwise check() below would overwrite that item's status.
        answer.setOnCheckedChangeListener(null);
        // Status 1 checks OK and 2 checks not OK; any other value, such as 0, clears the group
        // with NO_ID.
        answer.check(item.status == 1 ? R.id.answer_ok : item.status == 2 ? R.id.answer_fault : View.NO_ID);
        for (int i = 0; i < answer.getChildCount(); i++) {
            ((RadioButton) answer.getChildAt(i)).setEnabled(editable);
        }
        // Any checked id other than answer_ok is stored as 2; for example, answer_fault gives
        // status 2.
        answer.setOnCheckedChangeListener((group, checkedId) -> item.status = checkedId == R.id.answer_ok ? 1 : 2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
