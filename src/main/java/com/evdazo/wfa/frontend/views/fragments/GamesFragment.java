/*
 * Shows the mission checklist as a three-column grid with a line summing up completed missions,
 * and handles a finished mission's result left in the current back-stack entry's saved state.
 * onCreateView builds binding, which onViewCreated and updateAllMissionsText both read, so they
 * depend on it succeeding. Progress lives in the shared MissionTracker.INSTANCE, which
 * onViewCreated updates before rebuilding the text and grid from it.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.account.listeners.ActionDispatcher;
import app.account.listeners.LastItemSpanSizeLookup;
import app.account.listeners.DialogCloseListener;
import app.account.listeners.SpacingItemDecoration;

import app.account.dialog.SizedCardDialog;

import app.adapters.ChecklistAdapter;

import app.camera.CameraTaskDispatcher;

import app.session.MissionTracker;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.frontend.R;
import com.evdazo.wfa.frontend.data.constants.enums.Mission;

import java.util.List;
import java.util.Objects;

public class GamesFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; delegate is used as the grid and owner as
     * the summary text.
     */
    public CameraTaskDispatcher binding;

    @Override
    public final void onDestroyView() {
        ((RecyclerView) binding.delegate).setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        updateAllMissionsText();

        // Handle the result left in the saved state by a completed mission
        NavBackStackEntry navBackStackEntry = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = Objects.requireNonNull(navBackStackEntry).getSavedStateHandle();
        MutableLiveData<Object> missionCompleted = savedStateHandle.getLiveData("missionCompleted");
        MutableLiveData<Object> mission = savedStateHandle.getLiveData("mission");
        // Only a stored true is handled; null or false goes straight to building the grid.
        if (missionCompleted.getValue() != null && (boolean) missionCompleted.getValue()) {
            // Resetting the key stops the same result being handled again when the view is
            // recreated from this entry.
            savedStateHandle.set("missionCompleted", null);

            // With no mission stored the tracker is unchanged, but the refresh and dialogs below
            // still run.
            if (mission.getValue() != null) {
                MissionTracker.INSTANCE.updateState(((Mission) mission.getValue()).getCode(), true);
            }

            // Needed because the first call ran before the tracker was updated.
            updateAllMissionsText();
            // Example: with 2 game missions left the dialog says "Keep finding! 2 more to complete
            // the game!"; with none left, the card dialog opens only when no mission at all
            // remains, otherwise nothing is shown.
            if (MissionTracker.INSTANCE.getGameMissionsLeft() > 0) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 2132083493).setTitle("Bingo");
                dialogBuilder.setMessage("Keep finding! " + MissionTracker.INSTANCE.getGameMissionsLeft() + " more to complete the game!");
                dialogBuilder.setPositiveButton(android.R.string.ok, new DialogCloseListener(3)).show();
            } else if (MissionTracker.INSTANCE.getAllMissionsLeft() == 0) {
                new SizedCardDialog(requireContext(), this.requireActivity()).show();
            }

        }


        List<Mission> missions = MissionTracker.INSTANCE.getMissions();

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setSpanSizeLookup(new LastItemSpanSizeLookup(missions));
        ((RecyclerView) binding.delegate).setLayoutManager(layoutManager);
        ((RecyclerView) binding.delegate).addItemDecoration(new SpacingItemDecoration());

        ((RecyclerView) binding.delegate).setAdapter(new ChecklistAdapter(requireContext(), missions, this));
    }

    public final void updateAllMissionsText() {
        int allMissionsCompleted = MissionTracker.INSTANCE.getAllMissionsCompleted();
        // Exactly 12 selects the first drawable and a fixed string; any other count, such as 5,
        // selects the second drawable and a string formatted with that count.
        if (allMissionsCompleted == 12) {
            ((MaterialTextView) binding.owner).setCompoundDrawablesWithIntrinsicBounds(2131231001, 0, 0, 0);
            ((MaterialTextView) binding.owner).setText(2132017351);
        } else {
            ((MaterialTextView) binding.owner).setCompoundDrawablesWithIntrinsicBounds(2131231052, 0, 0, 0);
            ((MaterialTextView) binding.owner).setText(getResources().getString(2132017353, allMissionsCompleted));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(4, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558483, container, false);
        // Each view's ID is recorded before its lookup, so the exception names the first missing
        // one, for example games_tab_title when only the title is absent.
        int missingViewId = R.id.games_tab_frame;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.games_tab_frame);
        if (recyclerView != null) {
            missingViewId = R.id.games_tab_title;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.games_tab_title);
            if (titleView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new CameraTaskDispatcher(root, recyclerView, titleView);
                return root;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }
}
