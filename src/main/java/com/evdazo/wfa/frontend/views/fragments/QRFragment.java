/*
 * Shows a camera preview that scans QR codes for one mission passed in as a navigation argument,
 * and reacts to each decoded text. onCreate reads the mission. onCreateView builds the binding
 * after checking each required child view. onViewCreated creates the QrScannerController, fills in
 * its reader and camera provider, and styles the mission card by mission type. handleScanResult
 * compares the text with the mission code: a match marks the mission completed and either plays
 * its video or returns the result to the previous back-stack entry, while other texts open a URL
 * or show a card dialog. onDestroyView releases the sensor, camera and dialog.
 */
package com.evdazo.wfa.frontend.views.fragments;

import app.tasks.ClickHandler;
import app.tasks.TaskHandler;

import app.account.dialog.CardDialog;

import app.account.listeners.ActionDispatcher;
import app.account.listeners.QrCancelListener;
import app.account.listeners.QRFragmentArgs;

import androidx.viewbinding.ViewBindings;

import databinding.QrFragmentBinding;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.Result;
import com.king.zxing.ViewfinderView;
import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.data.constants.enums.Mission;
import com.evdazo.wfa.frontend.views.activities.PlayerActivity;

import java.io.Serializable;
import java.util.Objects;

import utils.AppUtils;
import utils.Tags;

import sensors.SensorListener;

import app.qrscan.QrScannerController;
import scanner.BarcodeDetector;
import runners.FutureListener;
import models.SafetyItem;
import app.safety.ContentCategory;
import app.safety.SafetyMessages;
import com.king.zxing.config.CameraConfig;

public class QRFragment extends Fragment {
	public QrScannerController qrScanner;
	public QrFragmentBinding binding;
	/**
	 * Set once in onCreate from the required navigation argument, then read for the transition
	 * name, the card styling and the comparison with scanned text.
	 */
	public Mission mission;
	/**
	 * Set to true in handleScanResult on a matching code; onResume checks it so that, after the
	 * video activity returns, the result is sent back and this fragment is popped.
	 */
	public boolean missionCompleted;
	/**
	 * At most one dialog is held here; dismissDialog clears it before each new one is shown, so
	 * later scans replace an open dialog instead of stacking on it.
	 */
	public CardDialog dialog;
	
