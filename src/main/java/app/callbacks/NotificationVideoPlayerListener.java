/*
 * Player listener for the notification post-details video. It shows the activity's videoProgress
 * spinner while buffering and hides the videoImage thumbnail once playback is ready.
 */
package app.callbacks;

import android.view.View;

import com.dradario.app.appMain.ActivityPostDetailsViewForNotificationStatusVideoAlex;
import com.google.android.exoplayer2.Player;

public class NotificationVideoPlayerListener implements Player.EventListener {

    public final ActivityPostDetailsViewForNotificationStatusVideoAlex activity;

    public NotificationVideoPlayerListener(ActivityPostDetailsViewForNotificationStatusVideoAlex activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The spinner shows while buffering; once the video is ready it replaces the thumbnail.
        if (playbackState == Player.STATE_BUFFERING) {
            activity.videoProgress.setVisibility(View.VISIBLE);
        } else {
            activity.videoProgress.setVisibility(View.GONE);
            // Idle and ended states also hide the spinner, but only the ready state hides the
            // thumbnail. A video that never becomes ready keeps its thumbnail.
            if (playbackState == Player.STATE_READY) {
                activity.videoImage.setVisibility(View.GONE);
            }
        }
    }
}
