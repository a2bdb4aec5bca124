/*
 * Puts a loaded AdMob banner into the banner area that MediaBannerAdsAlex holds in static fields,
 * or, on a failed load, can start a Facebook banner in its place. Every instance writes to that
 * same container.
 */
package app.ads;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.dradario.app.MediaBannerAdsAlex;

/**
 * AdMob banner ad listener: shows the AdMob view on success, or falls back
 * to the Facebook banner on failure when enabled.
 */
public final class BannerAdListener extends AdListener {
    /**
     * When false, a failed load leaves the container as it was and no other network is tried.
     */
    public final boolean fallbackOnFailure;
    public final AppCompatActivity activity;
    public final AdView adView;

    public BannerAdListener(boolean fallbackOnFailure, AppCompatActivity activity, AdView adView) {
        this.fallbackOnFailure = fallbackOnFailure;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        if (fallbackOnFailure) {
            MediaBannerAdsAlex.loadFacebookBanner(activity, false);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        // A finishing activity is skipped so its views are not changed while it closes.
        if (activity.isFinishing()) {
             return;
        }

        // The placeholder label is hidden and the container emptied before adding, so this banner
        // is the only view left in it.
        MediaBannerAdsAlex.placeLabel.setVisibility(android.view.View.GONE);
        MediaBannerAdsAlex.adContainer.removeAllViews();
        MediaBannerAdsAlex.adContainer.addView(this.adView);
    }
}
