package app.account.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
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
 * One observer shared by several screens. type picks the branch and fixes what viewModel must be:
 * 0 RefreshableListFragment, 1 ChecklistHistoryItemFragment, 2 ChecklistItemFragment, 3
 * ChecklistRemarksFragment, 4 ChecklistStartFragment, 5 MissionGridFragment, 6 NewsFragment, 7
 * QrScannerController. Any other value passes obj to viewModel's m. A mismatched pair fails with
 * ClassCastException.
 */
public final class ObserverDispatcher implements androidx.lifecycle.Observer {
    public final int type;
    public final Object viewModel;

    public ObserverDispatcher(int i, Object obj) {
        this.type = i;
        this.viewModel = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) this.viewModel;
                // A null value changes nothing, and the refresh indicator keeps spinning until a
                // real list arrives.
                if (list == null) {
                    refreshableListFragment.getClass();
                    return;
                }
                refreshableListFragment.binding.swipeRefresh.setRefreshing(false);
                DashboardAdapter dashboardAdapter = refreshableListFragment.adapter;
                if (dashboardAdapter == null) {
                    // The first non-null list creates the adapter. Later lists are copied into a
                    // new ArrayList before going to items.b, so the adapter is not handed the
                    // observed list instance.
                    refreshableListFragment.adapter = new DashboardAdapter(list, refreshableListFragment);
                } else {
                    ArrayList arrayList = new ArrayList(list);
                    dashboardAdapter.items.submitList(arrayList);
                }
                // The adapter is attached only once. Later updates flow through the adapter
                // already attached.
                if (refreshableListFragment.binding.recyclerView.getAdapter() == null) {
                    refreshableListFragment.binding.recyclerView.setAdapter(refreshableListFragment.adapter);
                }
                refreshableListFragment.binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                ChecklistHistoryItemFragment checklistHistoryItemFragment = (ChecklistHistoryItemFragment) this.viewModel;
                if (bool == null) {
                    checklistHistoryItemFragment.getClass();
                    return;
                }
                // A still-showing dialog held in itemAdapter is dismissed and cleared before the
                // result toast.
                Dialog dialog = checklistHistoryItemFragment.itemAdapter;
                if (dialog != null && dialog.isShowing()) {
                    checklistHistoryItemFragment.itemAdapter.dismiss();
                    checklistHistoryItemFragment.itemAdapter = null;
                }
                Context context;
                String str;
                if (bool.booleanValue()) {
                    context = checklistHistoryItemFragment.requireContext();
                    str = "Email sent";
                } else {
                    context = checklistHistoryItemFragment.requireContext();
                    str = checklistHistoryItemFragment.getString(2132017539);
                }
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                // Clears the result with null. This branch ignores null, so that value causes no
                // second toast if it comes back here.
                checklistHistoryItemFragment.viewModel.user.setValue(null);
                return;
            case 2:
                Checklist checklist = (Checklist) obj;
                ChecklistItemFragment checklistItemFragment = (ChecklistItemFragment) this.viewModel;
                if (checklist == null) {
                    checklistItemFragment.getClass();
                    return;
                }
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
                Checklist checklist2 = (Checklist) obj;
                ChecklistRemarksFragment checklistRemarksFragment = (ChecklistRemarksFragment) this.viewModel;
                if (checklist2 == null) {
                    checklistRemarksFragment.getClass();
                    return;
                } else {
                    checklistRemarksFragment.binding.remarksInput.setText(checklist2.getRemarks());
                    return;
                }
            case 4:
                Checklist checklist3 = (Checklist) obj;
                ChecklistStartFragment checklistStartFragment = (ChecklistStartFragment) this.viewModel;
                if (checklist3 == null) {
                    checklistStartFragment.getClass();
                    return;
                }
                checklistStartFragment.binding.nameInput.setText(checklist3.name);
                checklistStartFragment.binding.icNumberInput.setText(checklist3.icNumber);
                checklistStartFragment.binding.vehicleNoInput.setText(checklist3.getVehicleNo());
                return;
            case 5:
                List list4 = (List) obj;
                MissionGridFragment missionGridFragment = (MissionGridFragment) this.viewModel;
                if (list4 == null) {
                    missionGridFragment.getClass();
                    return;
                }
                DashboardAdapter dashboardAdapter2 = missionGridFragment.adapter;
                if (dashboardAdapter2 == null) {
                    missionGridFragment.adapter = new DashboardAdapter(list4, missionGridFragment);
                } else {
                    ArrayList arrayList2 = new ArrayList(list4);
                    dashboardAdapter2.items.submitList(arrayList2);
                }
                if (missionGridFragment.binding.recyclerView.getAdapter() == null) {
                    missionGridFragment.binding.recyclerView.setAdapter(missionGridFragment.adapter);
                    return;
                }
                return;
            case 6:
                List list7 = (List) obj;
                NewsFragment newsFragment = (NewsFragment) this.viewModel;
                if (list7 == null) {
                    newsFragment.getClass();
                    return;
                }
                newsFragment.binding.swipeRefresh.setRefreshing(false);
                DashboardAdapter dashboardAdapter3 = newsFragment.newsAdapter;
                if (dashboardAdapter3 == null) {
                    newsFragment.newsAdapter = new DashboardAdapter(list7, newsFragment);
                } else {
                    ArrayList arrayList3 = new ArrayList(list7);
                    dashboardAdapter3.items.submitList(arrayList3);
                }
                if (newsFragment.binding.recyclerView.getAdapter() == null) {
                    newsFragment.binding.recyclerView.setAdapter(newsFragment.newsAdapter);
                }
                newsFragment.binding.emptyView.setVisibility(list7.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 7:
                QrScannerController qrScannerController = (QrScannerController) this.viewModel;
                Result scanResult = (Result) obj;
                if (scanResult != null) {
                    // Locked on the controller so only one result is handled at a time. analyzing
                    // blocks re-entry, and analysisEnabled is set to false, so later results
                    // return early.
                    synchronized (qrScannerController) {
                        if (qrScannerController.analyzing || !qrScannerController.analysisEnabled) {
                            return;
                        }
                        qrScannerController.analysisEnabled = false;
                        qrScannerController.analyzing = true;
                        ScanFeedback scanFeedback = qrScannerController.orientationSensor;
                        if (scanFeedback != null) {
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
                        // analyzing is reset only when a fragment took the result. With no
                        // fragment it stays true, and every later result returns early.
                        if (qRFragment != null) {
                            qRFragment.handleScanResult(scanResult);
                            qrScannerController.analyzing = false;
                        } else if (qRFragment != null) {
                            qRFragment.handleScanResult(scanResult);
                            qrScannerController.analyzing = false;
                        }
                        return;
                    }
                }
                QRFragment qRFragment2 = qrScannerController.qrFragment;
                return;
            default:
                ((s.p_2) this.viewModel).m(obj);
                return;
        }
    }
}
