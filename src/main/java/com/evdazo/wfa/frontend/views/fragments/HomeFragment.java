/*
 * Hosts a two-page ViewPager2 whose tabs are kept in step by a TabLayoutMediator. onCreateView
 * builds binding with the tab layout as header and the pager as content; onViewCreated fills the
 * adapter, sets it on the pager and then attaches the mediator, and onDestroyView undoes these
 * steps and nulls all three fields.
 */
package com.evdazo.wfa.frontend.views.fragments;

import adapters.HomePagerAdapter;

import app.account.listeners.MissionGridFragment;
import app.account.listeners.RefreshableListFragment;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.transition.Transition;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.transition.MaterialFadeThrough;
import com.evdazo.wfa.frontend.R;

import app.camera.ResultCallback;

import tabs.TabTitleStrategy;

public class HomeFragment extends Fragment {

    public ResultCallback binding;

    public HomePagerAdapter pagerAdapter;

    public TabLayoutMediator tabLayoutMediator;

    @Override
    public final void onDestroyView() {
        // Detach the tab layout from the pager
        tabLayoutMediator.detach();
        tabLayoutMediator = null;
        ((ViewPager2) binding.content).setAdapter(null);
        pagerAdapter = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), getViewLifecycleOwner());

        // Pages are added in tab order, so position 0 is the refreshable list and position 1 the
        // mission grid; these are the positions the TabTitleStrategy is asked to title.
        pagerAdapter.fragments.add(new RefreshableListFragment());
        pagerAdapter.fragments.add(new MissionGridFragment());

        ((ViewPager2) binding.content).setAdapter(pagerAdapter);
        ((ViewPager2) binding.content).setUserInputEnabled(true);

        // Attach the tab layout to the pager
        TabLayout tabLayout = (TabLayout) binding.header;
        ViewPager2 viewPager = (ViewPager2) binding.content;
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy());
        // The pager adapter is set above on purpose: attaching without one throws.
        tabLayoutMediator.attach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fades the fragment in over 300 ms when it enters.
        Transition transition = new MaterialFadeThrough();
        transition.setDuration(300L);
        setEnterTransition(transition);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558484, container, false);
        // Each lookup first records its view's ID, so the exception names the first missing view,
        // home_drawer_tabs before home_drawer_container.
        int missingViewId = R.id.home_drawer_tabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.home_drawer_tabs);
        if (tabLayout != null) {
            missingViewId = R.id.home_drawer_container;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.home_drawer_container);
            if (viewPager != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ResultCallback(root, tabLayout, viewPager, 2);
                return root;
            }
        }

        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
