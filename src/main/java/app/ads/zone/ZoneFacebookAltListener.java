/*
 * Follows a Facebook interstitial for the app object: each click, error or dismissal sets
 * fanCanLoad back to true. Dismissal also raises the static globalAdCount and reports AD_SUCCESS,
 * and an error reports AD_NO_AD. Both reports go to the optional listener, tagged with adType. The
 * listener is not notified of a click.
 */
package app.ads.zone;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.dradario.app.allother.ZoneVidAppDataShareKing;

import listener.AdCustomListenerData;

import util.AppconstantFtg;

/**
 * Facebook interstitial ad listener: re-enables facebook loading, increments
 * global ad count on dismiss, fires status 11 (dismissed) or 31 (failed).
 */
public class ZoneFacebookAltListener extends AbstractAdListener {

    public final ZoneVidAppDataShareKing app;
    public final AdCustomListenerData listenerData;
    /**
     * Handed back unchanged to the listener so it can tell which ad the event belongs to.
     */
    public final int adType;

    public ZoneFacebookAltListener(ZoneVidAppDataShareKing app, AdCustomListenerData listenerData, int adType) {
        this.app = app;
        this.listenerData = listenerData;
        this.adType = adType;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        app.fanCanLoad = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // The flag is reset before the listener runs, so a listener may start a new Facebook load
        // from inside the callback.
        app.fanCanLoad = true;
        if (listenerData != null) {
            listenerData.AdEventListener(adType, AppconstantFtg.AD_NO_AD);
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Flag and counter both change before the listener hears of the dismissal.
        app.fanCanLoad = true;
        ZoneVidAppDataShareKing.globalAdCount++;
        // listenerData may be null; then only the shared state is updated.
        if (listenerData != null) {
            listenerData.AdEventListener(adType, AppconstantFtg.AD_SUCCESS);
        }
    }
}
