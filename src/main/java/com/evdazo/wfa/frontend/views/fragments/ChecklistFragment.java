/*
 * Shows a checklist in a vertical, divided list. onCreateView needs a RecyclerView and a header
 * text view but binds only the root and the list. onViewCreated gives the list a layout manager
 * and a ChecklistAdapter built with this fragment. onCreate adds a fade-through enter transition
 * and a back-press callback; onDestroyView detaches the adapter before dropping the binding.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.adapters.ChecklistAdapter;

import app.account.listeners.ActionDispatcher;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widgets.ChecklistBinding;

import com.google.android.material.textview.MaterialTextView;

import com.google.android.material.transition.MaterialFadeThrough;

import androidx.transition.Transition;

public class ChecklistFragment extends Fragment {
    public ChecklistBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558476, container, false);
        int id = 2131362416;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (list != null) {
            id = 2131362556;
            // The header is checked only for presence and is not kept in the binding.
            MaterialTextView textHeader = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (textHeader != null) {
                // The root is cast directly, so the layout's root must be a ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) root;
                binding = new ChecklistBinding(layout, list);
                return layout;
            }
        }
        // id names the first view not found, either the list or the header.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.listItems.addItemDecoration(new DividerItemDecoration(binding.listItems.getContext(), DividerItemDecoration.VERTICAL));
        requireContext();
        binding.listItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets this fragment as well as the context.
        ChecklistAdapter adapter = new ChecklistAdapter(requireContext(), this);
        binding.listItems.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Transition change = new MaterialFadeThrough();
        change.setDuration(300L);
        setEnterTransition(change);
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
            this, new ActionDispatcher(3, this));
    }

    @Override
    public final void onDestroyView() {
        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // holds an adapter that refers to this fragment.
        binding.listItems.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }
}
