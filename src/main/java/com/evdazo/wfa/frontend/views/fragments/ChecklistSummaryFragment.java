package com.evdazo.wfa.frontend.views.fragments;

import app.account.dialog.CardDialog;

import app.account.listeners.ChecklistSummaryClickListener;
import app.account.listeners.ChecklistSummaryObserver;

import holders.CardViewHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evdazo.wfa.frontend.views.activities.ChecklistActivity;

import app.viewmodel.AccountViewModel;

/**
 * Shows the checklist being edited, with a back button and an action button, and observes both
 * that checklist and the repository's checklists.
 */
public class ChecklistSummaryFragment extends w_2 {
    public AccountViewModel viewModel;
    public CardViewHolder binding;
    public CardDialog adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardViewHolder.inflate(inflater, container);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void K(View view) {
        // O() must return a ChecklistActivity, or this cast throws ClassCastException. The view
        // model is shared with the other checklist steps.
        viewModel = ((ChecklistActivity) O()).checklistViewModel;

        ((ImageButton) binding.backButton).setOnClickListener(new ChecklistSummaryClickListener(this, 0));
        ((MaterialButton) binding.actionButton).setOnClickListener(new ChecklistSummaryClickListener(this, 1));

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        Q();
        recyclerView.setLayoutManager(new LinearLayoutManager(Q()));
        recyclerView.addItemDecoration(new c2.r_2(recyclerView.getContext()));

        // Two observers are registered: one on the edited checklist in loading and one on
        // repository.completed.
        viewModel.loading.f(p(), new ChecklistSummaryObserver(this, 0));
        ((B_2) viewModel.repository.completed).f(p(), new ChecklistSummaryObserver(this, 1));
    }

    /**
     * The list is detached before binding is cleared, because the RecyclerView is reached only
     * through binding.
     */
    @Override
    public final void B() {
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        viewModel = null;
        binding = null;
        
        y0 = true;
    }
}
