/*
 * Routes RecyclerView adapter change events to one of three reactions, chosen by the kind fixed at
 * construction, with target cast to the type that kind expects. Kind 0 casts target to
 * AccountFragment and returns the account list to the top on inserts, removals and moves. Kind 1
 * funnels every event into onChanged, which calls b(true) on its target. Kind 2 calls refresh on a
 * ListRefresher for every event. None of the casts are checked, so a target that does not match
 * its kind throws ClassCastException at the first event that reaches it.
 */
package app.account.listeners;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ListRefresher;
import app.databinding.AccountSheetBinding;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** Data observer shared by several lists; {@code kind} selects the reaction. */
public final class AccountAdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Selects the reaction. Any value other than 0, 1 or 2 does nothing in onChanged and in the
     * payload overload, defers to super for a plain range change, and refreshes a ListRefresher on
     * inserts, removals and moves.
     */
    public final int kind;
    /**
     * Cast on each event to AccountFragment, the kind-1 type or ListRefresher, depending on kind.
     */
    public final Object target;

    public AccountAdapterObserver(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        // Kind 0 falls to the default branch here, so a whole-data change leaves the account
        // list's scroll position as it is.
        switch (this.kind) {
            case 1: {
                ((androidx.viewpager2.adapter.c_2) this.target).b(true);
                return;
            }
            case 2: {
                ((ListRefresher) this.target).refresh();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onItemRangeChanged(final int n, final int n2, final Object payload) {
        switch (this.kind) {
            case 1: {
                // A change with a payload is handled like a full change.
                this.onChanged();
                return;
            }
            case 2: {
                ((ListRefresher) this.target).refresh();
                return;
            }
            // Kind 0 returns without calling super here, unlike the two-argument overload below.
            default: {
                return;
            }
        }
    }

    @Override
    public void onItemRangeChanged(final int n, final int n2) {
        switch (this.kind) {
            case 1: {
                this.onChanged();
                return;
            }
            case 2: {
                ((ListRefresher) this.target).refresh();
                return;
            }
            default: {
                // kind 0 and any unknown kind defer to AdapterDataObserver here.
                super.onItemRangeChanged(n, n2);
                return;
            }
        }
    }

    @Override
    public final void onItemRangeInserted(final int n, final int n2) {
        switch (this.kind) {
            // Any insertion scrolls back to position 0, whatever range n and n2 describe. A null
            // sheetBinding drops the event instead of throwing.
            case 0: {
                final AccountSheetBinding binding = ((AccountFragment) this.target).sheetBinding;
                if (binding != null) {
                    binding.accountList.scrollToPosition(0);
                }
                return;
            }
            case 1: {
                this.onChanged();
                return;
            }
            // Every kind except 0 and 1 casts target to ListRefresher here.
            default: {
                ((ListRefresher) this.target).refresh();
                return;
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(final int n, final int n2) {
        switch (this.kind) {
            // Same reaction as for inserts: removing any range returns the list to the top.
            case 0: {
                final AccountSheetBinding binding = ((AccountFragment) this.target).sheetBinding;
                if (binding != null) {
                    binding.accountList.scrollToPosition(0);
                }
                return;
            }
            case 1: {
                this.onChanged();
                return;
            }
            default: {
                ((ListRefresher) this.target).refresh();
                return;
            }
        }
    }

    @Override
    public final void onItemRangeMoved(final int n, final int n2, final int itemCount) {
        switch (this.kind) {
            // A move, whatever its positions and count, also returns the list to position 0.
            case 0: {
                final AccountSheetBinding binding = ((AccountFragment) this.target).sheetBinding;
                if (binding != null) {
                    binding.accountList.scrollToPosition(0);
                }
                return;
            }
            case 1: {
                this.onChanged();
                return;
            }
            default: {
                ((ListRefresher) this.target).refresh();
                return;
            }
        }
    }
}
