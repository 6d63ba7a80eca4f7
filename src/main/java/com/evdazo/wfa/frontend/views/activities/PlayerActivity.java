package com.evdazo.wfa.frontend.views.activities;

import app.tasks.ClickHandler;
import app.tasks.TaskHandler;

import app.account.listeners.DeferredTask;

import D4.b_2;

import E5.v0_2;

import N0.B_2;
import N0.C_2;
import N0.D_2;
import N0.q_2;
import N0.s_2;
import N0.t_2;
import N0.u_2;
import N0.v_2;
import N0.w_2;
import N0.x_2;
import N0.y_2;

import Q0.a_2;

import U0.F_2;
import U0.G_2;
import U0.H_2;
import U0.J_2;
import U0.M_2;
import U0.b0_2;
import U0.d_2;
import U0.e0_2;
import U0.j0_2;
import U0.r_2;

import V0.e_2;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import b1.Z_2;

import com.evdazo.wfa.R;

import d1.i;
import d1.n_2;

import e1.f_2;

import g.h;

import app.camera.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import k5.O_2;
import k5.k0_2;

/**
 * Plays a video bundled in res/raw, chosen by the "vidCode" extra. The player is created in
 * onStart and released in onStop.
 */
public class PlayerActivity extends h {
    public static final int DEFAULT_VALUE = 0;
    public o_2 binding;
    public G_2 player;
    public String vidCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get video code
        vidCode = getIntent().getStringExtra("vidCode");

