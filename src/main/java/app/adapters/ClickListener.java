package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.backend.table.WFANews;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdazo.wfa.frontend.views.fragments.NewsFragment;

/**
 * A tap on a row of a list; kind tells which list. Kinds 0 (announcement) and 6 (course) open
 * nothing: the rows only show their item. Kinds 8 and 9 (the first and the other news rows) open the
 * news item's link. Kind 1 (a card row of the Account sheet) shows
 * that card in the carousel and lowers the sheet.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ClickListener(Object adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (kind == 1 && position != -1) {
            AccountCardAdapter cards = (AccountCardAdapter) adapter;
            AccountFragment fragment = cards.fragment;
            fragment.binding.viewPager.setCurrentItem(fragment.pagerAdapter.differ.getCurrentList().indexOf(cards.items.getCurrentList().get(position)));
            BottomSheetBehavior.from(fragment.sheetBinding.listContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if ((kind == 8 || kind == 9) && position != -1) {
            DashboardAdapter news = (DashboardAdapter) adapter;
            ((NewsFragment) news.host).openLinkOrShowComingSoon(((WFANews) news.items.getCurrentList().get(position)).getLink());
        }
    }
}
