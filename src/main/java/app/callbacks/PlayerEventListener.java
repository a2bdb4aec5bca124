package app.callbacks;

import com.dradario.app.appMain.ActivityNormalVideoPlayFullViewAmir;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import util.UtilsData;

public class PlayerEventListener implements Player.EventListener {

    public final ActivityNormalVideoPlayFullViewAmir activity;

    public PlayerEventListener(ActivityNormalVideoPlayFullViewAmir activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // A video that cannot be played is reported; the player view shows buffering by itself.
        UtilsData.showToastShortForErrorOccured(activity);
    }
}
