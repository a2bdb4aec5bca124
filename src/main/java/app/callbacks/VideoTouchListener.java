package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.dradario.app.appMain.ActivityFullItemVideoPlayerUserPostAsdfKing;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class VideoTouchListener implements View.OnTouchListener {

    public final ActivityFullItemVideoPlayerUserPostAsdfKing activity;
    public final SimpleExoPlayer player;

    public VideoTouchListener(ActivityFullItemVideoPlayerUserPostAsdfKing activity, SimpleExoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A tap pauses or resumes the video; a swipe is taken by the list and ends in a cancel.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
        return true;
    }
}