        // Inflate, bind and display the activity layout
        View root = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // id names the view being looked up, so the exception at the end reports the first one
        // missing.
        int id = R.id.player_back_btn;
        ImageButton backBtn = (ImageButton) v0_2.l(root, R.id.player_back_btn);
        if (backBtn != null) {
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) v0_2.l(root, R.id.player_view);
            if (playerView != null) {
                binding = new o_2((ConstraintLayout) root, backBtn, playerView, 1);
                setContentView(root);

                ((ImageButton) binding.e).setOnClickListener(new ClickHandler(1, this));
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
        r_2 builder = new r_2(this);
        a_2.j(!builder.v);
        builder.v = true;
        G_2 exoPlayer = new G_2(builder);
        player = exoPlayer;
        if (vidCode != null) {
            // Create video URI
            Uri vidUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + vidCode);
            // Create the media item for the video
            q_2 factory = new q_2();
            t_2 drmBuilder = new t_2();
            List subtitles = Collections.emptyList();
            k0_2 emptyList = k0_2.n;
            v_2 liveBuilder = new v_2();
            y_2 requestMetadata = y_2.a;
            a_2.j((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
            x_2 localConfiguration = vidUri != null
                    ? new x_2(vidUri, null, (UUID) drmBuilder.d != null ? new u_2(drmBuilder) : null, subtitles, null,
                    emptyList, null, -9223372036854775807L) : null;
            k0_2 mediaItems = O_2.x(new B_2("", new s_2(factory), localConfiguration, new w_2(liveBuilder), D_2.H, requestMetadata));

            // Set the media item on the player
            exoPlayer.k0();
            ArrayList mediaSources = new ArrayList<>();
            // One media source is created per media item; this list holds a single item.
            for (int itemIndex = 0; itemIndex < mediaItems.m; itemIndex++) {
                B_2 mediaItem = (B_2) mediaItems.get(itemIndex);
                mediaSources.add(exoPlayer.Z.f(mediaItem));
            }
            exoPlayer.k0();
            exoPlayer.N(exoPlayer.d1);
            exoPlayer.J();
            exoPlayer.C0++;
            ArrayList holders = exoPlayer.X;
            // Existing entries are removed last to first before the new list is inserted.
            if (!holders.isEmpty()) {
                int size = holders.size();
                for (int holderIndex = size - 1; holderIndex >= 0; holderIndex--) {
                    holders.remove(holderIndex);
                }
                // Drop the removed entries from the shuffle order
                Z_2 shuffleOrder = exoPlayer.G0;
                int[] shuffled = shuffleOrder.b;
                int[] remaining = new int[shuffled.length - size];
                int removedCount = 0;
                // Values below size belonged to removed entries and are dropped. Values at or
                // above size shift down by size. E.g. {2,0,3,1} with size 2 gives {0,1}. The new
                // array length assumes exactly size values fall in [0, size).
                for (int position = 0; position < shuffled.length; position++) {
                    int value = shuffled[position];
                    if (value >= 0 && value < size) {
                        removedCount++;
                    } else {
                        int target = position - removedCount;
                        if (value >= 0) {
                            value -= size;
                        }
                        remaining[target] = value;
                    }
                }
                exoPlayer.G0 = new Z_2(remaining, new Random(shuffleOrder.a.nextLong()));
            }
            ArrayList newHolders = new ArrayList<>();
            for (int sourceIndex = 0; sourceIndex < mediaSources.size(); sourceIndex++) {
                b0_2 holder = new b0_2((b1.a_2) mediaSources.get(sourceIndex), exoPlayer.Y);
                newHolders.add(holder);
                // New entries are inserted from index 0 in source order.
                holders.add(sourceIndex, new F_2(holder.b, holder.a));
            }
            exoPlayer.G0 = exoPlayer.G0.a(newHolders.size());
            j0_2 timeline = new j0_2(holders, exoPlayer.G0);
            boolean timelineEmpty = timeline.q();
            int windowCount = timeline.d;
            if (!timelineEmpty && -1 >= windowCount) {
                throw new b_2();
            }
            int firstWindow = timeline.a(exoPlayer.B0);
            e0_2 playbackInfo = exoPlayer.T(exoPlayer.d1, timeline, exoPlayer.U(timeline, firstWindow, -9223372036854775807L));
            int playbackState = playbackInfo.e;
            // Player states: 1 is idle, 2 buffering, 4 ended. An idle state is kept. Otherwise a
            // start window inside a non-empty timeline means buffering, and anything else means
            // ended.
            if (firstWindow != -1 && playbackState != 1) {
                if (!timeline.q() && firstWindow < windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
            e0_2 newPlaybackInfo = playbackInfo.g(playbackState);
            long startPosition = Q0.y_2.G(-9223372036854775807L);
            Z_2 currentShuffleOrder = exoPlayer.G0;
            exoPlayer.M.B.a(17, new J_2(newHolders, currentShuffleOrder, firstWindow, startPosition)).b();
            exoPlayer.h0(newPlaybackInfo, 0, !exoPlayer.d1.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.d1.a.q(), 4,
                    exoPlayer.K(newPlaybackInfo), -1, false);
        }
        // Load and play the video stream
        player.b0(true);
        player.W();
        ((PlayerView) binding.l).setPlayer(player);
        ((PlayerView) binding.l).setControllerVisibilityListener(
                new TaskHandler(0, (ImageButton) binding.e)
        );
    }


    /**
     * Releasing here pairs with the player being built again in every onStart.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // Read into a local; the field is nulled at the end, so a repeated onStop does nothing.
        G_2 player = this.player;
        if (player != null) {
            // Release the player
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.4.1] [")
                    .append(Q0.y_2.e).append("] [");
            String registeredModules;
            synchronized (C_2.class) {
                registeredModules = C_2.b;
            }
            a_2.r("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            player.k0();
            int sdkInt = Q0.y_2.a;
            // Before API 21 a held AudioTrack is released here directly.
            if (sdkInt < 21) {
                AudioTrack track = player.K0;
                if (track != null) {
                    track.release();
                    player.K0 = null;
                }
            }
            player.v0.v();
            d_2 audioFocus = player.w0;
            audioFocus.c = null;
            audioFocus.a();
            audioFocus.b(0);
            M_2 internalPlayer = player.M;
            boolean released;
            // Locked so the released flag and the release request are consistent. An already
            // released player, or one whose thread has died, counts as released.
            synchronized (internalPlayer) {
                if (!internalPlayer.t0 && internalPlayer.H.getThread().isAlive()) {
                    internalPlayer.B.e(7);
                    internalPlayer.i0(new H_2(0, internalPlayer), internalPlayer.o0);
                    released = internalPlayer.t0;
                } else {
                    released = true;
                }
            }
            // A release that did not complete is reported through the listener set before it is
            // cleared.
            if (!released) {
                player.N.e(10, new U0.q_2(1));
            }
            player.N.d();
            player.H.a.removeCallbacksAndMessages(null);
            e1.c_2 bandwidthMeter = player.o0;
            e_2 analyticsCollector = player.m0;
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((f_2) bandwidthMeter).b.e;
            // Removing while iterating is allowed for CopyOnWriteArrayList: the iterator walks a
            // snapshot and never throws ConcurrentModificationException.
            for (e1.b_2 listener : (CopyOnWriteArrayList<e1.b_2>) listeners) {
                if (listener.b == analyticsCollector) {
                    listener.c = true;
                    listeners.remove(listener);
                }
            }
            e0_2 playbackInfo = player.d1;
            if (playbackInfo.p) {
                player.d1 = playbackInfo.a();
            }
            // Playback info is moved to the idle state (1) and its positions reset, so nothing
            // refers to the old media.
            e0_2 idleInfo = player.d1.g(1);
            player.d1 = idleInfo;
            e0_2 resetInfo = idleInfo.b(idleInfo.b);
            player.d1 = resetInfo;
            resetInfo.q = resetInfo.s;
            player.d1.r = 0L;
            e_2 collector = player.m0;
            Q0.u_2 handler = collector.B;
            a_2.k(handler);
            handler.c(new DeferredTask(7, collector));
            n_2 trackSelector = (n_2) player.C;
            Object lock = trackSelector.c;
            synchronized (lock) {
                // Spatializer listeners exist only from API 32. They are removed under the track
                // selector's lock, and their handler is cleared so no queued callback runs.
                if (sdkInt >= 32) {
                    D5.r_2 spatializerWrapper = trackSelector.h_2;
                    if (spatializerWrapper != null) {
                        i stateListener = (i) spatializerWrapper.d;
                        if (stateListener != null && (Handler) spatializerWrapper.c != null) {
                            ((Spatializer) spatializerWrapper.b).removeOnSpatializerStateChangedListener(stateListener);
                            ((Handler) spatializerWrapper.c).removeCallbacksAndMessages(null);
                            spatializerWrapper.c = null;
                            spatializerWrapper.d = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            player.Y();
            Surface surface = player.M0;
            // Released once and nulled, so a second release is never attempted.
            if (surface != null) {
                surface.release();
                player.M0 = null;
            }
            player.X0 = P0.c_2.b;
            // Cleared so the next onStart builds a new player.
            this.player = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Dropped so the destroyed activity's views are not held through the binding.
        binding = null;
        super.onDestroy();
    }
}
