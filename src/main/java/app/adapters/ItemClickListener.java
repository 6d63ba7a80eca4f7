package app.adapters;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.account.listeners.ActionFragmentGamesToFragmentQr;

import c2.l0_2;

import com.evdazo.wfa.frontend.data.constants.enums.Mission;

/**
 * A tap on a row of a list; kind tells which list. Kind 7: a mission of the Games grid opens the QR
 * screen with that mission.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final l0_2 holder;
    public final int kind;

    public ItemClickListener(Object adapter, l0_2 holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (kind == 7 && position != -1) {
            ChecklistAdapter missions = (ChecklistAdapter) adapter;
            Mission mission = (Mission) missions.records.get(position);
            NavHostFragment.findNavController(missions.fragment).navigate(new ActionFragmentGamesToFragmentQr(mission));
        }
    }
}
