/*
 * Fragment showing a two-column grid of items from MainViewModel. onCreateView inflates the layout
 * and builds the binding, failing at once if the grid view is absent. onViewCreated sets the grid
 * layout and subscribes an ObserverDispatcher to the view model's items. onDestroyView
 * unsubscribes and drops the view references, so binding is usable only between onCreateView and
 * onDestroyView.
 */
package app.account.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DashboardAdapter;
import app.binding.GridPageBinding;
import app.viewmodel.MainViewModel;
import androidx.viewbinding.ViewBindings;

public class MissionGridFragment extends Fragment {

    public GridPageBinding binding; // auto-generated binding class
    public MainViewModel viewModel;
    public DashboardAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this fragment, so it outlives view
        // re-creation and configuration changes.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        View root = inflater.inflate(2131558482, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362417);
        // A layout without the grid view fails right away, with the missing id's resource name in
        // the message.
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(2131362417);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new GridPageBinding((LinearLayout) root, recyclerView);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = binding.recyclerView;
        // requires an attached context
        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // Observing with the view lifecycle owner ties delivery to the view, so updates stop once
        // the view is destroyed.
        viewModel.loadItems().observe(getViewLifecycleOwner(), new ObserverDispatcher(5, this));
    }

    @Override
    public final void onDestroyView() {
        if (viewModel != null) {
            // Removes every observer this view lifecycle owner registered on the items data,
            // including the dispatcher added in onViewCreated.
            if (viewModel.loadItems().hasObservers()) {
                viewModel.loadItems().removeObservers(getViewLifecycleOwner());
            }
        }
        // Detach the adapter so the grid releases its item views. binding is nulled last, so
        // nothing may use it after onDestroyView().
        binding.recyclerView.setAdapter(null);
        adapter = null;
        binding = null;
        super.onDestroyView();
    }

}
