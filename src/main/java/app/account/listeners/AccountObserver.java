/*
 * Observes two data streams of the account screen and updates its views; the kind chosen at
 * construction decides which. Kind 0 receives a PasswordResult: it hides the progress bar and
 * clears passwordState. On error it then shows the logged-out layout, the password dialog and a
 * toast; on success it loads the account. Any other kind receives the account list and feeds both
 * the card pager and the searchable bottom-sheet list. It creates each adapter on first delivery,
 * updates it afterwards, then toggles the empty-result views. Adapters are kept on the fragment,
 * so later deliveries reuse them.
 */
package app.account.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import app.adapters.AccountCardAdapter;
import app.adapters.CardAdapter;
import app.model.PasswordResult;

import java.util.ArrayList;
import java.util.List;

public final class AccountObserver implements Observer {

    public final AccountFragment fragment;
    public final int kind;

    public AccountObserver(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            default:
                // A null value is ignored, so a cleared source leaves the current views as they
                // are.
                if (result == null) return;
                List data = (List) result;
                fragment.binding.progressLoading.setVisibility(View.GONE);
                // ProgressBar: set to gone and update ViewPager2

                if (fragment.pagerAdapter == null) {
                    fragment.pagerAdapter = new CardAdapter(fragment.requireContext(), data);
                } else {
                    //Set new list to old adapter for UI update
                    ArrayList list = new ArrayList<>(data);
                    fragment.pagerAdapter.differ.submitList(list);
                }
                //attach the adapter if the pager has none yet
                if (fragment.binding.viewPager.getAdapter() == null) {
                    fragment.binding.viewPager.setAdapter(fragment.pagerAdapter);
                }

                // bottom bar with list
                CharSequence text = fragment.sheetBinding.searchView.getQuery();
                // A null or empty query becomes "". For example, a cleared search box passes "" to
                // the list adapter.
                String finalQuery = "";
                if (text != null) {
                    if (!text.toString().isEmpty()) {
                        finalQuery = text.toString();
                    }
                }
                if (fragment.listAdapter == null) {
                    fragment.listAdapter = new AccountCardAdapter(fragment.requireContext(),
                            data, fragment, finalQuery);

                    // Registered only where the adapter is created, so repeated deliveries never
                    // stack extra observers.
                    fragment.listAdapter.registerAdapterDataObserver(new AccountAdapterObserver(0, fragment));

                } else {
                    // The query and data are handed over together, so the list stays filtered by
                    // the text currently in the search view.
                    fragment.listAdapter.updateSearch(finalQuery, data);
                }
                if (fragment.sheetBinding.accountList.getAdapter() == null) {
                    fragment.sheetBinding.accountList.setAdapter(fragment.listAdapter);
                }
                // With an empty list, the bottom sheet and label are hidden and only the no-result
                // text remains.
                if (data.isEmpty()) {
                    fragment.sheetBinding.listContainer.setVisibility(View.GONE);

                    // list label and 'no result' text view
                    fragment.binding.accountsLabel.setVisibility(View.GONE);
                    fragment.binding.noResultText.setVisibility(View.VISIBLE);
                } else {
                    fragment.sheetBinding.listContainer.setVisibility(View.VISIBLE);

                    // list label and 'no result' text view
                    fragment.binding.accountsLabel.setVisibility(View.VISIBLE);
                    fragment.binding.noResultText.setVisibility(View.GONE);
                }
                break;
            case 0:
                // This branch sets passwordState to null itself, and any null value that arrives
                // here stops before the cast.
                if (result == null) return;
                PasswordResult passwordResult = (PasswordResult) result;
                fragment.binding.progressBar.setVisibility(View.GONE);

                if (passwordResult.errorMessage != null) {
                    // ERROR, try again
                    fragment.binding.layoutLoggedOut.setVisibility(View.VISIBLE);
                    //set to null again
                    fragment.passwordViewModel.passwordState.setValue(null);
                    fragment.showDialog(); // show dialog
                    // errorMessage is unboxed to an int and used as a string resource id for the
                    // toast.
                    int resId = passwordResult.errorMessage;
                    Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
                }
                // This check doesn't depend on the error branch: a result with both fields set
                // runs both, ending in loadAccount().
                if (passwordResult.passwordChanged != null) {
                    // success. load account
                    //set to null again
                    fragment.passwordViewModel.passwordState.setValue(null);
                    // Runs only after passwordState is reset, matching the error branch.
                    fragment.loadAccount();
                }
        }
    }
}
