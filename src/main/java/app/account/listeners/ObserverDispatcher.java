/*
 * Feeds values from observed live data into fragment views. Cases 0, 5 and 6 put a list into a
 * DashboardAdapter, building one on the first value and submitting a copy later, then attach it if
 * the list view has none. Cases 2 to 4 copy fields of a Checklist into text views or build an item
 * adapter, case 1 reports a send result with a toast, and case 7 passes one scan result at a time
 * to the QR screen. Cases 0 to 7 drop null values.
 */
package app.account.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryItemFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistItemFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistRemarksFragment;
import com.evdazo.wfa.frontend.views.fragments.ChecklistStartFragment;
import com.evdazo.wfa.frontend.views.fragments.NewsFragment;
import com.evdazo.wfa.frontend.views.fragments.QRFragment;

import app.adapters.ChecklistItemAdapter;
import app.adapters.DashboardAdapter;
import app.feedback.ScanFeedback;
import app.qrscan.QrScannerController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One observer shared by several screens. type picks the branch and fixes what target must be:
 * 0 RefreshableListFragment, 1 ChecklistHistoryItemFragment, 2 ChecklistItemFragment, 3
 * ChecklistRemarksFragment, 4 ChecklistStartFragment, 5 MissionGridFragment, 6 NewsFragment, 7
 * QrScannerController. Any other value passes obj to target's m. A mismatched pair fails with
 * ClassCastException.
 */
public final class ObserverDispatcher implements androidx.lifecycle.Observer {
    public final int type;
    /**
     * target is cast only inside onChanged, so a wrong pairing with type shows up on the first
     * delivered value, not in the constructor.
     */
    public final Object target;

