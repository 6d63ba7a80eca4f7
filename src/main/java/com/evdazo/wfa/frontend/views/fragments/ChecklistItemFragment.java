/*
 * Shows the items of the checklist being edited as one step of a multi-step flow. The checklist
 * lives in the loading LiveData of the AccountViewModel that ChecklistActivity owns, and the steps
 * share it. onCreateView builds a MissionBinding from the required children and throws if one is
 * missing. onViewCreated takes the shared view model, attaches back and next listeners, adds a
 * divider and a StickyHeaderDecoration, and observes loading with ObserverDispatcher(2, this).
 * onPause copies adapter.items back into the loaded checklist, so item edits made here stay in the
 * shared model.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.adapters.ChecklistItemAdapter;

import app.account.listeners.ObserverDispatcher;
import app.account.listeners.ChecklistItemClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import missions.MissionBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.activities.ChecklistActivity;

import java.util.ArrayList;
import java.util.Collections;

import collections.DiffCallback;

import app.qrscan.StickyHeaderDecoration;

import app.viewmodel.AccountViewModel;

public class ChecklistItemFragment extends Fragment {
    public AccountViewModel viewModel;
    public MissionBinding binding;
    /**
     * Read only in onPause and cleared in onDestroyView; while it is null, onPause skips the copy.
     */
    public ChecklistItemAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558478, container, false);
        // Look up each child view, remembering the id of the first one that is missing
        int missingId = 2131361915;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = 2131361924;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (nextButton != null) {
                missingId = 2131361964;
                // This ConstraintLayout is only checked for presence and is not kept in
                // MissionBinding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = 2131362414;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = 2131362555;
                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                        if (titleText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new MissionBinding(root, backButton, nextButton, recyclerView, titleText);
                            return root;
                        }
                    }
                }
            }
        }
        // missingId names the first child whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity() must return a ChecklistActivity, or this cast throws ClassCastException. The view
        // model is shared, not created here.
        viewModel = ((ChecklistActivity) requireActivity()).checklistViewModel;

        binding.backButton.setOnClickListener(new ChecklistItemClickListener(this, 0));
        binding.nextButton.setOnClickListener(new ChecklistItemClickListener(this, 1));

        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // The DiffCallback is built from loading's value at this moment, using an empty list when
        // no checklist is loaded yet. The decoration is created once per view, so a later change
        // to loading does not rebuild it.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(recyclerView, new DiffCallback(
                        this,
                        viewModel.loading.getValue() != null ? ((Checklist) viewModel.loading.getValue()).items : Collections.emptyList(),
                        3,
                        false
                )
        ));
        viewModel.loading.observe(getViewLifecycleOwner(), new ObserverDispatcher(2, this));
    }

    // Copy the adapter's items back into the checklist being edited
    @Override
    public final void onPause() {
        // All three checks guard the copy: viewModel and adapter are null after onDestroyView or
        // before an adapter is set, and loading may hold no checklist. The new ArrayList is a
        // shallow copy, so adding or removing entries in adapter.items afterwards does not change
        // the checklist's list.
        if (viewModel != null && adapter != null && viewModel.loading.getValue() != null) {
            ((Checklist) viewModel.loading.getValue()).items = new ArrayList<>(adapter.items);
        }

        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // The adapter is detached before binding is set to null, because the RecyclerView is
        // reached only through binding.
        binding.recyclerView.setAdapter(null);
        viewModel = null;
        adapter = null;
        binding = null;

        super.onDestroyView();
    }
}
