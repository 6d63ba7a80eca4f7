// Compile-time placeholder, not app code: AccountObserver registers it on the sheet list (issue 11). Delete this
// file when the real class compiles.
package app.account.listeners;

import androidx.recyclerview.widget.RecyclerView;

public class AccountAdapterObserver extends RecyclerView.AdapterDataObserver {
    public AccountAdapterObserver(int kind, Object target) {
    }
}
