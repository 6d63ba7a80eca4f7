package com.evdazo.wfa.frontend.views.fragments;

import app.adapters.ChecklistAdapter;

import app.account.listeners.ActionDispatcher;

import utils.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widgets.ChecklistBinding;

import com.google.android.material.textview.MaterialTextView;

import com.google.android.material.transition.MaterialFadeThrough;

import androidx.transition.Transition;

/**
 * Shows a header and a vertical list of checklist items.
 */
public class ChecklistFragment extends w_2 {
    public ChecklistBinding binding;

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558476, container, false);
        // The header is required by the layout but is not kept in the binding.
        int id = 2131362416;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(root, id);
        if (list != null) {
            id = 2131362556;
            MaterialTextView textHeader = (MaterialTextView) ViewFinder.findChildViewById(root, id);
            if (textHeader != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                binding = new ChecklistBinding(layout, list);
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void K(View view) {
        binding.listItems.addItemDecoration(new c2.r_2(binding.listItems.getContext()));
        Q();
        binding.listItems.setLayoutManager(new LinearLayoutManager(Q()));
        // The adapter receives this fragment as well as the context.
        ChecklistAdapter adapter = new ChecklistAdapter(Q(), this);
        binding.listItems.setAdapter(adapter);
    }

    /**
     * Sets a 300 ms fade-through transition and registers the action dispatcher with this fragment
     * as owner.
     */
    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        Transition change = new MaterialFadeThrough();
        change.setDuration(300L);
        setEnterTransition(change);
        O().getOnBackPressedDispatcher().addCallback(
            this, new ActionDispatcher(3, this));
    }

    @Override
    public final void B() {
        // The adapter is detached before binding is cleared, because this line reads binding.
        binding.listItems.setAdapter(null);
        binding = null;
        y0 = true;
    }
}