	/**
	 * Built when the fragment is constructed, before onCreate, so it is ready when onViewCreated passes it to
	 * AppUtils.requestPermission.
	 */
	public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestPermission(),
			(
					new TaskHandler(
							8,
							this
					)
			)
	);
	
	@Override
	public final void onDestroyView() {
		// Each part of the scanner is null-checked because onViewCreated may not have assigned it,
		// for example when the sensor listener or its sensor is absent.
		if (qrScanner != null) {
			qrScanner.analysisEnabled = false;
			SensorListener sensorMonitor = qrScanner.sensorListener;
			if (sensorMonitor != null) {
				SensorManager sensorManager = sensorMonitor.manager;
				if (sensorManager != null && sensorMonitor.sensor != null) {
					sensorManager.unregisterListener(sensorMonitor);
				}
			}
			
			if (qrScanner.orientationSensor != null)
				qrScanner.orientationSensor.close();
			if (qrScanner.cameraState != null)
				try {
					// get() blocks on the camera-provider future; a failure there or in unbindAll
					// is only logged, and teardown continues with the dialog and binding.
					qrScanner.cameraState.get().unbindAll();
				} catch (Exception e) {
					Log.e(Tags.tag(), Log.getStackTraceString(e));
				}
		}
		if (dialog != null) dismissDialog();
		// Cleared because its views belong to the destroyed hierarchy; onCreateView builds a new
		// binding if the view is created again.
		binding = null;
		super.onDestroyView();
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// A dialog left open when the fragment paused is dismissed on return.
		if (dialog != null) dismissDialog();
		// Here missionCompleted is true after a matching VIDEO code started PlayerActivity, so
		// coming back from the player sends the result and pops this fragment.
		if (missionCompleted) {
			returnMissionResult();
		}
		// qrScanner is created only in onViewCreated, so this assumes it has already run.
		qrScanner.analysisEnabled = true;
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// The permission answer arrives later through the TaskHandler registered on
		// permissionLauncher; the setup below does not wait for it.
		AppUtils.requestPermission(requireContext(), requireActivity(), "Camera permission is required for QR scanner to work", permissionLauncher);
		// The mission code doubles as the transition name, paired with the shared-element enter
		// transition set in onCreate.
		binding.container.setTransitionName(mission.getCode());
		Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
		
		// Created before any of its fields are configured; the defaults below are applied only
		// where the controller left a field null.
		qrScanner = new QrScannerController(this, binding.previewView);
		qrScanner.qrFragment = this;
		
		if (qrScanner.orientationSensor != null) {
			qrScanner.orientationSensor.vibrateEnabled = true;
		}
		
		if (qrScanner.focusController == null) {
			qrScanner.focusController = new CameraConfig();
		}
		
		if (qrScanner.readerConfig == null) {
			BarcodeDetector readerConfig = new BarcodeDetector();
			readerConfig.tryHarder = true;
			// The reader tries harder when decoding and uses a crop ratio of 0.8.
			readerConfig.cropRatio = 0.8F;
			qrScanner.readerConfig = readerConfig;
		}
		
		Context context = qrScanner.context;
		
		// The provider future is kept on the controller so onDestroyView can unbind the camera;
		// the FutureListener runs on the main thread once the provider is ready.
		qrScanner.cameraState = ProcessCameraProvider.getInstance(context);
		qrScanner.cameraState.addListener(new FutureListener(
				7,
				qrScanner
		), ContextCompat.getMainExecutor(qrScanner.context));
		
		binding.torchButton.setOnClickListener(
				new ClickHandler(
						3,
						this
				)
		);
		
		binding.descriptionText.setText(mission.getDescription());
		{
			// VIDEO and PPE show the mission icon with a type-specific stroke color and hint, and
			// SAFETY_ICONS hides the card; any other type keeps the layout defaults.
			switch (mission.getType()) {
				case VIDEO -> {
					binding.missionIcon.setImageResource(mission.getIcon());
					binding.missionCard.setStrokeColor(ContextCompat.getColor(requireContext(), 2131100480));
					binding.hintText.setText(R.string.msg_scan_qr_video);
				}
				case PPE -> {
					binding.missionIcon.setImageResource(mission.getIcon());
					binding.missionCard.setStrokeColor(ContextCompat.getColor(requireContext(), 2131100477));
					binding.hintText.setText(R.string.msg_scan_qr_ppe);
				}
				case SAFETY_ICONS -> {
					binding.missionCard.setVisibility(View.GONE);
					binding.hintText.setText(R.string.msg_safety_icons);
				}
			}
		}
	}
	
	/**
	 * Writes missionCompleted and the mission into the previous back-stack entry's
	 * SavedStateHandle so the screen underneath can read them, then pops back to it.
	 * requireNonNull throws if there is no previous entry.
	 */
	public final void returnMissionResult() {
		NavController controller = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
		
		NavBackStackEntry entry = controller.getPreviousBackStackEntry();
		Objects.requireNonNull(entry);
		SavedStateHandle savedState = entry.getSavedStateHandle();
		savedState.set("missionCompleted", missionCompleted);
		
		NavBackStackEntry sameEntry = controller.getPreviousBackStackEntry();
		Objects.requireNonNull(sameEntry);
		SavedStateHandle sameSavedState = sameEntry.getSavedStateHandle();
		sameSavedState.set("mission", mission);
		
		controller.popBackStack();
	}
	
	public final void dismissDialog() {
		// The field is read into a local once and cleared after dismiss, so a null field means no
		// dialog is held.
		var dialogRef = dialog;
		if (dialogRef == null) return;
		dialogRef.dismiss();
		dialog = null;
	}
	
	/**
	 * Checks in order: the mission code, compared ignoring case, then one fixed URL, then a lookup
	 * in SafetyMessages. Example: with mission code "abc", a scan of "ABC" completes the mission.
	 */
	public final void handleScanResult(Result result) {
		String text = result.getText();
		if (text.equalsIgnoreCase(mission.getCode())) {
			missionCompleted = true;
			
			// For VIDEO the result is not returned yet: PlayerActivity plays the video, and
			// onResume calls returnMissionResult when this fragment comes back.
			if (mission.getType() == ContentCategory.VIDEO) {
				Intent intent = new Intent(
						requireContext().getApplicationContext(),
						PlayerActivity.class
				);
				intent.putExtra("vidCode", mission.getVideoCode());
				startActivity(intent);
				
			} else {
				returnMissionResult();
			}
		} else if (text.equals("https://www.youtube.com/watch?v=Hw6D4bCKYZM")) {
			// The fixed URL is handed to whatever app handles ACTION_VIEW for it.
			startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse(text))
			);
		} else {
			var messages = SafetyMessages.INSTANCE;
			// Text unknown to SafetyMessages gets a generic card with QrCancelListener variant 1,
			// and no item data is filled in.
			if (!messages.items.containsKey(text)) {
				dismissDialog();
				View view = requireActivity().getLayoutInflater().inflate(2131558457, null, false);
				if (view == null) {
					throw new NullPointerException("rootView");
				}
				CardDialog fragment = new CardDialog(
						requireContext(),
						requireActivity(),
						(MaterialCardView) view,
						new QrCancelListener(
								this,
								1
						)
				);
				dialog = fragment;
				fragment.show();
			} else {
				SafetyItem safetyItem = messages.items.get(text);
				// get can still return null if the key maps to null, and then nothing is shown.
				if (safetyItem != null) {
					// Any known item other than WRONG_PPE fills the detail card with its category
					// color, icon, title and description.
					if (safetyItem.category != ContentCategory.WRONG_PPE) {
						dismissDialog();
						
						ContentCategory category = safetyItem.category;
						View view = requireActivity().getLayoutInflater().inflate(2131558461, null, false);
						// missingId follows the lookup in progress so the exception below names
						// the first absent view; when every view is found the method returns
						// early.
						int missingId = 2131362011;
						MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362011);
						if (card != null) {
							missingId = 2131362219;
							ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362219);
							if (icon != null) {
								missingId = 2131362561;
								TextView description = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362561);
								if (description != null) {
									missingId = 2131362589;
									// This child is only checked for presence and is neither kept
									// nor filled.
									if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362589) != null) {
										missingId = 2131362597;
										TextView title = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362597);
										if (title != null) {
											MaterialCardView root = (MaterialCardView) view;
											card.setStrokeColor(AppUtils.getCategoryColor(requireContext(), category));
											icon.setImageResource(safetyItem.icon);
											title.setText(safetyItem.title);
											description.setText(safetyItem.description);
											CardDialog cardDialog = new CardDialog(
													requireContext(),
													requireActivity(),
													root,
													new QrCancelListener(
															this,
															0
													)
											);
											dialog = cardDialog;
											cardDialog.show();
											return;
										}
									}
								}
							}
						}
						// Reached only when one of the lookups above returned null.
						throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
					} else {
						// WRONG_PPE items get a separate fixed card, and the item's own fields are
						// not used.
						dismissDialog();
						View view = requireActivity().getLayoutInflater().inflate(2131558460, null, false);
						if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362561) == null) {
							throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362561)));
						}
						CardDialog fragment = new CardDialog(
								requireContext(),
								requireActivity(),
								(MaterialCardView) view,
								new QrCancelListener(
										this,
										2
								)
						);
						dialog = fragment;
						fragment.show();
					}
				}
			}
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		missionCompleted = false;
		
		// A missing key or a null value throws IllegalArgumentException, and a Mission type that
		// is neither Parcelable nor Serializable throws UnsupportedOperationException.
		Bundle arguments = requireArguments();
		QRFragmentArgs args = new QRFragmentArgs();
		// The Bundle needs the app's class loader to unmarshal the Mission value.
		arguments.setClassLoader(QRFragmentArgs.class.getClassLoader());
		if (!arguments.containsKey("mission")) {
			throw new IllegalArgumentException("Required argument \"mission\" is missing and does not have an android:defaultValue");
		}
		if (!Parcelable.class.isAssignableFrom(Mission.class) && !Serializable.class.isAssignableFrom(Mission.class)) {
			throw new UnsupportedOperationException(Mission.class.getName()
					.concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		Mission missionArgument = (Mission) arguments.get("mission");
		if (missionArgument == null) {
			throw new IllegalArgumentException("Argument \"mission\" is marked as non-null but was passed a null value.");
		}
		args.arguments.put("mission", missionArgument);
		// The value is stored in QRFragmentArgs and read back through getMission.
		mission = args.getMission();
		var context = requireContext();
		
		Transition enterTransition = TransitionInflater.from(context).inflateTransition(R.transition.default_transition);
		setSharedElementEnterTransition(enterTransition);
		
		// Registered with this fragment as lifecycle owner, so the ActionDispatcher stops
		// receiving back presses once the fragment is destroyed.
		var dispatcher = requireActivity().getOnBackPressedDispatcher();
		dispatcher.addCallback(
				this,
				new ActionDispatcher(
						6,
						this
				)
		);
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the layout and checks each required child in turn; missingId records the
		// current lookup so the final exception names the first absent view.
		View view = inflater.inflate(2131558486, container, false);
		int missingId = 2131361921;
		ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, 2131361921);
		if (button != null) {
			ConstraintLayout layout = (ConstraintLayout) view;
			missingId = 2131362008;
			MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362008);
			if (card != null) {
				missingId = 2131362010;
				if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362010) != null) {
					missingId = 2131362215;
					ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362215);
					if (icon != null) {
						missingId = 2131362395;
						PreviewView preview = (PreviewView) ViewBindings.findChildViewById(view, 2131362395);
						if (preview != null) {
							missingId = 2131362561;
							MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362561);
							if (description != null) {
								missingId = 2131362569;
								MaterialTextView hint = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362569);
								if (hint != null) {
									missingId = 2131362610;
									// The viewfinder must be present but is not kept in the
									// binding.
									if ((ViewfinderView) ViewBindings.findChildViewById(view, 2131362610) != null) {
										binding = new QrFragmentBinding(layout, button, layout, card, icon, preview, description, hint);
										return layout;
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
