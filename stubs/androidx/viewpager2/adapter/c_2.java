// Stands for ViewPager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer, which AccountAdapterObserver's kind 1
// tells of a change (b() is updateFragmentMaxLifecycle); nothing in the app registers it.
package androidx.viewpager2.adapter;

public interface c_2 {
    void b(boolean dataSetChanged);
}
