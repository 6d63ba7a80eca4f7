package app.account.listeners;

import android.content.DialogInterface;

import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryFragment;

import app.camera.ResultCallback;
import app.database.DatabaseTask;
import app.viewmodel.ChecklistViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm handler for the delete dialog. checklists is the adapter's selection list, passed as is.
 */
public final class ChecklistDeleteListener implements DialogInterface.OnClickListener {
    public final List checklists;
    public final ChecklistHistoryFragment fragment;

    public ChecklistDeleteListener(ChecklistHistoryFragment checklistHistoryFragment, ArrayList arrayList) {
        this.fragment = checklistHistoryFragment;
        this.checklists = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChecklistHistoryFragment checklistHistoryFragment = this.fragment;
        checklistHistoryFragment.getClass();
        // The dialog closes first. With no view model nothing is deleted, and no feedback is
        // shown.
        dialogInterface.dismiss();
        ChecklistViewModel checklistViewModel = checklistHistoryFragment.viewModel;
        if (checklistViewModel != null) {
            com.evdazo.wfa.frontend.data.ChecklistRepository database = checklistViewModel.database;
            database.getClass();
            // DatabaseTask type 6 gets the selection cast back to ArrayList. ResultCallback(7,
            // database) receives the outcome on the scheduler from F7.c_2.a().
            new O7.b_2(new DatabaseTask(database, 6, (ArrayList) this.checklists)).B((Q7.i) W7.e_2.a).p(F7.c_2.a()).z(new ResultCallback(7, database));
        }
    }
}
