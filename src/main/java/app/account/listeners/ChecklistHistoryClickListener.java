/*
 * One click handler shared by the checklist history screen's buttons, with type fixed at
 * construction choosing the action. 0 goes back through the activity, 1 toggles edit mode, and
 * every other value starts deletion of the checked checklists. Deletion reads the selection from
 * the list's HistoryAdapter, asks for confirmation in a dialog, and leaves the delete itself to
 * ChecklistDeleteListener.
 */
package app.account.listeners;

import android.view.View;
import android.widget.Toast;

import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapters.HistoryAdapter;

import java.util.ArrayList;

public final class ChecklistHistoryClickListener implements View.OnClickListener {
    public final ChecklistHistoryFragment fragment;
    public final int type;

    public ChecklistHistoryClickListener(ChecklistHistoryFragment checklistHistoryFragment, int i) {
        this.type = i;
        this.fragment = checklistHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                this.fragment.toggleEditMode();
                return;
            default:
                ChecklistHistoryFragment checklistHistoryFragment = this.fragment;
                // With no adapter set, the click does nothing. An adapter of another class would
                // throw ClassCastException on the cast below.
                if (checklistHistoryFragment.binding.recyclerView.getAdapter() != null) {
                    ArrayList arrayList = ((HistoryAdapter) checklistHistoryFragment.binding.recyclerView.getAdapter()).checkedIds;
                    if (arrayList.isEmpty()) {
                        Toast.makeText(checklistHistoryFragment.requireContext(), "Please select at least one checklist to delete", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(checklistHistoryFragment.requireContext(), 2132083493).setTitle("Delete");
                    builder.setMessage("Are you sure to delete the selected checklists?");
                    builder.setIcon(2131231011);
                    // checkedIds is passed as is, not copied, so the delete uses the selection
                    // held when Delete is pressed. Example: an empty selection stops at the toast
                    // above and no dialog opens.
                    ChecklistDeleteListener checklistDeleteListener = new ChecklistDeleteListener(checklistHistoryFragment, arrayList);
                    builder.setPositiveButton("Delete", checklistDeleteListener);
                    builder.setNegativeButton(android.R.string.cancel, new DialogCloseListener(1)).show();
                    return;
                }
                return;
        }
    }
}
