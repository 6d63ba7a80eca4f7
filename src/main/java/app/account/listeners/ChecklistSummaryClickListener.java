/*
 * Click handler for the checklist summary screen. Action 0 pops the back stack of the host
 * activity's nav controller. Any other action sends the loaded checklist to the repository for
 * completion on a background thread and shows a loading dialog while that runs.
 */
package app.account.listeners;

import android.view.View;

import androidx.navigation.Navigation;

import app.account.dialog.CardDialog;
import app.consumers.RepositoryConsumer;
import app.tasks.RepositoryTask;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.fragments.ChecklistSummaryFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ChecklistSummaryClickListener implements View.OnClickListener {

    public final ChecklistSummaryFragment fragment;
    public final int action;

    public ChecklistSummaryClickListener(ChecklistSummaryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                Navigation.findNavController(fragment.requireActivity(), 2131362322)
                        .popBackStack();
                break;
            default:
                // Nothing happens until a view model exists and a checklist has been loaded into
                // it.
                if (fragment.viewModel == null) return;
                if (fragment.viewModel.loading.getValue() != null) {
                    Checklist checklist = (Checklist) fragment.viewModel.loading.getValue();
                    com.evdazo.wfa.frontend.data.ChecklistRepository repository = fragment.viewModel.repository;
                    // complete the checklist in the background, handle the outcome on the main thread
                    Single.fromCallable(new RepositoryTask(repository, 5, checklist))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RepositoryConsumer(7, repository));
                    // Kept in fragment.loadingDialog so ChecklistSummaryObserver can dismiss it when the
                    // completion result arrives.
                    CardDialog loadingDialog = new CardDialog(fragment.requireContext());
                    loadingDialog.createBinding().message.setText(2132017523);
                    loadingDialog.show();
                    fragment.loadingDialog = loadingDialog;
                }
        }
    }
}
