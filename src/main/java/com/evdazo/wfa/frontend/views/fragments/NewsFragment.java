/*
 * Shows a dashboard list kept in a MainViewModel, with pull-to-refresh and a status text.
 * loadDashboardIfEmpty runs CloudListLoader on the io scheduler and hands its result, on the main
 * thread, to a ListObserver built around the model, while onViewCreated observes
 * model.dashboardData for the view's lifetime. As the model comes from ViewModelProvider scoped to
 * this fragment, loaded data survives view recreation and no second fetch starts.
 * openLinkOrShowComingSoon opens a link only when it has visible characters.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.adapters.DashboardAdapter;

import app.account.listeners.ObserverDispatcher;
import app.account.listeners.ActionDispatcher;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import F7.CloudListLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tasks.TaskHandler;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialFadeThrough;
import com.evdazo.wfa.frontend.R;

import utils.AppUtils;

import bindings.NewsFragmentBinding;

import app.viewmodel.ListObserver;
import app.viewmodel.MainViewModel;

public class NewsFragment extends Fragment {

    public NewsFragmentBinding binding;

    public DashboardAdapter newsAdapter;

    public MainViewModel viewModel;


    @Override
    public final void onDestroyView() {
        // viewModel is only set in onViewCreated, hence the null check; observers tied to the
        // view's lifecycle owner are removed before super.onDestroyView.
        MainViewModel model = viewModel;
        if (model != null) {
            LiveData dashboard = model.dashboardData;
            loadDashboardIfEmpty(model);
            if (dashboard.hasObservers()) {
                MainViewModel currentModel = viewModel;
                loadDashboardIfEmpty(currentModel);
                currentModel.dashboardData.removeObservers(getViewLifecycleOwner());
            }
        }
        // Detached before binding is dropped so the list releases the adapter along with the view.
        binding.recyclerView.setAdapter(null);
        newsAdapter = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same model and data come back after the view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Called before observing, so a fetch starts only when dashboardData has no value; an
        // existing value reaches the new observer directly.
        loadDashboardIfEmpty(viewModel);
        viewModel.dashboardData.observe(getViewLifecycleOwner(), new ObserverDispatcher(6, this));

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), 2131099739));
        binding.swipeRefresh.setOnRefreshListener(new TaskHandler(7, this));
    }

    // Starts loading the dashboard when the view model holds no data yet
    private void loadDashboardIfEmpty(MainViewModel model) {
        LiveData dashboard = model.dashboardData;
        // Any non-null value, even from an earlier load, skips the fetch.
        if (dashboard.getValue() == null) {
            CloudListLoader source = new CloudListLoader(3);
            // subscribeOn runs the loader on an io thread, and observeOn returns its result or
            // error to the main thread before ListObserver receives it.
            Single<Object> request = Single.fromCallable(source).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            ListObserver observer = new ListObserver(model, 1);
            request.observeOn(mainThread).subscribe(observer);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Transition transition = new MaterialFadeThrough();
        transition.setDuration(300L);
        setEnterTransition(transition);

        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(5, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558485, container, false);
        // Views are looked up as list, refresh layout, then status text; missingViewId follows
        // along so the exception names the first missing.
        int missingViewId = R.id.home_dashboard_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.home_dashboard_list);
        if (recyclerView != null) {
            missingViewId = R.id.home_dashboard_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.home_dashboard_refresh);
            if (swipeRefresh != null) {
                missingViewId = R.id.home_dashboard_status_text;
                MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.home_dashboard_status_text);
                if (textView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new NewsFragmentBinding(root, recyclerView, swipeRefresh, textView);
                    return root;
                }
            }
        }

        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void openLinkOrShowComingSoon(String link) {
        // Example: an empty or all-space string leaves hasContent false and shows the toast; " a"
        // stops at 'a' and opens the link as given, leading space included. Stepping by
        // Character.charCount keeps surrogate pairs whole.
        boolean hasContent = false;
        int length = link.length();

        int codePoint;
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = link.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                hasContent = true;
                break;
            }
        }

        if (hasContent) {
            AppUtils.openUrl(requireContext(), link);
        } else {
            Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
        }
    }
}
