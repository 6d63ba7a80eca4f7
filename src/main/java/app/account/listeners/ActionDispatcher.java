package app.account.listeners;

import androidx.fragment.app.Q_2;

import events.StateCallback;
import pages.PageController;
import routing.RouteFinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;
import com.evdazo.wfa.frontend.views.fragments.CardFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistFragment;
import com.evdazo.wfa.frontend.views.fragments.GamesFragment;
import com.evdazo.wfa.frontend.views.fragments.NewsFragment;
import com.evdazo.wfa.frontend.views.fragments.QRFragment;
import com.evdazo.wfa.frontend.views.fragments.SharePhotoFragment;

import java.util.concurrent.CopyOnWriteArrayList;

/** Back handling shared by several screens; {@code kind} selects the action. */
public final class ActionDispatcher {
    public final CopyOnWriteArrayList subscriptions;
    public StateCallback callback;
    /**
     * The w_2 constructor starts enabled and the Object constructor starts disabled. Overload
     * choice follows the static type, so a w_2 passed as Object starts disabled.
     */
    public boolean enabled;


    public Object target;
    public int kind;

    public ActionDispatcher(int kind, androidx.fragment.app.w_2 target) {
        this(true);
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(int kind, Object target) {
        this(false);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0, 3, 4 and 5 select the same bottom navigation item, and kinds 2, 6 and 7 pop back on
     * the same route ID. Kind 1 finishes the activity, kind 8 closes the page, and anything else
     * goes to Q_2.
     */
    public void handleBack() {
        switch (kind) {

            case 0: {
                final AccountFragment accountFragment = (AccountFragment) target;
                // The fragment must be hosted by a MainActivity, or the cast throws.
                MainActivity m = (MainActivity) accountFragment.O();
                ((BottomNavigationView) m.binding.e).setSelectedItemId(2131362321);
                return;
            }
            case 1: {
                ((RefreshableListFragment) target).O().finishAfterTransition();
                return;
            }
            case 2: {
                RouteFinder.find(((CardFragment) target).O(), 2131362325).popBack();
                return;
            }
            case 3: {
                final ChecklistFragment checklistFragment = (ChecklistFragment) target;
                MainActivity m = (MainActivity) checklistFragment.O();
                ((BottomNavigationView) m.binding.e).setSelectedItemId(2131362321);
                return;
            }
            case 4: {
                final GamesFragment gamesFragment = (GamesFragment) target;
                MainActivity m = (MainActivity) gamesFragment.O();
                ((BottomNavigationView) m.binding.e).setSelectedItemId(2131362321);
                return;
            }
            case 5: {
                final NewsFragment newsFragment = (NewsFragment) target;
                MainActivity m = (MainActivity) newsFragment.O();
                ((BottomNavigationView) m.binding.e).setSelectedItemId(2131362321);
                return;
            }
            case 6: {
                RouteFinder.find(((QRFragment) target).O(), 2131362325).popBack();
                return;
            }
            case 7: {
                RouteFinder.find(((SharePhotoFragment) target).O(), 2131362325).popBack();
                return;
            }
            case 8: {
                final PageController pageController = (PageController) target;
                pageController.close();
                return;
            }
            default:{
                final Q_2 q = (Q_2) target;
                // y(true) always runs first. Then either Q() or g_3.b() runs, chosen by h_2.a.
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
     * The callback is notified on every call, even when the value does not change. A null callback
     * is skipped.
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        final StateCallback callback = this.callback;
        if (callback != null) {
            callback.onStateChanged();
        }
    }

    public ActionDispatcher(final boolean enabled) {
        this.enabled = enabled;
        // Copy-on-write, so iterating while subscriptions change sees a fixed snapshot.
        this.subscriptions = new CopyOnWriteArrayList<>();
    }
}
