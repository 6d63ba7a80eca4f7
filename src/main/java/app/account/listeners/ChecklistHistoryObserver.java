/*
 * Observes two kinds of value for the checklist history screen, with type choosing how obj is
 * read. Type 0 takes a Boolean deletion outcome and reports it; any other value takes the list of
 * checklists and shows it. A null value is dropped in both branches; the getClass() calls only
 * throw if fragment is null.
 */
package app.account.listeners;

import android.view.View;
import android.widget.Toast;

import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryFragment;

import app.adapters.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ChecklistHistoryObserver implements androidx.lifecycle.Observer {
    public final ChecklistHistoryFragment fragment;
    public final int type;

    public ChecklistHistoryObserver(ChecklistHistoryFragment checklistHistoryFragment, int i) {
        this.type = i;
        this.fragment = checklistHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                ChecklistHistoryFragment checklistHistoryFragment = this.fragment;
                if (bool == null) {
                    checklistHistoryFragment.getClass();
                } else {
                    // deleted is reset to null before the outcome is acted on. If this observer is
                    // the one watching deleted, that null comes back through the null branch and
                    // is dropped. Edit mode is left only on success, while both outcomes get a
                    // toast.
                    checklistHistoryFragment.viewModel.database.deleted.setValue(null);
                    if (bool.booleanValue()) {
                        checklistHistoryFragment.toggleEditMode();
                    }
                    Toast.makeText(checklistHistoryFragment.requireContext(), bool.booleanValue() ? "Deleted successfully" : "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                List list = (List) obj;
                ChecklistHistoryFragment checklistHistoryFragment2 = this.fragment;
                if (list == null) {
                    checklistHistoryFragment2.getClass();
                    return;
                }
                HistoryAdapter historyAdapter = checklistHistoryFragment2.adapter;
                if (historyAdapter == null) {
                    checklistHistoryFragment2.adapter = new HistoryAdapter(checklistHistoryFragment2.requireContext(), list, checklistHistoryFragment2);
                } else {
                    // A new ArrayList is submitted rather than list itself, so the differ always
                    // receives a different instance from the one it already holds.
                    ArrayList arrayList = new ArrayList(list);
                    historyAdapter.differ.submitList(arrayList);
                }
                if (checklistHistoryFragment2.binding.recyclerView.getAdapter() == null) {
                    checklistHistoryFragment2.binding.recyclerView.setAdapter(checklistHistoryFragment2.adapter);
                }
                // Example: an empty list shows emptyText; a list of two checklists hides it.
                checklistHistoryFragment2.binding.emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
