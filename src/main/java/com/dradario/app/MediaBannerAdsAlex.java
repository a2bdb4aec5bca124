/*
 * Loads a single banner ad for an activity from either the Facebook Audience Network SDK or the
 * Google AdMob SDK. showBannerAd is the entry point. On the UI thread it registers a Facebook test
 * device, stores two views from the given root in static fields, reads the network choice from
 * shared preferences, and calls one of the two loaders. Each loader builds its own ad view, hands
 * it to a listener from app.ads together with the activity and a boolean flag, then starts the
 * load. Neither loader adds its view to a layout.
 */
package com.dradario.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import app.ads.BannerAdListener;
import app.ads.FacebookBannerAdListener;

public class MediaBannerAdsAlex {
    /**
     * Static, so the first activity that shows a banner supplies the preferences handle, and every
     * later call reuses it.
     */
    public static SharedPreferences prefs;
    public static RelativeLayout adContainer;
    public static TextView placeLabel;
    public static void loadFacebookBanner(AppCompatActivity activity, boolean shouldLoadAdMob){
        // Uses a fixed 50dp-tall Facebook banner with the placement id from string resources.
        AdView adView = new AdView(activity, activity.getString(R.string.fan_bnner_id), AdSize.BANNER_HEIGHT_50);
        // Request an ad
        adView.setAdListener(new FacebookBannerAdListener(shouldLoadAdMob, activity, adView));
        adView.loadAd();
    }

    public static void loadAdMobBanner(AppCompatActivity activity, boolean shouldLoadFacebook){
        com.google.android.gms.ads.AdView adMobAdView = new com.google.android.gms.ads.AdView(activity);
        // SMART_BANNER lets AdMob size the banner to the screen width.
        adMobAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adMobAdView.setAdUnitId(activity.getString(R.string.adm_bnner_id));
        adMobAdView.setAdListener(new BannerAdListener(shouldLoadFacebook, activity, adMobAdView));
        // The test-device id from resources is added to every AdMob request built here.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(activity.getString(R.string.admb_test_device_id))
                .build();

        adMobAdView.loadAd(adRequest);
    }

    public static void showBannerAd(final AppCompatActivity activity, final View rootView) {
        // Returns quietly for a null or finishing activity, so no ad view is created for a context
        // that is going away.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdSettings.addTestDevice(activity.getString(R.string.fb_test_device_id));

                adContainer = rootView.findViewById(R.id.smartad);
                placeLabel = rootView.findViewById(R.id.txtPlace);

                // The same preferences file the other screens open.
                if (prefs==null)
                    prefs=activity.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

                // 'fb' picks Facebook and 'admob' picks AdMob, ignoring case. A missing key
                // defaults to 'fb', and any other stored value, such as 'both', goes to the random
                // branch.
                String position = prefs.getString("extra_ad_p", "fb");
                if (position==null)
                    position="fb";

                if (position.equalsIgnoreCase("fb")) {
                    loadFacebookBanner(activity, true);
                } else if (position.equalsIgnoreCase("admob")) {
                    loadAdMobBanner(activity, true);
                } else {
                    // Math.random() is in [0,1), so each branch runs about half the time. Either
                    // way, true is the flag passed to the loader that runs.
                    boolean pickAdMob = Math.random() < 0.5;
                    if (pickAdMob) {
                        loadAdMobBanner(activity, true);

                    } else {
                        loadFacebookBanner(activity, true);

                    }
                }
            }
        });
    }
}
