/*
 * Shows the account screen: onCreateView looks up each required child view and builds an
 * AccountBinding, and throws if any one is missing. onViewCreated then sets up a bottom sheet
 * holding a searchable list and a ViewPager2, and observes two view models. onViewCreated needs
 * the binding that onCreateView stored, and loadAccount needs the sheetBinding that onViewCreated
 * sets, so the lifecycle order matters. If UserSession already holds a user ID, the cards load at
 * once; if not, UserDataStore is asked for the logged-in ID through a callback. onDestroyView
 * removes the observers, adapters and the activity button's listener, then nulls both bindings.
 */
package com.evdazo.wfa.frontend.views.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.MaterialFadeThrough;
import com.evdazo.wfa.frontend.views.activities.MainActivity;

import app.adapters.AccountCardAdapter;
import app.adapters.CardAdapter;
import app.qrscan.FloatValue;
import app.qrscan.MarginDecoration;
import app.databinding.AccountSheetBinding;
import databinding.AccountBinding;
import app.account.dialog.ChangePasswordDialog;
import app.account.listeners.AccountClickListener;
import app.account.listeners.AccountFocusListener;
import app.account.listeners.AccountLoginCallback;
import app.account.listeners.AccountObserver;
import app.account.listeners.ActionDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ViewModelObserver;
import search.QueryTextListener;
import app.session.UserDataStore;
import app.session.UserSession;
import app.viewmodel.CardLoadCallable;
import app.viewmodel.CardsViewModel;
import app.viewmodel.PasswordViewModel;
import androidx.viewbinding.ViewBindings;