    public ObserverDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // type is final, so every value this observer receives goes through the same branch for
        // its whole life.
        switch (this.type) {
            case 0:
                List cards = (List) obj;
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) this.target;
                // A null list is ignored. Here, as in the other cases, getClass() throws only when
                // target itself is null.
                if (cards == null) {
                    refreshableListFragment.getClass();
                    return;
                }
                // A delivered list ends any running swipe-refresh animation, whether or not the
                // list is empty.
                refreshableListFragment.binding.swipeRefresh.setRefreshing(false);
                DashboardAdapter dashboardAdapter = refreshableListFragment.adapter;
                // The first list becomes the new adapter's data. Later lists go to
                // items.submitList as a new ArrayList, so the submitted object is never the
                // caller's list.
                if (dashboardAdapter == null) {
                    refreshableListFragment.adapter = new DashboardAdapter(cards, refreshableListFragment);
                } else {
                    ArrayList cardsCopy = new ArrayList(cards);
                    dashboardAdapter.items.submitList(cardsCopy);
                }
                // The adapter is attached only when the list view has none, so later lists change
                // the data of the adapter already shown.
                if (refreshableListFragment.binding.recyclerView.getAdapter() == null) {
                    refreshableListFragment.binding.recyclerView.setAdapter(refreshableListFragment.adapter);
                }
                // Example: an empty list shows emptyView; one or more cards hide it.
                refreshableListFragment.binding.emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                Boolean sent = (Boolean) obj;
                ChecklistHistoryItemFragment checklistHistoryItemFragment = (ChecklistHistoryItemFragment) this.target;
                if (sent == null) {
                    checklistHistoryItemFragment.getClass();
                    return;
                }
                // A still-showing dialog held in infoDialog is dismissed and cleared before the
                // result toast.
                Dialog dialog = checklistHistoryItemFragment.infoDialog;
                if (dialog != null && dialog.isShowing()) {
                    checklistHistoryItemFragment.infoDialog.dismiss();
                    checklistHistoryItemFragment.infoDialog = null;
                }
                Context context;
                String message;
                // true shows a fixed message; false shows the string loaded from 2132017539. Both
                // paths use requireContext(), which throws if the fragment is not attached.
                if (sent.booleanValue()) {
                    context = checklistHistoryItemFragment.requireContext();
                    message = "Email sent";
                } else {
                    context = checklistHistoryItemFragment.requireContext();
                    message = checklistHistoryItemFragment.getString(2132017539);
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // viewModel.user is cleared after each non-null result, whichever way it went.
                checklistHistoryItemFragment.viewModel.user.setValue(null);
                return;
            case 2:
                Checklist checklist = (Checklist) obj;
                ChecklistItemFragment checklistItemFragment = (ChecklistItemFragment) this.target;
                if (checklist == null) {
                    checklistItemFragment.getClass();
                    return;
                }
                // The title is set for every non-null checklist, even one whose items are null and
                // which therefore gets no new adapter.
                checklistItemFragment.binding.titleText.setText(checklist.type.getType());
                // The adapter is built only when the delivered checklist has items. It reads the
                // items from viewModel.loading's current value, falling back to an empty list
                // when that holds none.
                if (checklist.items != null) {
                    androidx.lifecycle.LiveData checklistData;
                    checklistItemFragment.adapter = new ChecklistItemAdapter(checklistItemFragment.requireContext(), (checklistData = checklistItemFragment.viewModel.loading).getValue() != null ? ((Checklist) checklistData.getValue()).items : Collections.emptyList(), true);
                    checklistItemFragment.binding.recyclerView.setAdapter(checklistItemFragment.adapter);
                    return;
                }
                return;
            case 3:
                Checklist remarksChecklist = (Checklist) obj;
                ChecklistRemarksFragment checklistRemarksFragment = (ChecklistRemarksFragment) this.target;
                if (remarksChecklist == null) {
                    checklistRemarksFragment.getClass();
                    return;
                } else {
                    // The remarks field is overwritten with getRemarks() on each delivery,
                    // replacing any text typed since.
                    checklistRemarksFragment.binding.remarksInput.setText(remarksChecklist.getRemarks());
                    return;
                }
            case 4:
                Checklist startChecklist = (Checklist) obj;
                ChecklistStartFragment checklistStartFragment = (ChecklistStartFragment) this.target;
                if (startChecklist == null) {
                    checklistStartFragment.getClass();
                    return;
                }
                // All three inputs are overwritten on each delivery, replacing whatever the user
                // had typed in them.
                checklistStartFragment.binding.nameInput.setText(startChecklist.name);
                checklistStartFragment.binding.icNumberInput.setText(startChecklist.icNumber);
                checklistStartFragment.binding.vehicleNoInput.setText(startChecklist.getVehicleNo());
                return;
            case 5:
                List missions = (List) obj;
                // Same adapter handling as case 0, but there is no swipe-refresh to stop and no
                // empty view to toggle.
                MissionGridFragment missionGridFragment = (MissionGridFragment) this.target;
                if (missions == null) {
                    missionGridFragment.getClass();
                    return;
                }
                DashboardAdapter dashboardAdapter2 = missionGridFragment.adapter;
                if (dashboardAdapter2 == null) {
                    missionGridFragment.adapter = new DashboardAdapter(missions, missionGridFragment);
                } else {
                    ArrayList missionsCopy = new ArrayList(missions);
                    dashboardAdapter2.items.submitList(missionsCopy);
                }
                if (missionGridFragment.binding.recyclerView.getAdapter() == null) {
                    missionGridFragment.binding.recyclerView.setAdapter(missionGridFragment.adapter);
                    return;
                }
                return;
            case 6:
                List news = (List) obj;
                NewsFragment newsFragment = (NewsFragment) this.target;
                if (news == null) {
                    newsFragment.getClass();
                    return;
                }
                newsFragment.binding.swipeRefresh.setRefreshing(false);
                // Same flow as case 0, except that the adapter lives in newsAdapter.
                DashboardAdapter dashboardAdapter3 = newsFragment.newsAdapter;
                if (dashboardAdapter3 == null) {
                    newsFragment.newsAdapter = new DashboardAdapter(news, newsFragment);
                } else {
                    ArrayList newsCopy = new ArrayList(news);
                    dashboardAdapter3.items.submitList(newsCopy);
                }
                if (newsFragment.binding.recyclerView.getAdapter() == null) {
                    newsFragment.binding.recyclerView.setAdapter(newsFragment.newsAdapter);
                }
                newsFragment.binding.emptyView.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 7:
                // Both casts run before the null check, so a wrong target type throws even for a
                // null result.
                QrScannerController qrScannerController = (QrScannerController) this.target;
                Result scanResult = (Result) obj;
                if (scanResult != null) {
                    // The check and the two flag writes happen under the controller's lock, so of
                    // several results arriving together only one gets past. analysisEnabled is
                    // left false here, so later results are dropped until other code sets it true
                    // again.
                    synchronized (qrScannerController) {
                        if (qrScannerController.analyzing || !qrScannerController.analysisEnabled) {
                            return;
                        }
                        qrScannerController.analysisEnabled = false;
                        qrScannerController.analyzing = true;
                        ScanFeedback scanFeedback = qrScannerController.orientationSensor;
                        if (scanFeedback != null) {
                            // Vibration happens only when vibrateEnabled is set and the device
                            // reports a vibrator, and both are checked under scanFeedback's own
                            // lock.
                            synchronized (scanFeedback) {
                                if (scanFeedback.vibrateEnabled && scanFeedback.vibrator.hasVibrator()) {
                                    // From API 26 the vibration comes from VibrationEffect.createOneShot(). Older
                                    // devices use the 200 ms duration overload.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        scanFeedback.vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
                                    } else {
                                        scanFeedback.vibrator.vibrate(200L);
                                    }
                                }
                            }
                        }
                        BarcodeFormat format = BarcodeFormat.AZTEC;
                        QRFragment qRFragment = qrScannerController.qrFragment;
                        if (qRFragment != null) {
                            // analyzing goes back to false only after handleScanResult returns,
                            // while the controller's lock is still held.
                            qRFragment.handleScanResult(scanResult);
                            qrScannerController.analyzing = false;
                        } else if (qRFragment != null) {
                            qRFragment.handleScanResult(scanResult);
                            qrScannerController.analyzing = false;
                        }
                        return;
                    }
                }
                // A null result skips all of the above and returns without touching either flag.
                QRFragment qRFragment2 = qrScannerController.qrFragment;
                return;
            default:
                ((s.p_2) this.target).m(obj);
                return;
        }
    }
}
