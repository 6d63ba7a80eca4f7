/*
 * Handles the confirm button of the delete dialog. It closes the dialog, then, when the fragment
 * has a view model, runs a deletion of the chosen checklists on an io thread through that view
 * model's repository. The outcome goes to a callback on the main thread.
 */
package app.account.listeners;

import android.content.DialogInterface;

import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryFragment;

import app.camera.ResultCallback;
import app.database.DatabaseTask;
import app.viewmodel.ChecklistViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ChecklistDeleteListener implements DialogInterface.OnClickListener {
    /**
     * This is the same list object the caller passed in, not a copy, so it holds whatever is in
     * that list when onClick runs.
     */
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
        // The dialog is dismissed first, so it closes even when viewModel is null and nothing is
        // deleted.
        dialogInterface.dismiss();
        ChecklistViewModel checklistViewModel = checklistHistoryFragment.viewModel;
        if (checklistViewModel != null) {
            com.evdazo.wfa.frontend.data.ChecklistRepository database = checklistViewModel.database;
            database.getClass();
            // DatabaseTask type 6 gets the selection cast back to ArrayList. ResultCallback(7,
            // database) receives the outcome on AndroidSchedulers.mainThread().
            Observable.fromCallable(new DatabaseTask(database, 6, (ArrayList) this.checklists)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(7, database));
        }
    }
}
