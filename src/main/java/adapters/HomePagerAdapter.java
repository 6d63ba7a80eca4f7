/*
 * Supplies a ViewPager2 with pages from a list that callers fill before the pager reads it. Each
 * position returns the stored fragment instance itself rather than building a new one.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The Home pager's pages: one per fragment in fragments, in order. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Display order: position n shows fragments.get(n), so an empty list gives no pages.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fragmentManager, LifecycleOwner owner) {
        // The fragment manager hosts the pages, and the owner's lifecycle decides when the pager
        // may add or remove them.
        super(fragmentManager, owner.getLifecycle());
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
