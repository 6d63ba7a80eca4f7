/*
 * Shows account cards in a RecyclerView and narrows them by course text. The constructor keeps a
 * full copy of the cards. updateSearch either shows a given list directly or, for a non-blank
 * search, runs ListFilter in the background. ListFilter reads that copy and hands its matches back
 * to the AsyncListDiffer in items. onCreateViewHolder creates and checks the row views, and
 * onBindViewHolder fills them from the differ's current list.
 */
package app.adapters;

import androidx.viewbinding.ViewBindings;

import app.rowbindings.AccountCardBinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.backend.table.WFACard;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import java.util.ArrayList;
import java.util.List;

public final class AccountCardAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;

    public final AccountFragment fragment;

    /**
     * Holds the rows on screen. getItemCount and onBindViewHolder read its current list, which
     * changes only once a submitted list has been diffed and applied.
     */
    public final AsyncListDiffer items;

    public final ListFilter cardFilter;

    /**
     * Unfiltered copy taken in the constructor. ListFilter filters from this list, never from the
     * list passed to updateSearch.
     */
    public final ArrayList cards;

    @Override
    public final int getItemCount() {
        int size = this.items.getCurrentList().size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder vh = (CardViewHolder) holder;
        WFACard currentCard = (WFACard) this.items.getCurrentList().get(position);
        AccountCardBinding binding = vh.binding;
        ImageView imageView = binding.statusIcon;
        int cardStatus = currentCard.getCardStatus();
        int one = 1;
        // 8 is View.GONE and 0 is View.VISIBLE, so the status icon shows only for cards whose
        // status is 1 and takes no space otherwise.
        int visibility = 8;
        if (cardStatus == one) {
            visibility = 0;
        }
        imageView.setVisibility(visibility);
        MaterialTextView materialTextView = binding.course;
        String course = currentCard.getCourse();
        materialTextView.setText(course);
        Object[] arr = new Object[one];
        Object issuedDate = currentCard.getIssuedDate();
        arr[0] = issuedDate;
        // Formats a string resource with the issued date as its single format argument.
        String string = this.context.getString(2132017378, arr);
        materialTextView = binding.issued;
        materialTextView.setText(string);
    }

    public AccountCardAdapter(Context context, List cardList, AccountFragment fragment, String searchString) {
        this.cardFilter = new ListFilter(this);
        this.context = context;
        this.fragment = fragment;
        // Because this is a copy, later changes to the caller's list do not change what the filter
        // searches.
        ArrayList arrayList = new ArrayList(cardList);
        this.cards = arrayList;
        DiffCallback callback = new DiffCallback(1);
        this.items = new AsyncListDiffer(this, callback);
        // Runs last because it uses both cardFilter and items, which must already be set.
        updateSearch(searchString, cardList);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Resources resources;
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        View itemView = inflate.inflate(2131558569, parent, false);
        ConstraintLayout cl = (ConstraintLayout) itemView;
        String label = "Missing required view with ID: ";
        resources = itemView.getResources();
        int imageId = 2131362203;
        // id starts as the last view checked, so if only that lookup fails it already names the
        // missing view; each earlier failure overwrites it in its else branch.
        int id = 2131362571;
        ImageView tv = (ImageView) ViewBindings.findChildViewById(itemView, imageId);
        if (tv != null) {
            ImageView iview = (ImageView) ViewBindings.findChildViewById(itemView, 2131362204);
            if (iview != null) {
                MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362557);
                if (tv1 != null) {
                    MaterialTextView tv3 = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362571);
                    if (tv3 != null) {
                        AccountCardBinding binding2 = new AccountCardBinding(cl, cl, iview, tv1, tv3, 4);
                        CardViewHolder vh = new CardViewHolder(binding2);
                        // Set once per holder at creation, so rebinding a recycled holder never
                        // adds more listeners.
                        vh.binding.container.setOnClickListener(new ClickListener(this, vh, 1));
                        return vh;
                    }
                } else {
                    id = 2131362557;
                }
            } else {
                id = 2131362204;
            }
        } else {
            id = 2131362203;
        }
        throw new NullPointerException(label.concat(resources.getResourceName(id)));
    }

    @Override
    public final Filter getFilter() {
        ListFilter filter = this.cardFilter;
        return filter;
    }

    public final void updateSearch(String search, List courseList) {
        int length = search.length();
        int codePoint;
        // Steps by code point, advancing two chars for a surrogate pair; the first non-whitespace
        // code point means the search is not blank. For example, "  aid" reaches 'a' at index 2
        // and is filtered, while "   " or an empty string falls through.
        for (int index = 0; index < length; index += Character.charCount(codePoint)) {
            codePoint = search.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                // Filtering is asynchronous and does not use courseList; the result arrives later
                // through ListFilter.publishResults.
                this.cardFilter.filter(search);
                return;
            }
        }
        // Blank search: show every card in courseList, copied so the differ holds its own list.
        ArrayList copy = new ArrayList(courseList);
        this.items.submitList(copy);
    }
}
