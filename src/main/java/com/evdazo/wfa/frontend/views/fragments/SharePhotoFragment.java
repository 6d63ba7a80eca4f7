/*
 * Shows two mission cards whose check marks reflect whether MissionTracker already marks "like-fb"
 * and "share-photo" as completed. onViewCreated builds the sharing dialog, links it to a
 * CallbackRegistry and wires both cards to click listeners. launchCamera creates a temporary JPEG
 * file, exposes it through the FileProvider and passes its URI to the camera app through
 * cameraLauncher. completeMission marks a code done, shows its check mark and opens a final dialog
 * once no missions remain; onResume calls it for "like-fb" when likePending is set.
 */
package com.evdazo.wfa.frontend.views.fragments;

import strings.StringFormatter;

import app.account.dialog.SizedCardDialog;

import adapters.CallbackAdapter;

import app.account.listeners.ActionDispatcher;
import app.account.listeners.SharePhotoClickListener;
import app.account.listeners.SharePhotoResultCallback;

import androidx.viewbinding.ViewBindings;

import registrations.FacebookCallbackRegistration;

import share.SharingDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import layouts.MissionBinding;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.session.MissionTracker;

import registry.CallbackRegistry;

import callbacks.ResultCallbackManager;

public class SharePhotoFragment extends Fragment {
	public MissionBinding binding;
	public SharingDialog shareDialog;
	
	/**
	 * Never set to true in this class; when it is true, the next onResume clears it before
	 * completing "like-fb", so each setting completes the mission once.
	 */
	public boolean likePending = false;
	
	/**
	 * Registered at construction, since result launchers must be registered before the fragment is
	 * created; variant 0 of SharePhotoResultCallback handles the camera result.
	 */
	public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			(
					new SharePhotoResultCallback(
							this,
							0
					)
			)
	);
	/**
	 * Set in launchCamera just before the capture intent is launched, to the content URI the
	 * camera writes to.
	 */
	public Uri photoUri;
	/**
	 * Variant 1 of SharePhotoResultCallback handles the permission answer.
	 */
	public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestPermission(),
			(
					new SharePhotoResultCallback(
							this,
							1
					)
			)
	);
	
	@Override
	public final void onResume() {
		super.onResume();
		if (likePending) {
			likePending = false;
			this.completeMission(binding.likeCheck, "like-fb");
		}
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Check marks are restored from MissionTracker each time the view is created, so finished
		// missions stay marked after navigating away and back.
		binding.likeCheck.setVisibility(MissionTracker.INSTANCE.isMissionCompleted("like-fb") ? View.VISIBLE : View.GONE);
		binding.shareCheck.setVisibility(MissionTracker.INSTANCE.isMissionCompleted("share-photo") ? View.VISIBLE : View.GONE);
		
		SharingDialog dialog = new SharingDialog(this);
		shareDialog = dialog;
		CallbackRegistry registry = new CallbackRegistry();
		CallbackAdapter callback = new CallbackAdapter(this);
		
		ResultCallbackManager currentManager = dialog.callbackManager;
		// The new registry is installed only if the dialog has no manager; an existing different
		// manager is kept and a warning is logged, yet the callback is still added to the new
		// registry under the dialog's request code.
		if (currentManager == null) {
			dialog.callbackManager = registry;
		} else if (currentManager != registry) {
			Log.w("FacebookDialog", "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx.");
		}
		int requestCode = dialog.requestCode;
		registry.callbacks.put(requestCode, new FacebookCallbackRegistration(requestCode, callback));
		
		binding.likeCard.setOnClickListener(
				new SharePhotoClickListener(
						this,
						0
				)
		);
		
		binding.shareCard.setOnClickListener(
				new SharePhotoClickListener(
						this,
						1
				)
		);
	}
	
	public final void launchCamera() {
		File photoFile = null;
		try {
			Context context = requireContext();
			// Locale.ENGLISH keeps the timestamp digits the same whatever the device locale;
			// createTempFile adds a random part and the .jpg suffix to this prefix.
			SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
			String timeStamp = timeStampFormat.format(new Date());
			
			String fileName = StringFormatter.join("JPEG_", timeStamp, "_");
			
			File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			photoFile = File.createTempFile(fileName, ".jpg", storageDir);
		} catch (Exception e) {
			Log.e("SharePhotoFragment", "showAttachmentPopUpPowerMenu: " + e);
		}
		
		if (photoFile != null) {
			Context context = requireActivity();
			// This authority must match a FileProvider declared by the app, or getUriForFile
			// throws IllegalArgumentException.
			String authority = "com.evdazo.wfa.fileprovider";
			Uri uri = FileProvider.getUriForFile(context, authority, photoFile);
			
			photoUri = uri;
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
			this.cameraLauncher.launch(takePictureIntent);
		}
	}
	
	public final void completeMission(View imageView, String code) {
		MissionTracker.INSTANCE.updateState(code, true);
		imageView.setVisibility(View.VISIBLE);
		
		// The final dialog appears whenever a completion leaves zero missions, including when the
		// code was already done.
		if (MissionTracker.INSTANCE.getAllMissionsLeft() == 0) {
			SizedCardDialog dialog = new SizedCardDialog(
					requireContext(),
					requireActivity()
			);
			dialog.show();
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		var dispatcher = requireActivity().getOnBackPressedDispatcher();
		dispatcher.addCallback(
				this,
				new ActionDispatcher(
						7,
						this
				)
		);
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the layout and checks each required child in turn; missingId records the
		// current lookup so the final exception names the first absent view.
		View view = inflater.inflate(2131558487, container, false);
		int missingId = 2131362009;
		MaterialCardView likeCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362009);
		if (likeCard != null) {
			missingId = 2131362013;
			MaterialCardView shareCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362013);
			if (shareCard != null) {
				missingId = 2131362208;
				ImageView likeCheck = (ImageView) ViewBindings.findChildViewById(view, 2131362208);
				if (likeCheck != null) {
					missingId = 2131362209;
					ImageView shareCheck = (ImageView) ViewBindings.findChildViewById(view, 2131362209);
					if (shareCheck != null) {
						ConstraintLayout layout = (ConstraintLayout) view;
						binding = new MissionBinding(layout, likeCard, shareCard, likeCheck, shareCheck);
						return layout;
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
