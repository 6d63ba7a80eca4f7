/*
 * Handles the back and continue buttons of the remarks screen: action 0 pops the back stack. Any
 * other value writes the typed remarks and the current time into the checklist held in the view
 * model's loading LiveData, then navigates on. Unlike the item and history listeners, this one
 * does not check the shared click timestamp.
 */
package app.account.listeners;

import app.viewmodel.AccountViewModel;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.navigation.Navigation;

import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.fragments.ChecklistRemarksFragment;

import java.util.Objects;

public final class ChecklistRemarksClickListener implements View.OnClickListener {
    public final int action;
    public final ChecklistRemarksFragment fragment;

    public ChecklistRemarksClickListener(ChecklistRemarksFragment checklistRemarksFragment, int n) {
        this.action = n;
        this.fragment = checklistRemarksFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Navigation.findNavController(this.fragment.requireActivity(), 2131362322).popBackStack();
                return;
            default: {
                ChecklistRemarksFragment fragment = this.fragment;
                AccountViewModel viewModel = fragment.viewModel;
                Editable text = fragment.binding.remarksInput.getText();
                Objects.requireNonNull(text);
                // The remarks are stored untrimmed, and empty text is stored as an empty string
                // rather than null.
                String remarks = text.toString();
                androidx.lifecycle.LiveData checklistData = viewModel.loading;
                if (checklistData.getValue() != null) {
                    ((Checklist) checklistData.getValue()).remarks = remarks;
                }
                AccountViewModel viewModel1 = fragment.viewModel;
                // createdAt takes the wall-clock milliseconds at the moment continue is pressed,
                // after the remarks are written.
                long currentTimeMillis = System.currentTimeMillis();
                androidx.lifecycle.LiveData checklistData1 = viewModel1.loading;
                if (checklistData1.getValue() != null) {
                    ((Checklist) checklistData1.getValue()).createdAt = currentTimeMillis;
                }
                // If loading holds no checklist, both writes are skipped but navigation still
                // happens.
                Navigation.findNavController(fragment.requireActivity(), 2131362322).navigate(2131361857, new Bundle(), null);
                return;
            }
        }
    }
}
