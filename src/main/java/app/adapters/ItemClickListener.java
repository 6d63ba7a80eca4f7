package app.adapters;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.account.listeners.ActionFragmentGamesToFragmentQr;
import app.account.listeners.AccountToCardAction;
import app.account.listeners.ChecklistHistoryToItemAction;
import app.account.listeners.ChecklistToActivityAction;

import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.R;
import com.evdazo.wfa.backend.table.WFACard;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.constants.enums.Mission;
import com.evdazo.wfa.frontend.data.models.Checklist;

/**
 * A row tap in the app's lists; kind 2 is a card of the Account carousel, which opens its detail; kind 3 is a
 * Checklist tab row, which opens the checklist of its type, or the history; kind 4 is a history row, which opens
 * that checklist, or in selection mode checks or unchecks it; kind 7 is a mission of the Games grid, which opens
 * the QR screen with that mission, or the Share Photo screen for the share card.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemClickListener(Object adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                CardAdapter cardAdapter = (CardAdapter) adapter;
                WFACard card = (WFACard) cardAdapter.differ.getCurrentList().get(holder.getBindingAdapterPosition());
                FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder().addSharedElement(view, card.getName()).build();
                Navigation.findNavController(view).navigate(new AccountToCardAction(card), extras);
                return;
            }
            case 3: {
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) adapter;
                ChecklistType type = (ChecklistType) checklistAdapter.records.get(holder.getBindingAdapterPosition());
                if (type == ChecklistType.HISTORY) {
                    NavHostFragment.findNavController(checklistAdapter.fragment).navigate(R.id.action_fragmentChecklist_to_activityChecklistHistory);
                } else {
                    NavHostFragment.findNavController(checklistAdapter.fragment).navigate(new ChecklistToActivityAction(type));
                }
                return;
            }
            case 4: {
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                int position = holder.getBindingAdapterPosition();
                Checklist checklist = (Checklist) historyAdapter.differ.getCurrentList().get(position);
                if (!historyAdapter.selectionMode) {
                    NavHostFragment.findNavController(historyAdapter.fragment).navigate(new ChecklistHistoryToItemAction(checklist));
                } else if (!historyAdapter.checkedIds.remove(Integer.valueOf(checklist.id))) {
                    historyAdapter.checkedIds.add(checklist.id);
                }
                historyAdapter.notifyItemChanged(position);
                return;
            }
            case 7: {
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    ChecklistAdapter missions = (ChecklistAdapter) adapter;
                    Mission mission = (Mission) missions.records.get(position);
                    if (mission == Mission.SHARE_PARENT) {
                        NavHostFragment.findNavController(missions.fragment).navigate(R.id.action_games_to_share_photo);
                    } else {
                        NavHostFragment.findNavController(missions.fragment).navigate(new ActionFragmentGamesToFragmentQr(mission));
                    }
                }
                return;
            }
        }
    }
}
