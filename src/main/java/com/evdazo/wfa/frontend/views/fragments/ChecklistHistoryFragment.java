/*
 * Shows the saved checklist history as a list and lets the user turn a selection mode on and off.
 * onCreate gets a ChecklistViewModel through a ViewModelFactory. onCreateView inflates the layout
 * and builds a ChecklistHistoryBinding from its required children, throwing if any is absent.
 * onViewCreated wires three click listeners and two ChecklistHistoryObserver instances, one on
 * database.deleted and one on the LiveData from loadChecklists(). toggleEditMode reads the adapter
 * back from the RecyclerView and returns early while none is attached; binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.adapters.HistoryAdapter;

import databinding.ChecklistHistoryBinding;

import app.account.listeners.ChecklistHistoryObserver;
import app.account.listeners.ChecklistHistoryClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.ChecklistViewModel;
import app.viewmodel.ViewModelFactory;

public class ChecklistHistoryFragment extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView, so any use outside that window throws
     * NullPointerException.
     */
    public ChecklistHistoryBinding binding;
    /**
     * toggleEditMode does not read this field; it casts whatever adapter is attached to the
     * RecyclerView instead.
     */
    public HistoryAdapter adapter;
    public ChecklistViewModel viewModel;

    // Create the view model
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from ViewModelFactory, which is given the Application taken from
        // requireActivity().
        viewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity().getApplication())).get(ChecklistViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        View view = inflater.inflate(2131558477, container, false);
        // Look up each child view, remembering the id of the first one that is missing
        int missingId = 2131361915;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = 2131361916;
            MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (editButton != null) {
                missingId = 2131361920;
                ImageButton editModeButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
                if (editModeButton != null) {
                    missingId = 2131361964;
                    // This ConstraintLayout is only checked for presence; the binding does not
                    // keep it.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = 2131362413;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                        if (recyclerView != null) {
                            missingId = 2131362565;
                            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                            if (titleText != null) {
                                missingId = 2131362581;
                                MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                if (subtitleText != null) {
                                    // The inflated root must itself be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ChecklistHistoryBinding(root, backButton, editButton, editModeButton,
                                            recyclerView, titleText, subtitleText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and missingId then holds the id of the first
        // absent child. For example, if backButton is found but editButton is not, the message
        // names the second id. getResourceName turns that number into the resource's full name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observe the checklist history
        viewModel.database.deleted.observe(getViewLifecycleOwner(), new ChecklistHistoryObserver(this, 0));

        // Each button gets its own ChecklistHistoryClickListener, and the instances differ only in
        // the integer passed along with this fragment.
        binding.backButton.setOnClickListener(new ChecklistHistoryClickListener(this, 0));
        binding.editButton.setOnClickListener(new ChecklistHistoryClickListener(this, 1));
        binding.editModeButton.setOnClickListener(new ChecklistHistoryClickListener(this, 2));

        RecyclerView recyclerView = binding.recyclerView;
        // A divider is added each time the view is created, which is correct because each view
        // creation also makes a new RecyclerView.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Observing with getViewLifecycleOwner() ends the subscription when the view is destroyed,
        // so no update reaches the binding after it is set to null.
        viewModel.loadChecklists().observe(getViewLifecycleOwner(), new ChecklistHistoryObserver(this, 1));
    }

    @Override
    public final void onDestroyView() {
        // Remove the checklist observer
        if (viewModel != null && viewModel.loadChecklists().hasObservers())
            viewModel.loadChecklists().removeObservers(getViewLifecycleOwner());

        // The adapter is detached before binding is dropped, and nothing may use binding after it
        // is set to null here.
        binding.recyclerView.setAdapter(null);
        this.adapter = null;
        binding = null;

        super.onDestroyView();
    }

    /**
     * Must run only while the view exists, since it dereferences binding. Example: from normal
     * mode, one call sets selectionMode to true, shows editModeButton, hides titleText and changes
     * the editButton label. A second call reverses all of that and also clears checkedIds.
     * Entering selection mode keeps whatever was already checked.
     */
    public final void toggleEditMode() {
        if (binding.recyclerView.getAdapter() == null)
            return;
        // Toggle the selection mode; leaving it clears the checked items
        HistoryAdapter adapter = (HistoryAdapter) binding.recyclerView.getAdapter();
        adapter.selectionMode = !adapter.selectionMode;
        if (!adapter.selectionMode) {
            adapter.checkedIds.clear();
            // Every row is redrawn so that no row still shows a checked state after checkedIds is
            // emptied.
            adapter.notifyDataSetChanged();
        }

        // Re-reading the adapter gives the value just written above; each branch sets the
        // editButton label from a string resource id.
        if (((HistoryAdapter) binding.recyclerView.getAdapter()).selectionMode) {
            binding.editButton.setText(2132017196);
            binding.editModeButton.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.editButton.setText(2132017205);
            binding.editModeButton.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }
}
