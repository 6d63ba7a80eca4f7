/*
 * Shows the chosen ChecklistType and collects name, IC number and vehicle number for the checklist
 * being edited. onCreate reads the optional "type" argument and falls back to ChecklistType.NONE.
 * onCreateView builds a ChecklistStartBinding from the required children, throwing if one is
 * absent. onViewCreated takes the view model shared by ChecklistActivity, shows the type's text
 * and icon, wires back and next listeners, and observes loading with ObserverDispatcher(4, this).
 * saveInputs, called from onPause, copies the three inputs into the loaded checklist.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.account.listeners.ObserverDispatcher;
import app.account.listeners.ChecklistStartClickListener;
import app.account.listeners.ChecklistStartFragmentArgs;

import androidx.viewbinding.ViewBindings;

import forms.ChecklistStartBinding;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.activities.ChecklistActivity;

import java.io.Serializable;
import java.util.Objects;

import app.viewmodel.AccountViewModel;

public class ChecklistStartFragment extends Fragment {
    public ChecklistStartBinding binding;
    public AccountViewModel viewModel;
    /**
     * Never null after onCreate: a missing argument gives NONE, and an explicit null throws.
     */
    public ChecklistType checklistType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments at all,
        // even though "type" itself is optional.
        Bundle arguments = requireArguments();
        ChecklistStartFragmentArgs args = new ChecklistStartFragmentArgs();
        arguments.setClassLoader(ChecklistStartFragmentArgs.class.getClassLoader());
        ChecklistType type;
        // There are three outcomes: an absent key gives NONE, a present non-null value is used,
        // and a present null value throws IllegalArgumentException.
        if (arguments.containsKey("type")) {
            // This tests the ChecklistType class, not the passed value.
            if (!Parcelable.class.isAssignableFrom(ChecklistType.class)
                    && !Serializable.class.isAssignableFrom(ChecklistType.class))
                throw new UnsupportedOperationException(ChecklistType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            type = (ChecklistType) arguments.get("type");
            if (type == null)
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        } else {
            type = ChecklistType.NONE;
        }
        // The chosen type is stored in the args object and read back through getType.
        args.arguments.put("type", type);
        checklistType = args.getType();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558480, container, false);
        // Look up each child view, remembering the id of the first one that is missing
        int missingId = 2131361915;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = 2131361925;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (nextButton != null) {
                missingId = 2131361964;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = 2131362065;
                    TextInputEditText icNumberInput = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
                    if (icNumberInput != null) {
                        missingId = 2131362066;
                        TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
                        if (nameInput != null) {
                            missingId = 2131362071;
                            TextInputEditText vehicleNoInput = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
                            if (vehicleNoInput != null) {
                                missingId = 2131362221;
                                ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (typeIcon != null) {
                                    missingId = 2131362524;
                                    TextInputLayout icNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
                                    if (icNumberLayout != null) {
                                        missingId = 2131362525;
                                        TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
                                        if (nameLayout != null) {
                                            missingId = 2131362530;
                                            // This TextInputLayout is only checked for presence
                                            // and is not stored in the binding.
                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                                missingId = 2131362555;
                                                MaterialTextView typeText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                                if (typeText != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // The fields are filled one by one, and the binding
                                                    // keeps neither the root nor the layouts that were
                                                    // only checked for presence.
                                                    ChecklistStartBinding startBinding = new ChecklistStartBinding();
                                                    startBinding.backButton = backButton;
                                                    startBinding.nextButton = nextButton;
                                                    startBinding.icNumberInput = icNumberInput;
                                                    startBinding.nameInput = nameInput;
                                                    startBinding.vehicleNoInput = vehicleNoInput;
                                                    startBinding.typeIcon = typeIcon;
                                                    startBinding.icNumberLayout = icNumberLayout;
                                                    startBinding.nameLayout = nameLayout;
                                                    startBinding.typeText = typeText;
                                                    binding = startBinding;
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity() must return a ChecklistActivity, or this cast throws ClassCastException. Every step
        // that takes it edits the same checklist in loading.
        viewModel = ((ChecklistActivity) requireActivity()).checklistViewModel;
        
        binding.typeText.setText(checklistType.getType());
        // getChecklistPartRes may return null, and then the icon is left as the layout set it. It
        // is called twice, once for the test and once for the value passed to setImageResource.
        if (checklistType.getChecklistPartRes() != null)
            binding.typeIcon.setImageResource(checklistType.getChecklistPartRes());

        binding.backButton.setOnClickListener(new ChecklistStartClickListener(this, 0));
        binding.nextButton.setOnClickListener(new ChecklistStartClickListener(this, 1));

        viewModel.loading.observe(getViewLifecycleOwner(), new ObserverDispatcher(4, this));
    }

    /**
     * Runs every time the fragment pauses, so the inputs reach loading whenever this step is left
     * or covered.
     */
    @Override
    public final void onPause() {
        // Inputs are saved before super.onPause(), so an exception from saveInputs skips it.
        saveInputs();
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        viewModel = null;
        binding = null;
        super.onDestroyView();
    }

    // Store the entered details in the checklist being edited
    public final void saveInputs() {
        // Needs viewModel and binding to be set, and onDestroyView sets both to null. Each input is read even
        // when no checklist is loaded, but it is written only when loading holds one.
        // requireNonNull throws NullPointerException for an input with no text object.
        String name = Objects.requireNonNull(binding.nameInput.getText()).toString();
        // Example: with the fields set to "A", "123" and "X1" and a checklist loaded, the
        // checklist ends up with name "A", icNumber "123" and vehicleNo "X1". Text is stored
        // untrimmed, and an empty field stores an empty string.
        if (viewModel.loading.getValue() != null)
            ((Checklist) viewModel.loading.getValue()).name = name;

        String icNo = Objects.requireNonNull(binding.icNumberInput.getText()).toString();
        if (viewModel.loading.getValue() != null)
            ((Checklist) viewModel.loading.getValue()).icNumber = icNo;

        String vehicleNo = Objects.requireNonNull(binding.vehicleNoInput.getText()).toString();
        if (viewModel.loading.getValue() != null)
            ((Checklist) viewModel.loading.getValue()).vehicleNo = vehicleNo;
    }
}
