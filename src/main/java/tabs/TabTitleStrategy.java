/*
 * Gives each Home tab its title from its position.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.evdazo.wfa.R;

/** The Home tabs' titles: announcements first, then courses. */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position 0 is announcements. Every other position, including any beyond 1, is titled
        // courses.
        tab.setText(position == 0 ? R.string.tab_announcements : R.string.tab_courses);
    }
}
