/*
 * Extends the Google Mobile Ads video lifecycle callbacks, and when a video ends it only runs the
 * base class handler.
 */
package app.clicklisteners;

import adapter.mainApp.AdapterMainDashBoardImageStragedGeorgeRyker;

import com.google.android.gms.ads.VideoController;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks{
    public VideoEndCallback(AdapterMainDashBoardImageStragedGeorgeRyker adapter) {

    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
