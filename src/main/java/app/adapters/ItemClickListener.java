package app.adapters;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.account.listeners.ChecklistToActivityAction;

import c2.l0_2;

import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;

/**
 * A row tap in the app's lists; kind 3 is a Checklist tab row, which opens the checklist of its type, or the
 * history.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final l0_2 holder;
    public final int kind;

    public ItemClickListener(Object adapter, l0_2 holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) adapter;
                ChecklistType type = (ChecklistType) checklistAdapter.records.get(holder.getBindingAdapterPosition());
                if (type == ChecklistType.HISTORY) {
                    NavHostFragment.findNavController(checklistAdapter.fragment).navigate(R.id.action_fragmentChecklist_to_activityChecklistHistory);
                } else {
                    NavHostFragment.findNavController(checklistAdapter.fragment).navigate(new ChecklistToActivityAction(type));
                }
                return;
            }
        }
    }
}
