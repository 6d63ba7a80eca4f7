package app.account.listeners;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.DashboardAdapter;
import app.databinding.RefreshableListBinding;
import app.tasks.TaskHandler;
import app.viewmodel.ListObserver;
import app.viewmodel.MainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Card list screen backed by MainViewModel.cards, with swipe to refresh. binding exists only from
 * onCreateView until onDestroyView, and any use outside that span throws NullPointerException.
 */
public class RefreshableListFragment extends androidx.fragment.app.Fragment {
    public DashboardAdapter adapter;
    public RefreshableListBinding binding;
    public MainViewModel viewModel;

    /**
     * Runs as the view is torn down. It may start a load, then calls removeObservers on cards with getViewLifecycleOwner(), then
     * drops the adapter and binding.
     */
    @Override
    public final void onDestroyView() {
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel != null) {
            androidx.lifecycle.LiveData cards = mainViewModel.cards;
            // Starts loading the list when the live data holds no value yet
            if (cards.getValue() == null) {
                // Same load as in onViewCreated. ListObserver(mainViewModel, 0) receives the result on
                // AndroidSchedulers.mainThread().
                Single<Object> single = Single.fromCallable(new F7.CloudListLoader(5)).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                ListObserver listObserver = new ListObserver(mainViewModel, 0);
                single.observeOn(mainScheduler).subscribe(listObserver);
            }
            // The fetch check is repeated against the current view model before removeObservers is called with
            // getViewLifecycleOwner().
            if (cards.hasObservers()) {
                MainViewModel currentViewModel = this.viewModel;
                androidx.lifecycle.LiveData currentCards = currentViewModel.cards;
                if (currentCards.getValue() == null) {
                    Single<Object> single = Single.fromCallable(new F7.CloudListLoader(5)).subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    ListObserver listObserver = new ListObserver(currentViewModel, 0);
                    single.observeOn(mainScheduler).subscribe(listObserver);
                }
                currentCards.removeObservers(getViewLifecycleOwner());
            }
        }
        // The adapter is detached before binding is cleared, so nothing keeps references to the
        // destroyed views.
        this.binding.recyclerView.setAdapter(null);
        this.adapter = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        this.viewModel = mainViewModel;
        // The divider and layout manager are set before the first list can reach the adapter
        // through the observer.
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this.binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        requireContext();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A load starts only when cards holds no value. Otherwise the existing list is delivered
        // to the observer registered below.
        androidx.lifecycle.LiveData cards = this.viewModel.cards;
        // Starts loading the list when the live data holds no value yet
        if (cards.getValue() == null) {
            Single<Object> single = Single.fromCallable(new F7.CloudListLoader(5)).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            ListObserver listObserver = new ListObserver(this.viewModel, 0);
            single.observeOn(mainScheduler).subscribe(listObserver);
        }
        // Registered with getViewLifecycleOwner() as owner. ObserverDispatcher type 0 routes each list into this
        // fragment's adapter and empty view.
        cards.observe(getViewLifecycleOwner(), new ObserverDispatcher(0, this));
        this.binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), 2131099739));
        this.binding.swipeRefresh.setOnRefreshListener(new TaskHandler(6, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionDispatcher actionDispatcher = new ActionDispatcher(1, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, actionDispatcher);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching. i tracks the id being looked up, so the exception names the
        // first missing child.
        View inflate = layoutInflater.inflate(2131558474, viewGroup, false);
        int i = 2131362411;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362411);
        if (recyclerView != null) {
            i = 2131362474;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362474);
            if (swipeRefreshLayout != null) {
                i = 2131362579;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362579);
                if (materialTextView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    this.binding = new RefreshableListBinding(relativeLayout, recyclerView, swipeRefreshLayout, materialTextView);
                    return relativeLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
