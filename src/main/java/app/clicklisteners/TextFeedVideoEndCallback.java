package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardTextFeedHashDataEmmettCarlos;

import com.google.android.gms.ads.VideoController;

// Video lifecycle callback that only defers to the default end-of-video handling.
public class TextFeedVideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    /**
     * The adapter argument is accepted but not kept.
     */
    public TextFeedVideoEndCallback(AdapterMainDashBoardTextFeedHashDataEmmettCarlos adapter) {
    }

    @Override
    public void onVideoEnd() {
        // Only the default behaviour runs.
        super.onVideoEnd();
    }
}
