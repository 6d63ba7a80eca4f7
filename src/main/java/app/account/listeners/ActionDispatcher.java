/*
 * Supplies back-press handling for several screens from one OnBackPressedCallback, with the action
 * and target type picked by kind. Kinds 0, 3, 4 and 5 select the same bottom navigation item in
 * the fragment's MainActivity. Kinds 2, 6 and 7 pop the back stack of the same navigation host,
 * kind 1 finishes the activity after its exit transition, and kind 8 closes a PageController.
 * Every other kind runs the default branch on a Q_2. The callback fires only while it is enabled,
 * and the constructor that is chosen sets its starting state.
 */
package app.account.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Q_2;
import androidx.navigation.Navigation;

import pages.PageController;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;
import com.evdazo.wfa.frontend.views.fragments.CardFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistFragment;
import com.evdazo.wfa.frontend.views.fragments.GamesFragment;
import com.evdazo.wfa.frontend.views.fragments.NewsFragment;
import com.evdazo.wfa.frontend.views.fragments.QRFragment;
import com.evdazo.wfa.frontend.views.fragments.SharePhotoFragment;

/** Back handling shared by several screens; {@code kind} selects the action. */
public final class ActionDispatcher extends OnBackPressedCallback {
    /**
     * Neither field is final, so both can be reassigned after construction; each back press reads
     * their current values.
     */
    public Object target;
    public int kind;

    /**
     * The Fragment constructor starts enabled and the Object constructor starts disabled. Overload
     * choice follows the static type, so a Fragment passed as Object starts disabled.
     */
    public ActionDispatcher(int kind, androidx.fragment.app.Fragment target) {
        this(true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts disabled, so back presses skip this callback until setEnabled(true) is called.
     */
    public ActionDispatcher(int kind, Object target) {
        this(false);
        this.kind = kind;
        this.target = target;
    }

    public void handleOnBackPressed() {
        switch (kind) {

            case 0: {
                final AccountFragment accountFragment = (AccountFragment) target;
                MainActivity m = (MainActivity) accountFragment.requireActivity();
                // Kinds 0, 3, 4 and 5 select this same item ID, so a back press from any of those
                // screens lands on one tab instead of leaving the activity.
                m.binding.bottomNav.setSelectedItemId(2131362321);
                return;
            }
            case 1: {
                ((RefreshableListFragment) target).requireActivity().finishAfterTransition();
                return;
            }
            case 2: {
                // When nothing can be popped, popBackStack returns false and the press is consumed
                // with no effect.
                Navigation.findNavController(((CardFragment) target).requireActivity(), 2131362325).popBackStack();
                return;
            }
            case 3: {
                final ChecklistFragment checklistFragment = (ChecklistFragment) target;
                MainActivity m = (MainActivity) checklistFragment.requireActivity();
                m.binding.bottomNav.setSelectedItemId(2131362321);
                return;
            }
            case 4: {
                final GamesFragment gamesFragment = (GamesFragment) target;
                MainActivity m = (MainActivity) gamesFragment.requireActivity();
                m.binding.bottomNav.setSelectedItemId(2131362321);
                return;
            }
            case 5: {
                final NewsFragment newsFragment = (NewsFragment) target;
                MainActivity m = (MainActivity) newsFragment.requireActivity();
                m.binding.bottomNav.setSelectedItemId(2131362321);
                return;
            }
            case 6: {
                Navigation.findNavController(((QRFragment) target).requireActivity(), 2131362325).popBackStack();
                return;
            }
            case 7: {
                Navigation.findNavController(((SharePhotoFragment) target).requireActivity(), 2131362325).popBackStack();
                return;
            }
            case 8: {
                final PageController pageController = (PageController) target;
                pageController.close();
                return;
            }
            default:{
                // Kind values above 8 and below 0 all arrive here.
                final Q_2 q = (Q_2) target;
                q.y(true);
                if (q.h_2.a) {
                    q.Q();
                } else {
                    q.g_3.b();
                }
                return;
            }
        }
    }
    /**
     * Used by the two constructors above. When it is called on its own, kind stays 0 and target
     * stays null until they are assigned.
     */
    public ActionDispatcher(final boolean enabled) {
        super(enabled);
    }
}
