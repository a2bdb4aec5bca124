/*
 * Keeps the app object's AdMob flag and the static ad counter in step with a full-screen AdMob ad,
 * and reports the outcome to an optional listener. Close and load failure each reset admobCanLoad
 * and then notify the listener with AD_SUCCESS or AD_NO_AD. A click resets the flag without
 * notifying anyone.
 */
package app.ads.zone;

import com.google.android.gms.ads.AdListener;
import com.dradario.app.allother.ZoneVidAppDataShareKing;

import listener.AdCustomListenerData;

import util.AppconstantFtg;

/**
 * AdMob full-screen ad listener: re-enables admob loading on click, close or
 * failure, increments the global ad count on close, fires status 11 (closed)
 * or 31 (failed).
 */
public class ZoneAdMobAltListener extends AdListener {

    public final ZoneVidAppDataShareKing app;
    public final AdCustomListenerData listenerData;
    /**
     * Passed back unchanged with every listener call, so one listener can tell apart the ads it
     * watches.
     */
    public final int adType;

    public ZoneAdMobAltListener(ZoneVidAppDataShareKing app, AdCustomListenerData listenerData, int adType) {
        this.app = app;
        this.listenerData = listenerData;
        this.adType = adType;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        app.admobCanLoad = true;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Counted before the listener runs, so a listener reading globalAdCount already sees this
        // close.
        ZoneVidAppDataShareKing.globalAdCount++;
        app.admobCanLoad = true;
        // listenerData may be null; the flag and counter still change but nothing is reported.
        if (listenerData != null) {
            listenerData.AdEventListener(adType, AppconstantFtg.AD_SUCCESS);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        app.admobCanLoad = true;
        if (listenerData != null) {
            listenerData.AdEventListener(adType, AppconstantFtg.AD_NO_AD);
        }
    }

    @Override
    public void onAdLoaded() {
        // A successful load changes no state; admobCanLoad keeps whatever value the caller left.
        super.onAdLoaded();
    }
}
