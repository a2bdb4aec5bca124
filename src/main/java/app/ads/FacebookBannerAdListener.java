/*
 * Reacts to a Facebook banner request by filling the static banner container in MediaBannerAdsAlex
 * or by handing over to an AdMob banner load. The activity and view are fixed at construction, and
 * every call to loadAdMobBanner from here passes false.
 */
package app.ads;

import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.dradario.app.MediaBannerAdsAlex;

/**
 * Facebook banner ad listener: places the Facebook view on success, or falls
 * back to the AdMob banner on error / invalidation.
 */
public final class FacebookBannerAdListener implements AdListener {
    public final boolean fallbackOnError;
    public final AppCompatActivity activity;
    public final AdView adView;

    public FacebookBannerAdListener(boolean fallbackOnError, AppCompatActivity activity, AdView adView) {
        this.fallbackOnError = fallbackOnError;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A finishing activity gets neither the banner nor a second request.
        if (activity.isFinishing()) {
             return;
        }

        // A load callback can still report an invalidated view; that case always tries AdMob,
        // whatever fallbackOnError is set to.
        if (!adView.isAdInvalidated()) {
            // The label is hidden and the container emptied first, so the Facebook view ends up as
            // its only child.
            MediaBannerAdsAlex.placeLabel.setVisibility(android.view.View.GONE);
            MediaBannerAdsAlex.adContainer.removeAllViews();
            MediaBannerAdsAlex.adContainer.addView(adView);
        } else {
            MediaBannerAdsAlex.loadAdMobBanner(activity, false);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // With the flag off, an error leaves the container unchanged.
        if (fallbackOnError) {
            MediaBannerAdsAlex.loadAdMobBanner(activity, false);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
