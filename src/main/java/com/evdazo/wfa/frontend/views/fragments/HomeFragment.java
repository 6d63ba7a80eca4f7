package com.evdazo.wfa.frontend.views.fragments;

import adapters.HomePagerAdapter;

import app.account.listeners.MissionGridFragment;
import app.account.listeners.RefreshableListFragment;
import app.account.listeners.AccountAdapterObserver;

import E5.v0_2;

import a2.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;
import androidx.viewpager2.widget.ViewPager2;

import c2.N_2;

import com.google.android.material.tabs.TabLayout;
import com.evdazo.wfa.frontend.R;

import f5.j_2;

import app.camera.ResultCallback;

import i5.d_2;

import java.util.ArrayList;

import n2.s_2;

import tabs.TabTitleStrategy;

/**
 * Hosts two tabs in a pager and keeps the tab layout and the pager in step.
 */
public class HomeFragment extends w_2 {

    public ResultCallback binding;

    public HomePagerAdapter pagerAdapter;

    public a_2 tabLayoutMediator;

    @Override
    public final void B() {
        // Detach the tab layout from the pager
        N_2 adapter = (N_2) tabLayoutMediator.e;
        // The adapter observer is unregistered only if an adapter was recorded. All listener
        // fields are then cleared so the mediator holds no references into the destroyed views.
        if (adapter != null) {
            adapter.b.unregisterObserver((AccountAdapterObserver) tabLayoutMediator.h);
            tabLayoutMediator.h = null;
        }
        ((TabLayout) tabLayoutMediator.b).I0.remove((j_2) tabLayoutMediator.g);
        ((ArrayList) ((ViewPager2) tabLayoutMediator.c).l.b).remove((f5.i) tabLayoutMediator.f);
        tabLayoutMediator.g = null;
        tabLayoutMediator.f = null;
        tabLayoutMediator.e = null;
        tabLayoutMediator.a = false;
        tabLayoutMediator = null;
        ((ViewPager2) binding.content).setAdapter(null);
        pagerAdapter = null;
        binding = null;
        y0 = true;
    }

    @Override
    public final void K(View view) {
        pagerAdapter = new HomePagerAdapter(j(), p());

        // Insertion order sets the tab positions: the list is at position 0 and the grid at
        // position 1.
        pagerAdapter.fragments.add(new RefreshableListFragment());
        pagerAdapter.fragments.add(new MissionGridFragment());

        ((ViewPager2) binding.content).setAdapter(pagerAdapter);
        ((ViewPager2) binding.content).setUserInputEnabled(true);

        // Attach the tab layout to the pager
        TabLayout tabLayout = (TabLayout) binding.header;
        ViewPager2 viewPager = (ViewPager2) binding.content;
        tabLayoutMediator = new a_2(tabLayout, viewPager, new TabTitleStrategy());
        // The pager adapter is set above on purpose. Attaching without one throws below, and
        // attaching twice throws here.
        if (tabLayoutMediator.a) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabLayoutMediator.e = viewPager.getAdapter();
        if (tabLayoutMediator.e == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.a = true;
        f5.i pageChangeCallback = new f5.i(tabLayout);
        tabLayoutMediator.f = pageChangeCallback;
        ((ArrayList) viewPager.l.b).add(pageChangeCallback);
        j_2 tabSelectedListener = new j_2(viewPager);
        tabLayoutMediator.g = tabSelectedListener;
        ArrayList tabSelectedListeners = tabLayout.I0;
        // The listener is added only when absent, so a tab selection is never delivered twice.
        if (!tabSelectedListeners.contains(tabSelectedListener)) {
            tabSelectedListeners.add(tabSelectedListener);
        }
        AccountAdapterObserver adapterObserver = new AccountAdapterObserver(2, tabLayoutMediator);
        tabLayoutMediator.h = adapterObserver;
        ((N_2) tabLayoutMediator.e).k(adapterObserver);
        tabLayoutMediator.b();
        tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        s_2 transition = new d_2();
        transition.l = 300L;
        h().i = transition;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558484, container, false);
        int missingViewId = R.id.home_drawer_tabs;
        TabLayout tabLayout = (TabLayout) v0_2.l(view, R.id.home_drawer_tabs);
        if (tabLayout != null) {
            missingViewId = R.id.home_drawer_container;
            ViewPager2 viewPager = (ViewPager2) v0_2.l(view, R.id.home_drawer_container);
            if (viewPager != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ResultCallback(root, tabLayout, viewPager, 2);
                return root;
            }
        }

        // missingViewId is advanced before each lookup, so the message names the first view that
        // was not found.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
