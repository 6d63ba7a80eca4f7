/*
 * Shows one finished checklist read-only. onCreate takes the required "checklist" argument, checks
 * that it is present and non-null, and keeps it in the checklist field. onViewCreated fills the
 * card's text fields from that checklist and lists its items through a ChecklistItemAdapter
 * created with false. When the remarks are empty or only whitespace, it shows a placeholder
 * instead. It also obtains a UserViewModel and observes user with an ObserverDispatcher, while the
 * back and action buttons each get a ChecklistHistoryItemClickListener told apart by an integer.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.adapters.ChecklistItemAdapter;

import app.account.dialog.CardDialog;

import app.account.listeners.ChecklistHistoryItemClickListener;
import app.account.listeners.ObserverDispatcher;
import app.account.listeners.ChecklistHistoryItemFragmentArgs;

import holders.CardViewHolder;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.frontend.data.models.Checklist;

import java.io.Serializable;

import app.viewmodel.UserViewModel;

public class ChecklistHistoryItemFragment extends Fragment {
    public CardViewHolder binding;
    public UserViewModel viewModel;
    public CardDialog infoDialog;

    /**
     * Set once in onCreate and never cleared, so a recreated view shows the same checklist.
     */
    public Checklist checklist;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        Bundle arguments = requireArguments();
        ChecklistHistoryItemFragmentArgs itemArgs = new ChecklistHistoryItemFragmentArgs();
        // The bundle is given the class loader that loaded the args class before anything is read,
        // so the Checklist value is unparcelled with that loader.
        arguments.setClassLoader(ChecklistHistoryItemFragmentArgs.class.getClassLoader());
        if (!arguments.containsKey("checklist"))
            throw new IllegalArgumentException("Required argument \"checklist\" is missing and does not have an android:defaultValue");
        // This tests the Checklist class, not the passed value; it fails only if Checklist is
        // neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(Checklist.class) && !Serializable.class.isAssignableFrom(Checklist.class))
            throw new UnsupportedOperationException(Checklist.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        Checklist argument = (Checklist) arguments.get("checklist");
        if (argument == null)
            throw new IllegalArgumentException("Argument \"checklist\" is marked as non-null but was passed a null value.");
        // The value is stored in the args object and read back through getChecklist, so the field
        // holds whatever that getter returns.
        itemArgs.arguments.put("checklist", argument);
        checklist = itemArgs.getChecklist();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardViewHolder.inflate(inflater, container);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Unlike the step screens, which take the view model shared by ChecklistActivity, this
        // fragment gets its own UserViewModel scoped to itself.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.user.observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this));

        binding.backButton.setOnClickListener(new ChecklistHistoryItemClickListener(this, 0));

        binding.actionButton.setText(2132017280);
        binding.actionButton.setOnClickListener(new ChecklistHistoryItemClickListener(this, 1));

        binding.typeText.setText(checklist.type.getType());
        binding.nameText.setText(checklist.name);
        binding.icNumberText.setText(checklist.icNumber);
        binding.dateText.setText(checklist.getCreatedDateTime());
        binding.vehicleNoText.setText(checklist.getVehicleNo());

        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new ChecklistItemAdapter(requireContext(), checklist.items, false));

        // Show a placeholder when the remarks contain only whitespace
        String remarks = checklist.getRemarks();
        boolean blank = true;
        // The loop walks by code point, so a surrogate pair counts as one character and charCount
        // advances the index by 1 or 2. Example: "  x" stops at index 2 with blank set to false.
        // Both "" and "   " leave blank as true.
        for (int index = 0; index < remarks.length(); ) {
            int codePoint = remarks.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                blank = false;
                break;
            }
            index += Character.charCount(codePoint);
        }
        // getRemarks is called again here, and "No Remarks" replaces only empty or whitespace-only
        // text; any other text is shown untrimmed.
        binding.remarksText.setText(blank ? "No Remarks" : checklist.getRemarks());
    }

    @Override
    public final void onDestroyView() {
        // Only viewModel and binding are cleared; checklist stays, because onCreate does not run
        // again when just the view is recreated.
        binding.recyclerView.setAdapter(null);
        viewModel = null;
        binding = null;

        super.onDestroyView();
    }
}
