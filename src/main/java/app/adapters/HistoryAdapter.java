/*
 * Lists saved checklists in a RecyclerView and marks the ones whose ids are in checkedIds. Rows
 * come from an AsyncListDiffer's current list; each bind fills type, user, vehicle and creation
 * time from a Checklist and then colours the row through applyCheckedState(). That method is
 * public and static, so it can restyle any row view and icon without an adapter instance. Clicks
 * on a row reach ItemClickListener together with this adapter and the holder.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
import app.views.HistoryBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists saved checklists from `differ.getCurrentList()`. A row's highlight depends on whether `checkedIds`
 * contains the checked value.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ChecklistHistoryFragment fragment;
    public boolean selectionMode;
    /**
     * A row is highlighted when its checklist's id is in this list; contains() scans the list
     * linearly, and a duplicate id changes nothing.
     */
    public final ArrayList<Integer> checkedIds;
    public final AsyncListDiffer differ;

    public HistoryAdapter(Context context, List<Checklist> checklists, ChecklistHistoryFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        checkedIds = new ArrayList<>();
        selectionMode = false;
        DiffCallback diffCallback = new DiffCallback(3);
        differ = new AsyncListDiffer(this, diffCallback);
        // The caller's list is copied, so later edits to it do not change the differ's list.
        differ.submitList(new ArrayList<>(checklists));
    }

    /**
     * Checked rows get one colour resource and a VISIBLE icon; unchecked rows get another colour
     * and INVISIBLE, which hides the icon but keeps its space so the row's text does not shift.
     */
    public final static void applyCheckedState(boolean isChecked, View view, View checkIcon) {
        int visibility;
        if (isChecked) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), 2131100468));
            visibility = View.VISIBLE;
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), 2131099741));
            visibility = View.INVISIBLE;
        }
        checkIcon.setVisibility(visibility);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        Checklist item = (Checklist) differ.getCurrentList().get(position);
        HistoryBinding binding = historyHolder.binding;
        ((MaterialTextView) binding.typeText).setText(item.type.getType());
        TextView userText = (MaterialTextView) binding.userText;
        // The name and IC number fill a format string resource.
        userText.setText(context.getString(2132017487, item.name, item.icNumber));
        String veh = item.getVehicleNo();
        MaterialTextView vehicleText = (MaterialTextView) binding.vehicleText;
        vehicleText.setText(veh);
        // A vehicle number made only of whitespace hides the view. allMatch() on an empty stream
        // returns true, so an empty number is hidden too, while one such as AB123 stays visible.
        boolean blank = item.getVehicleNo().codePoints().allMatch(ch -> Character.isWhitespace(ch));
        vehicleText.setVisibility(blank ? View.GONE : View.VISIBLE);
        // format() treats the Long as milliseconds since the epoch. Locale.ENGLISH keeps the full
        // month name and the AM/PM marker in English whatever the device locale, and hh gives a
        // 12-hour clock.
        String spacedTime = new SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.ENGLISH).format(Long.valueOf(item.createdAt));
        ((MaterialTextView) binding.dateText).setText(spacedTime);
        // The selection state is reapplied on every bind, so a recycled row never keeps another
        // checklist's highlight.
        boolean checked = checkedIds.contains(item.id);
        applyCheckedState(checked, (ConstraintLayout) binding.itemLayout, (ImageView) binding.checkIcon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558573, parent, false);
        // The root must be a ConstraintLayout; it serves as both the binding root and the
        // clickable item layout.
        ConstraintLayout parentLayout = (ConstraintLayout) view;
        // id tracks the view being looked up, so the exception below names the first one missing.
        int id = 2131362223;
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (checkIcon != null) {
            id = 2131362555;
            MaterialTextView checklistType = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (checklistType != null) {
                id = 2131362577;
                MaterialTextView checklistUser = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (checklistUser != null) {
                    id = 2131362596;
                    MaterialTextView dateTime = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (dateTime != null) {
                        id = 2131362598;
                        MaterialTextView vehicleNo = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (vehicleNo != null) {
                            HistoryBinding binding = new HistoryBinding(0);
                            binding.root = parentLayout;
                            binding.itemLayout = parentLayout;
                            binding.checkIcon = checkIcon;
                            binding.typeText = checklistType;
                            binding.userText = checklistUser;
                            binding.dateText = dateTime;
                            binding.vehicleText = vehicleNo;
                            HistoryViewHolder holder = new HistoryViewHolder(binding);
                            ((ConstraintLayout) holder.binding.itemLayout).setOnClickListener(new ItemClickListener(this, holder, 4));
                            return holder;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName() names the ID that failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
