/*
 * Checks the Account tab's cards for seed user S1234567A, who has two. Before each test it opens
 * the tab with AccountTest's helper, signs in through the dialog, and waits until the list adapter
 * holds both cards, which load asynchronously. The cards show in a pager carousel and in a list
 * inside a bottom sheet with a search view. The tests cover both views and search filtering,
 * rebinding a page without images, and opening a card's detail screen and coming back.
 */
package com.evdazo.wfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.dialog.ChangePasswordDialog;
import app.adapters.ItemViewHolder;
import app.bindings.CardBinding;

import aws.AwsStandIn;

import com.evdazo.wfa.backend.table.WFACard;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;
import com.evdazo.wfa.frontend.views.fragments.CardFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// My cards on the Account tab of a signed-in seed user with two cards, from the AWS stand-in.
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    private static AwsStandIn standIn;
    private MainActivity main;
    private NavHostFragment host;
    private AccountFragment account;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = AppStartTest.standIn(Paths.get("stubs/aws"));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void signIn() throws Exception {
        account = AccountTest.openAccountTab();
        main = (MainActivity) account.requireActivity();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        dialog().binding.usernameInput.setText("S1234567A");
        dialog().binding.passwordInput.setText("Harness#2024");
        dialog().binding.verifyButton.performClick();
        // Sign-in and card loading finish off the main thread; a list count of two marks both as
        // done.
        AccountTest.waitFor(() -> account.listAdapter != null && account.listAdapter.getItemCount() == 2);
    }

    private ChangePasswordDialog dialog() {
        return AccountTest.dialog(account);
    }

    private String listCourse(int position) {
        // Only laid-out rows have a view holder, so this fails for positions the list has not
        // shown.
        View row = account.sheetBinding.accountList.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.text_course)).getText().toString();
    }

    @Test
    public void bothCardsShowInTheCarouselAndTheListAndTheSearchFiltersByCourseAndClears() throws Exception {
        assertEquals(2, account.pagerAdapter.getItemCount());
        assertEquals(View.VISIBLE, account.sheetBinding.listContainer.getVisibility());
        assertEquals(View.GONE, account.binding.noResultText.getVisibility());
        assertEquals("Work at Height", listCourse(0));
        assertEquals("Confined Space", listCourse(1));

        // Set without submitting; the mixed-case query with a leading space still keeps Confined
        // Space alone, so case does not matter to the filter.
        account.sheetBinding.searchView.setQuery(" SPACE", false);
        AccountTest.waitFor(() -> account.listAdapter.getItemCount() == 1);
        assertEquals("Confined Space", listCourse(0));

        // A query that matches no course empties the list.
        account.sheetBinding.searchView.setQuery("first aid", false);
        AccountTest.waitFor(() -> account.listAdapter.getItemCount() == 0);

        View query = account.sheetBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        query.requestFocus();
        // Focusing the search field leaves the sheet collapsed at first. It is expanded after 50
        // ms of main-looper time, so the expansion runs as posted work rather than on focus.
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(account.sheetBinding.listContainer);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());

        // The close button clears the query, brings back both cards and takes focus from the
        // field.
        account.sheetBinding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        AccountTest.waitFor(() -> account.listAdapter.getItemCount() == 2);
        assertEquals("", account.sheetBinding.searchView.getQuery().toString());
        assertFalse(query.hasFocus());
    }

    @Test
    public void aCardBoundAgainWithoutHeadshotOrSignatureDropsThoseOfTheCardBefore() throws Exception {
        // The pager's first child is the RecyclerView holding its pages, which gives access to the
        // page view holders.
        RecyclerView pages = (RecyclerView) account.binding.viewPager.getChildAt(0);
        AccountTest.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(0);
        CardBinding card = ((ItemViewHolder) holder).binding;
        // Images load asynchronously, so both must be drawn before the rebind below can show that
        // they are dropped.
        AccountTest.waitFor(() -> card.headshotImage.getDrawable() != null && card.trainerSignatureImage.getDrawable() != null);

        // Clears both URLs on the card object held by the pager's differ, then binds the same
        // holder again directly, as a recycled holder would be. The old images must not stay,
        // while the trainer layout stays visible.
        WFACard other = (WFACard) account.pagerAdapter.differ.getCurrentList().get(0);
        other.setHeadshotUri(null);
        other.setTrainerPreSignedUrl(null);
        account.pagerAdapter.onBindViewHolder((RecyclerView.ViewHolder) holder, 0);
        assertNull(card.headshotImage.getDrawable());
        assertEquals(View.VISIBLE, card.trainerLayout.getVisibility());
        assertNull(card.trainerSignatureImage.getDrawable());
    }

    @Test
    public void aCarouselCardOpensItsDetailWhereTheLockTogglesTheFullIc() throws Exception {
        RecyclerView pages = (RecyclerView) account.binding.viewPager.getChildAt(0);
        AccountTest.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first page navigates to CardFragment, which is awaited along with its
        // binding.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        AccountTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CardFragment);
        CardFragment card = (CardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        AccountTest.waitFor(() -> card.binding != null);

        // The course and its code sit on two lines, the name is in capitals and the date has
        // spaced slashes; all come from the seed card WFA-0001.
        assertEquals("Work at Height\nWAH-01", card.binding.textCourse.getText().toString());
        assertEquals("TAN AH KOW", card.binding.textName.getText().toString());
        assertEquals("ST-1001", card.binding.textStudentNo.getText().toString());
        assertEquals("15 / 01 / 2024", card.binding.textIssuedDate.getText().toString());
        assertEquals("2 years", card.binding.textExpiry.getText().toString());
        assertEquals("WFA-0001", card.binding.textSerialNo.getText().toString());
        assertEquals("JURONG", card.binding.textVenue.getText().toString());
        assertEquals(View.VISIBLE, card.binding.imageCourseType.getVisibility());
        assertEquals("Tan Mei Ling", card.binding.textTrainerName.getText().toString());
        assertEquals(View.VISIBLE, card.binding.layoutTrainer.getVisibility());

        // The IC starts masked to its last four characters. Each lock click switches between the
        // masked and full IC, and the icon between the closed and open lock, checked by the
        // drawable's resource id.
        assertEquals("*****567A", card.binding.textCoveredIc.getText().toString());
        card.binding.button.performClick();
        assertEquals("S1234567A", card.binding.textCoveredIc.getText().toString());
        assertEquals(R.drawable.open_lock, shadowOf(card.binding.button.getDrawable()).getCreatedFromResId());
        card.binding.button.performClick();
        assertEquals("*****567A", card.binding.textCoveredIc.getText().toString());
        assertEquals(R.drawable.closed_lock, shadowOf(card.binding.button.getDrawable()).getCreatedFromResId());

        // Back leaves the detail screen for the Account tab.
        main.getOnBackPressedDispatcher().onBackPressed();
        AccountTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AccountFragment);
    }
}
