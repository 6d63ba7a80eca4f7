/*
 * Handles the back and proceed buttons of the checklist item screen: action 0 pops the back stack
 * and any other value checks the answers. Proceeding is throttled by the shared click timestamp
 * and then requires every ITEM row in the adapter to have a nonzero status. The first row with
 * status 0 is scrolled to and an "Incomplete" alert is shown. When all rows pass, the adapter's
 * rows are copied into the checklist held in the view model's loading LiveData, and navigation
 * moves to the next destination.
 */
package app.account.listeners;

import app.safety.ViewType;
import app.viewmodel.AccountViewModel;
import utils.AppUtils;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.navigation.Navigation;

import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;
import com.evdazo.wfa.frontend.views.fragments.ChecklistItemFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public final class ChecklistItemClickListener implements View.OnClickListener {
    public final int action;
    public final ChecklistItemFragment fragment;

    public ChecklistItemClickListener(ChecklistItemFragment checklistItemFragment, int n) {
        this.action = n;
        this.fragment = checklistItemFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Navigation.findNavController(this.fragment.requireActivity(), 2131362322).popBackStack();
                return;
            default: {
                ChecklistItemFragment fragment = this.fragment;
                // Ignore clicks within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - AppUtils.lastClickTime >= 500L) {
                    AppUtils.lastClickTime = SystemClock.elapsedRealtime();
                    // A null adapter makes the click do nothing, even though the click time has
                    // already been recorded.
                    if (fragment.adapter != null) {
                        // Scroll to the first unanswered item and stop there
                        for (int i = 0; i < fragment.adapter.items.size(); i++) {
                            // Only ITEM rows with status 0 count as unanswered.
                            if (((ChecklistItem) fragment.adapter.items.get(i)).type == ViewType.ITEM
                                    && ((ChecklistItem) fragment.adapter.items.get(i)).status == 0) {
                                fragment.binding.recyclerView.scrollToPosition(i);
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 2132083493).setTitle("Incomplete");
                                builder.setMessage("You have to complete the checklist in order to proceed.");
                                builder.setPositiveButton(android.R.string.ok, new DialogCloseListener(2)).show();
                                return;
                            }
                        }
                        // Reached only when no ITEM row has status 0, which includes an empty list
                        // or a list with no ITEM rows at all.
                        AccountViewModel viewModel = fragment.viewModel;
                        List items = fragment.adapter.items;
                        androidx.lifecycle.LiveData checklistData = viewModel.loading;
                        // If loading holds no checklist, the rows are not saved, but navigation
                        // still goes ahead.
                        if (checklistData.getValue() != null) {
                            Checklist checklist = (Checklist) checklistData.getValue();
                            // The new ArrayList copies the row references, so adding or removing
                            // rows in the adapter later does not change the checklist's list;
                            // edits to the ChecklistItem objects themselves are still shared.
                            checklist.items = new ArrayList<>(items);
                        }
                        Navigation.findNavController(fragment.requireActivity(), 2131362322).navigate(2131361856, new Bundle(), null);
                        return;
                    }
                }
                return;
            }
        }
    }
}
