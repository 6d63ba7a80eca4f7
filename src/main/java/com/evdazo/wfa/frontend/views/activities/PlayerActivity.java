/*
 * Plays a raw video resource, chosen by the "vidCode" intent extra, in a full-screen player view
 * with a back button. onCreate checks the two required views and builds the binding. onStart
 * builds a fresh ExoPlayer each time the activity becomes visible, and onStop releases it and
 * clears the field, so a player exists only between start and stop. Without a vidCode, the player
 * is still prepared, but it has no media item.
 */
package com.evdazo.wfa.frontend.views.activities;

import app.tasks.ClickHandler;
import app.tasks.TaskHandler;

import androidx.viewbinding.ViewBindings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.camera.ActivityPlayerBinding;

import com.evdazo.wfa.R;

import androidx.appcompat.app.AppCompatActivity;

public class PlayerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityPlayerBinding binding;
    public ExoPlayer player;
    public String vidCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get video code
        vidCode = getIntent().getStringExtra("vidCode");

        // Inflate, bind and display the activity layout
        View root = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // As in the main screen, id tracks the view being looked up so the thrown message names
        // the first one missing.
        int id = R.id.player_back_btn;
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(root, R.id.player_back_btn);
        if (backBtn != null) {
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, R.id.player_view);
            if (playerView != null) {
                binding = new ActivityPlayerBinding((ConstraintLayout) root, backBtn, playerView, 1);
                setContentView(root);

                binding.backBtn.setOnClickListener(new ClickHandler(1, this));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Build the player
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
        player = exoPlayer;
        if (vidCode != null) {
            Uri vidUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + vidCode);
            exoPlayer.setMediaItem(MediaItem.fromUri(vidUri));
        }
        player.setPlayWhenReady(true);
        player.prepare();
        // The binding is set in onCreate, which always runs before onStart, so it is non-null
        // here.
        binding.playerView.setPlayer(player);
        binding.playerView.setControllerVisibilityListener(
                new TaskHandler(0, binding.backBtn)
        );
    }


    @Override
    public final void onStop() {
        super.onStop();
        ExoPlayer player = this.player;
        if (player != null) {
            // Release frees the player's decoders. Nulling the field stops a second onStop from
            // releasing it again, and the next onStart builds a new one.
            player.release();
            this.player = null;
        }
    }

    @Override
    public final void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
