/*
 * Drives a RecyclerView in one of two modes, fixed by the constructor used: checklist types for
 * ChecklistFragment or missions for GamesFragment. Both modes keep their rows in the untyped
 * records list, and the binding and creation methods switch on mode to pick the layout, holder
 * class and cast. In mission mode every position is its own view type, which lets
 * onCreateViewHolder() tell when it is building the last mission and change that card's shape.
 * Each created holder gets one ItemClickListener that receives this adapter, the holder and a
 * number that differs per mode.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.common.MissionBinding;
import app.databinding.ChecklistTypeBinding;
import utils.AppUtils;
import app.safety.ContentCategory;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.constants.enums.Mission;
import com.evdazo.wfa.frontend.views.fragments.ChecklistFragment;
import com.evdazo.wfa.frontend.views.fragments.GamesFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChecklistAdapter extends RecyclerView.Adapter {
    // 0: checklist types, 1: missions
    public final int mode;
    public final Context context;
    /**
     * A ChecklistFragment or a GamesFragment, depending on which constructor ran.
     */
    public final Fragment fragment;
    /**
     * Holds ChecklistType values in mode 0 and Mission values in mode 1; the casts in
     * onBindViewHolder() throw if the element type does not match the mode.
     */
    public final ArrayList<Object> records;

    public ChecklistAdapter(Context context, ChecklistFragment fragment) {
        super();
        mode = 0;
        this.context = context;
        this.fragment = fragment;
        records = new ArrayList<>();
        // values() returns the constants in declaration order, so the rows follow that order.
        records.addAll(Arrays.asList(ChecklistType.values()));
        // The last checklist type is not listed
        records.remove(records.size() - 1);
    }

    @Override
    public final int getItemCount() {
        // Both branches return records.size(), so the count does not depend on the mode.
        switch (mode) {
            case 0:
                return records.size();
            default:
                return records.size();
        }
    }

    // Missions use their position as view type, so the last one can be laid out on its own
    @Override
    public int getItemViewType(int position) {
        // In mode 1 each position is its own view type, so mission holders are never reused across
        // positions. Mode 0 keeps the default from `super.getItemViewType`.
        switch (mode) {
            case 1:
                break;
            default:
                // The default view type is 0 for every position, so all checklist type rows share
                // one pool of recycled holders.
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                {
                    ChecklistTypeViewHolder typeHolder = (ChecklistTypeViewHolder) holder;
                    ChecklistType record = (ChecklistType) records.get(position);
                    ChecklistTypeBinding binding = typeHolder.binding;
                    binding.nameText.setText(record.getType());
                    // The content description puts the type name into a string resource, so screen
                    // readers announce the icon by its type.
                    binding.icon.setContentDescription(context.getString(2132017261, record.getType()));
                    // When the icon resource is null, setImageResource() is skipped and the view
                    // keeps whatever image it had before this bind.
                    if (record.getChecklistIconRes() != null) {
                        // The null check above keeps this unboxing from throwing
                        // NullPointerException.
                        int iconRes = record.getChecklistIconRes();
                        binding.icon.setImageResource(iconRes);
                    }
                    return;
                }
            default:
                {
                    MissionViewHolder missionHolder = (MissionViewHolder) holder;
                    Mission mission = (Mission) records.get(position);
                    MissionBinding binding = missionHolder.binding;
                    MaterialCardView cardEl = binding.card;
                    ContentCategory category = mission.getType();
                    // The stroke colour follows the mission's category as resolved by
                    // AppUtils.getCategoryColor().
                    cardEl.setStrokeColor(AppUtils.getCategoryColor(context, category));
                    ImageView missionIconEl = binding.missionIcon;
                    missionIconEl.setImageResource(mission.getIcon());
                    missionIconEl.setContentDescription(mission.getDescription());
                    ImageView doneEl = binding.doneIcon;
                    // Visibility is set both ways on every bind, so a holder rebound after a
                    // mission's state changes shows the current state.
                    int visibility = mission.isCompleted() ? View.VISIBLE : View.GONE;
                    doneEl.setVisibility(visibility);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558571, parent, false);
                    // The inflated root must be a ConstraintLayout; it fills two of the binding's
                    // view arguments.
                    ConstraintLayout rootView = (ConstraintLayout) itemView;
                    // id always holds the ID being looked up, so the exception below names the
                    // first view the layout lacks.
                    int id = 2131362206;
                    ImageView checklistIcon = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    if (checklistIcon != null) {
                        id = 2131362553;
                        MaterialTextView checklistName = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                        if (checklistName != null) {
                            ChecklistTypeBinding binding = new ChecklistTypeBinding(rootView, rootView, checklistIcon, checklistName);
                            ChecklistTypeViewHolder holder = new ChecklistTypeViewHolder(binding);
                            // The listener is attached once at creation, so rebinding never adds a
                            // second listener to the container.
                            holder.binding.container.setOnClickListener(new ItemClickListener(this, holder, 3));
                            return holder;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
                }
            default:
                {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558576, parent, false);
                    int id = 2131362006;
                    MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(itemView, id);
                    if (card != null) {
                        id = 2131362207;
                        ImageView done = (ImageView) ViewBindings.findChildViewById(itemView, id);
                        if (done != null) {
                            id = 2131362212;
                            ImageView missionIcon = (ImageView) ViewBindings.findChildViewById(itemView, id);
                            if (missionIcon != null) {
                                ConstraintLayout rootView = (ConstraintLayout) itemView;
                                MissionBinding binding = new MissionBinding(rootView, card, done, missionIcon);
                                MissionViewHolder holder = new MissionViewHolder(binding);
                                // This works only because getItemViewType() returns the position as the view
                                // type in mode 1. With 5 missions, only viewType 4 matches. With a
                                // single mission, that row matches at viewType 0.
                                int lastPosition = records.size() - 1;
                                MissionBinding holderBinding = holder.binding;
                                // Only the holder created for the last position gets this
                                // treatment. Its dimensionRatio is cleared to an empty string so
                                // the constraint no longer fixes the card's aspect ratio, and a
                                // LayoutListener is registered on the card's view tree with the
                                // holder and these edited params.
                                if (viewType == lastPosition) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holderBinding.card.getLayoutParams();
                                    layoutParams.dimensionRatio = "";
                                    holderBinding.card.getViewTreeObserver()
                                            .addOnGlobalLayoutListener(new LayoutListener(holder, layoutParams));
                                }
                                // Mission rows take clicks on the card view, unlike type rows,
                                // which use the container.
                                holderBinding.card.setOnClickListener(new ItemClickListener(this, holder, 7));
                                return holder;
                            }
                        }
                    }
                    // Reached only when a lookup returned null, naming that ID's resource.
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
                }
        }
    }

    /**
     * Mission mode: the list is copied, so later edits by the caller are not shown, and unlike
     * mode 0 no entry is dropped.
     */
    public ChecklistAdapter(Context context, List<Mission> missions, GamesFragment fragment) {
        super();
        mode = 1;
        this.context = context;
        this.records = new ArrayList<>(missions);
        this.fragment = fragment;
    }
}
