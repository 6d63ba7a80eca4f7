/*
 * Shows a summary card for the checklist being edited, reusing the CardViewHolder card layout, and
 * takes the view model that ChecklistActivity shares with the other steps. onViewCreated attaches
 * back and action listeners through ChecklistSummaryClickListener and prepares the RecyclerView
 * with a layout manager and divider. It then registers two ChecklistSummaryObserver instances,
 * told apart by their integers. All subscriptions use the view lifecycle, so they end before
 * onDestroyView clears binding and viewModel.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.account.dialog.CardDialog;

import app.account.listeners.ChecklistSummaryClickListener;
import app.account.listeners.ChecklistSummaryObserver;

import holders.CardViewHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.frontend.views.activities.ChecklistActivity;

import app.viewmodel.AccountViewModel;

public class ChecklistSummaryFragment extends Fragment {
    /**
     * The view model comes from ChecklistActivity rather than being created here, so it outlives
     * this view; onDestroyView only drops the reference to it.
     */
    public AccountViewModel viewModel;
    public CardViewHolder binding;
    public CardDialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardViewHolder.inflate(inflater, container);
        // The card's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity() must return a ChecklistActivity, or this cast throws ClassCastException. The view
        // model is shared with the other checklist steps.
        viewModel = ((ChecklistActivity) requireActivity()).checklistViewModel;

        binding.backButton.setOnClickListener(new ChecklistSummaryClickListener(this, 0));
        binding.actionButton.setOnClickListener(new ChecklistSummaryClickListener(this, 1));

        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        // Two observers are registered: one on the edited checklist in loading and one on
        // repository.completed.
        viewModel.loading.observe(getViewLifecycleOwner(), new ChecklistSummaryObserver(this, 0));
        viewModel.repository.completed.observe(getViewLifecycleOwner(), new ChecklistSummaryObserver(this, 1));
    }

    @Override
    public final void onDestroyView() {
        // The adapter is detached before binding is set to null, because the RecyclerView is
        // reached only through binding.
        binding.recyclerView.setAdapter(null);
        viewModel = null;
        binding = null;
        
        super.onDestroyView();
    }
}
