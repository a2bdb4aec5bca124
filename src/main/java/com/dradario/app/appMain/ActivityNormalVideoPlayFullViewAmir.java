/*
 * Plays one video from the "video_path" extra full screen with ExoPlayer and shows a banner ad.
 * onCreate builds the player and, if the path is not empty, creates an extractor media source from
 * the parsed URI and starts playback. onPause and onResume turn play-when-ready off and on, and
 * onDestroy stops and releases the player and drops it. If the intent has no extras, the screen
 * closes right away and shows a toast.
 */
package com.dradario.app.appMain;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dradario.app.MediaBannerAdsAlex;
import com.dradario.app.R;

import app.callbacks.PlayerEventListener;

import util.AppconstantFtg;
import util.UtilsData;

public class ActivityNormalVideoPlayFullViewAmir extends   AppCompatActivity implements View.OnClickListener {

    public String videoPath = "";
    public ImageView backButton;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public TextView headerText;
    public  DataSource.Factory dataSourceFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        Bundle bundle = getIntent().getExtras();
        // If there are no extras, no layout or player is created; the activity goes back and shows
        // the string stored under key 108.
        if (bundle != null) {
            videoPath = bundle.getString("video_path", "");
            setContentView(R.layout.activity_normal_player_reston);
            backButton = findViewById(R.id.imgBack);
            headerText = findViewById(R.id.txtHeader);
            playerView = findViewById(R.id.player_view);
            MediaBannerAdsAlex.showBannerAd(ActivityNormalVideoPlayFullViewAmir.this, getWindow().getDecorView().getRootView());
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            // With an empty path the player is created but never prepared or attached to the view.
            if (!videoPath.equalsIgnoreCase("")) {
                playerView.hideController();
                // The data source factory reads the URI with a user agent built from the app name
                // and reports transfer statistics to a bandwidth meter.
                dataSourceFactory = new DefaultDataSourceFactory(ActivityNormalVideoPlayFullViewAmir.this, Util.getUserAgent(ActivityNormalVideoPlayFullViewAmir.this, getString(R.string.app_name)), new DefaultBandwidthMeter());
                ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoPath));
                playerView.setPlayer(player);
                player.prepare(videoSource);
                playerView.hideController();
                playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                // Playback starts on its own once enough data has buffered.
                player.setPlayWhenReady(true);
                player.addListener(new PlayerEventListener(ActivityNormalVideoPlayFullViewAmir.this));
            }
            backButton.setOnClickListener(this);
        } else {
            onBackPressed();
            UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(108, ""), ActivityNormalVideoPlayFullViewAmir.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case of missing extras, where no player was ever created.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        // The player is stopped, detached from its surface, released and set to null, so any later
        // lifecycle callback skips it.
        if (player != null) {
            player.stop();
            player.clearVideoSurface();
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

}
