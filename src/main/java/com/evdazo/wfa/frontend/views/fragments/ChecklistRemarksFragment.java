/*
 * Collects free-text remarks for the checklist being edited, which is held in the loading LiveData
 * of the view model owned by ChecklistActivity. onCreateView builds a ChecklistRemarksBinding from
 * the required children and throws NullPointerException naming the first absent one. onViewCreated
 * attaches back and next listeners and observes loading with ObserverDispatcher(3, this). onPause
 * writes the input text into the loaded checklist's remarks, and once onDestroyView has cleared
 * viewModel, that write is skipped.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.account.listeners.ObserverDispatcher;
import app.account.listeners.ChecklistRemarksClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.activities.ChecklistActivity;

import java.util.Objects;

import app.viewmodel.AccountViewModel;
import app.databinding.ChecklistRemarksBinding;

public class ChecklistRemarksFragment extends Fragment {
    public ChecklistRemarksBinding binding;
    public AccountViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558479, container, false);
        // Look up each child view, remembering the id of the first one that is missing
        int missingId = 2131361915;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = 2131361924;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (nextButton != null) {
                missingId = 2131361964;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = 2131362069;
                    TextInputEditText remarksInput = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
                    if (remarksInput != null) {
                        missingId = 2131362528;
                        // The TextInputLayout is only checked for presence; the binding keeps just
                        // the root, the two buttons and the edit text.
                        if ((TextInputLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ChecklistRemarksBinding(root, backButton, nextButton, remarksInput);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity() must return a ChecklistActivity, or this cast throws ClassCastException.
        viewModel = ((ChecklistActivity) requireActivity()).checklistViewModel;

        binding.backButton.setOnClickListener(new ChecklistRemarksClickListener(this, 0));
        binding.nextButton.setOnClickListener(new ChecklistRemarksClickListener(this, 1));

        viewModel.loading.observe(getViewLifecycleOwner(), new ObserverDispatcher(3, this));
    }

    // Store the entered remarks in the checklist being edited
    @Override
    public final void onPause() {
        // super.onPause() runs before the save, so it has run even if reading the input throws.
        super.onPause();
        // binding is read inside this check as well, which works because onDestroyView clears
        // viewModel and binding together, so binding is set whenever viewModel is.
        if (viewModel != null) {
            // An empty field gives an empty string, which is stored as is and replaces any earlier
            // remarks.
            String remarks = Objects.requireNonNull(binding.remarksInput.getText()).toString();

            if (viewModel.loading.getValue() != null)
                ((Checklist) viewModel.loading.getValue()).remarks = remarks;
        }
    }

    @Override
    public final void onDestroyView() {
        viewModel = null;
        binding = null;
        super.onDestroyView();
    }
}