public class AccountFragment extends Fragment {
    /**
     * Alias of binding.sheet, set in onViewCreated. It is null before that call and after
     * onDestroyView, so loadAccount only works in between.
     */
    public AccountSheetBinding sheetBinding;
    /**
     * The methods here never assign this; onDestroyView only sets it back to null.
     */
    public BiometricPrompt biometricPrompt;
    public AccountBinding binding;
    /**
     * The methods here never assign this; onDestroyView detaches it from the sheet's RecyclerView
     * and drops the reference.
     */
    public AccountCardAdapter listAdapter;
    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so the same instance outlives a
     * view recreation while the fragment lives.
     */
    public PasswordViewModel passwordViewModel;
    public CardsViewModel cardsViewModel;
    /**
     * The methods here never assign this; onDestroyView removes it from the ViewPager2 before
     * nulling it.
     */
    public CardAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the view is not attached here, because the fragment manager adds the
        // returned view to the container itself.
        View root = inflater.inflate(2131558473, container, false);
        // id always holds the ID of the last lookup, so whichever throw is reached names the first
        // missing view.
        int id = 2131361922;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = 2131361947;
            ConstraintLayout layoutLoggedIn = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (layoutLoggedIn != null) {
                id = 2131361959;
                ConstraintLayout layoutLoggedOut = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (layoutLoggedOut != null) {
                    // The root is cast, not looked up, so the layout's root must be a
                    // CoordinatorLayout or a ClassCastException follows.
                    CoordinatorLayout coordinator = (CoordinatorLayout) root;
                    id = 2131362216;
                    ImageView options = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (options != null) {
                        id = 2131362233;
                        View sheet = ViewBindings.findChildViewById(root, id);
                        if (sheet != null) {
                            ConstraintLayout sheetRoot = (ConstraintLayout) sheet;
                            // The sheet's children are looked up under sheet and tracked in their
                            // own variable, sheetId, so a miss among them is reported by the throw
                            // that uses sheet's resources.
                            int sheetId = 2131361961;
                            ConstraintLayout drag = (ConstraintLayout) ViewBindings.findChildViewById(sheet, sheetId);
                            if (drag != null) {
                                sheetId = 2131362222;
                                ImageView capture = (ImageView) ViewBindings.findChildViewById(sheet, sheetId);
                                if (capture != null) {
                                    sheetId = 2131362412;
                                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(sheet, sheetId);
                                    if (list != null) {
                                        sheetId = 2131362490;
                                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(sheet, sheetId);
                                        if (searchView != null) {
                                            // Only the sheet root, list and search view go into
                                            // the sheet binding; drag and capture are looked up
                                            // just so their absence fails early.
                                            AccountSheetBinding accountSheet = new AccountSheetBinding(sheetRoot, list, searchView);
                                            id = 2131362380;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                            if (progressBar != null) {
                                                id = 2131362381;
                                                ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                if (progressLoading != null) {
                                                    id = 2131362568;
                                                    MaterialTextView textWelcome = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                    if (textWelcome != null) {
                                                        id = 2131362573;
                                                        MaterialTextView accountsLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                        if (accountsLabel != null) {
                                                            id = 2131362575;
                                                            MaterialTextView textName = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                            if (textName != null) {
                                                                id = 2131362580;
                                                                MaterialTextView textDetail = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                if (textDetail != null) {
                                                                    id = 2131362602;
                                                                    MaterialTextView noResultText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                    if (noResultText != null) {
                                                                        id = 2131362621;
                                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                                                        if (viewPager != null) {
                                                                            // The binding fields are filled one by one; a field
                                                                            // left unset here stays null in the binding.
                                                                            AccountBinding accountBinding = new AccountBinding();
                                                                            accountBinding.buttonLogin = button;
                                                                            accountBinding.layoutLoggedIn = layoutLoggedIn;
                                                                            accountBinding.layoutLoggedOut = layoutLoggedOut;
                                                                            accountBinding.sheet = accountSheet;
                                                                            accountBinding.progressBar = progressBar;
                                                                            accountBinding.progressLoading = progressLoading;
                                                                            accountBinding.textWelcome = textWelcome;
                                                                            accountBinding.accountsLabel = accountsLabel;
                                                                            accountBinding.noResultText = noResultText;
                                                                            accountBinding.textName = textName;
                                                                            accountBinding.textDetail = textDetail;
                                                                            accountBinding.viewPager = viewPager;
                                                                            binding = accountBinding;
                                                                            // The coordinator and root are the same object;
                                                                            // returning the cast reference keeps the declared
                                                                            // root type.
                                                                            return coordinator;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when a root-level view after the sheet is
                                            // missing, from progressBar through viewPager.
                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
                                                .getResourceName(id)));
                                        }
                                    }
                                }
                            }
                            // Reached when one of the sheet's own children is missing.
                            throw new NullPointerException("Missing required view with ID: ".concat(sheet.getResources()
                                .getResourceName(sheetId)));
                        }
                    }
                }
            }
        }
        // Reached when the button, either layout, options or the sheet itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
            .getResourceName(id)));
    }

    /**
     * Wires the sheet, both view-model observers and the click handlers, then either loads the
     * account or asks for the logged-in ID. The observers registered here are removed again in
     * onDestroyView().
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize the bottom sheet
        sheetBinding = binding.sheet;
        // BottomSheetBehavior.from throws IllegalArgumentException unless listContainer's layout
        // params carry a BottomSheetBehavior.
        BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior =
            BottomSheetBehavior.from(sheetBinding.listContainer);
        // The peek height is in pixels, so 30 gives a different physical size on different screen
        // densities.
        bottomSheetBehavior.setPeekHeight(30);
        // With fitToContents off, the sheet gains a half-expanded state between collapsed and
        // expanded; 0.4F places it at 40% of the parent's height.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio(0.4F);
        // The sheet is not hideable, so collapsed at the peek height is its lowest state and it
        // cannot be swiped away.
        bottomSheetBehavior.setHideable(false);
        sheetBinding.searchView.setOnQueryTextFocusChangeListener(
            new AccountFocusListener(0, this));
        // Handle user search input
        sheetBinding.searchView.setOnQueryTextListener(new QueryTextListener(7,
            this));
        // Give the search view's button the action bar item background
        View closeSearch = sheetBinding.searchView.findViewById(2131362433);
        // resolveAttribute with resolveRefs true leaves the theme's drawable resource ID in
        // outValue.resourceId, and getDrawable then loads that drawable.
        TypedValue outValue = new TypedValue();
        requireContext().getTheme()
            .resolveAttribute(android.R.attr.actionBarItemBackground, outValue, true);
        closeSearch.setBackground(ContextCompat.getDrawable(requireContext(), outValue.resourceId));
        closeSearch.setOnClickListener(new AccountClickListener(this, 2));
        // Get the search view model and observe it
        passwordViewModel = new ViewModelProvider(this)
            .get(PasswordViewModel.class);
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed; each new view adds a fresh observer.
        passwordViewModel.passwordState.observe(
            getViewLifecycleOwner(), new AccountObserver(this, 0));
        // Set layout and dividers for the sheet's list
        RecyclerView list = sheetBinding.accountList;
        // The layout manager must be set before the list can lay out any adapter items.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list
            .addItemDecoration(new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL));
        // Get view model for card list and observe it
        cardsViewModel = new ViewModelProvider(this)
            .get(CardsViewModel.class);
        // Like the password observer, this one is tied to the view lifecycle and removed again in
        // onDestroyView.
        cardsViewModel.cards.observe(
            getViewLifecycleOwner(), new AccountObserver(this, 1));
        // Load the account when a user ID is stored, otherwise look up the logged-in ID
        UserSession session = UserSession.INSTANCE;
        // A null, empty or whitespace-only ID counts as absent. For example, isBlank returns true
        // for "", so an empty ID takes the else branch.
        if (session.getUserID() != null && !isBlank(session.getUserID())) {
            loadAccount();
        } else {
            // The result arrives later through AccountLoginCallback; the else branch does not call
            // loadAccount itself.
            UserDataStore.INSTANCE
                .getLoggedInID(
                    new AccountLoginCallback(this, 1));
        }
        // Set up click handlers for the login button and the activity's button
        binding.buttonLogin.setOnClickListener(
            new AccountClickListener(this, 0));
        (((MainActivity) requireActivity())
            .binding.refreshBtn)
            .setOnClickListener(
                new AccountClickListener(this, 1));
        // Keeps 3 pages laid out on each side of the current page instead of creating them on
        // demand.
        binding.viewPager.setOffscreenPageLimit(3);
        float pages = getResources().getDimension(
            2131166046);
        float overlap = getResources().getDimension(
            2131166045);
        // getDimension already returns pixels, so edge is a plain pixel sum; for example, 20px and
        // 10px give FloatValue 30px.
        float edge = overlap + pages;
        binding.viewPager
            .setPageTransformer(
                new FloatValue(edge));
        binding.viewPager
            .addItemDecoration(new MarginDecoration(requireContext()));
        // Passing false lets parent views intercept touch events on the pager again.
        binding.viewPager.requestDisallowInterceptTouchEvent(false);
    }

    // Whether the text consists of whitespace only
    private static boolean isBlank(String text) {
        // Advances by Character.charCount so that a surrogate pair counts as one code point. " \t"
        // returns true; " a" returns false at index 1; "" skips the loop and returns true.
        int length = text.length();
        int codePoint;
        for (int index = 0; index < length; index += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
        }
        return true;
    }

    // Show the change password dialog
    public final void showDialog() {
        // The dialog is shown in the parent fragment manager, the one that holds this fragment,
        // and gets this fragment as its argument.
        FragmentManager manager = getParentFragmentManager();
        ChangePasswordDialog dialog = new ChangePasswordDialog(this);
        // The manager records the dialog under this tag.
        dialog.show(manager, "g");
    }

    // Show the loading state, load the user's cards and show the account views
    public final void loadAccount() {
        ((MainActivity) requireActivity()).binding.refreshBtn
            .setVisibility(View.VISIBLE);
        // The loading indicator is turned on here; this method never hides it again.
        binding.progressLoading.setVisibility(View.VISIBLE);
        CardsViewModel viewModel = cardsViewModel;
        UserSession session = UserSession.INSTANCE;
        String userID = session.getUserID();
        // The user ID is read once here, so the load uses the ID that was stored at call time.
        CardLoadCallable loader = new CardLoadCallable(userID, 0);
        // The callable runs on the io scheduler and its result is handled on the main thread by
        // ViewModelObserver with cardsViewModel, so the view changes below happen before the load
        // finishes.
        Single.fromCallable(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ViewModelObserver(16, viewModel));
        binding.textName.setText(session.getName());
        // Switches from the logged-out layout to the logged-in layout. The next line reads
        // sheetBinding, so this method must run after onViewCreated.
        binding.layoutLoggedOut.setVisibility(View.GONE);
        binding.layoutLoggedIn.setVisibility(View.VISIBLE);
        sheetBinding.listContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A 300 ms MaterialFadeThrough plays when this fragment enters.
        MaterialFadeThrough change = new MaterialFadeThrough();
        change.setDuration(300L);
        setEnterTransition(change);
        // With this fragment as LifecycleOwner, the callback is active only while the fragment is
        // at least STARTED and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
            this, new ActionDispatcher(0, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view that was destroyed before onViewCreated assigned the view
        // models; removeObservers drops only the observers tied to the view lifecycle owner.
        if (passwordViewModel != null && passwordViewModel.passwordState.hasObservers()) {
            passwordViewModel.passwordState.removeObservers(getViewLifecycleOwner());
        }
        if (cardsViewModel != null && cardsViewModel.cards.hasObservers()) {
            cardsViewModel.cards.removeObservers(getViewLifecycleOwner());
        }
        // Detaching the adapters lets the ViewPager2 and RecyclerView release them before the
        // fragment's references are cleared.
        binding.viewPager.setAdapter(null);
        pagerAdapter = null;
        sheetBinding.accountList.setAdapter(null);
        listAdapter = null;
        passwordViewModel = null;
        cardsViewModel = null;
        // The listener set in onViewCreated holds this fragment. Clearing it stops the activity's button from
        // calling into a fragment whose views are gone.
        MainActivity activity = (MainActivity) requireActivity();
        activity.binding.refreshBtn
            .setOnClickListener(null);
        // The bindings are cleared last, because the earlier steps still read binding and
        // sheetBinding.
        biometricPrompt = null;
        sheetBinding = null;
        binding = null;
    }
}
