/*
 * Observes the checklist summary screen's data; type decides which. Type 0 receives the Checklist
 * and fills the header texts, the item list and the remarks. Any other type receives the
 * repository's completion flag. It dismisses the loading dialog, reports the outcome, finishes the
 * activity on success, and then clears the flag.
 */
package app.account.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.adapters.ChecklistItemAdapter;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.fragments.ChecklistSummaryFragment;

public final class ChecklistSummaryObserver implements Observer {

    public final ChecklistSummaryFragment fragment;
    public final int type;

    public ChecklistSummaryObserver(ChecklistSummaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            default:
                // Needed because this branch clears completed itself; a null value arriving here
                // returns before the dialog and cast code.
                if (o == null) return;
                // The dialog may be absent or already dismissed, and the reference is dropped once
                // it is closed.
                if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.dismiss();
                    fragment.loadingDialog = null;
                }
                // The flag is unboxed, so only null values are screened out by the guard above.
                Boolean completed = (Boolean) o;
                if (completed) {
                    Toast.makeText(fragment.requireContext(), "Completed!", Toast.LENGTH_SHORT).show();
                    fragment.requireActivity().finish();
                } else {
                    Toast.makeText(fragment.requireContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
                //reset completion status
                fragment.viewModel.repository.completed.setValue(null);
                break;
            case 0:
                if (o == null) return;
                Checklist checklist = (Checklist) o;

                fragment.binding.typeText.setText(checklist.type.getType());
                fragment.binding.nameText.setText(checklist.name);
                fragment.binding.icNumberText.setText(checklist.icNumber);
                fragment.binding.dateText.setText(checklist.getCreatedDateTime());
                fragment.binding.vehicleNoText.setText(checklist.getVehicleNo());

                ChecklistItemAdapter adapter = new ChecklistItemAdapter(fragment.requireContext(), checklist.items,
                        false);
                fragment.binding.recyclerView.setAdapter(adapter);
                // set/show remarks if user added
                String rawRemarks = checklist.getRemarks();
                String processedRemarks = "No Remarks";
                // The scan stops at the first non-whitespace code point. For example, "  " keeps
                // "No Remarks" while " ok" shows " ok" unchanged.
                for (int i = 0, len = rawRemarks.length(); i < len; ) {
                    final int codePoint = rawRemarks.codePointAt(i);
                    if (!Character.isWhitespace(codePoint)) {
                        processedRemarks = checklist.getRemarks();
                        break;
                    }
                    i += Character.charCount(codePoint);
                }
                fragment.binding.remarksText.setText(processedRemarks);
        }
    }
}
