/*
 * Keeps process-wide state for full-screen interstitial ads from two networks, Audience Network
 * and AdMob, and sets up the SDKs at startup. loadFullAd passes the shouldShowAd gate, then loads
 * both interstitials on the UI thread in the order the "extra_ad_p" preference selects. showFullAd
 * checks the same gate, shows a full-screen progress dialog, and after a delay a FullAdDelayTask
 * dismisses it and calls showFanThenAdmob or showAdmobThenFan. The shared state is the prefs
 * handle, the two interstitial objects, the fanCanLoad and admobCanLoad flags that stop a second
 * request while one is pending, and the static progress dialog.
 */
package com.dradario.app.allother;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.FacebookSdk;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.dradario.app.R;

import app.ads.zone.ZoneAdMobListener;
import app.ads.zone.ZoneFacebookListener;
import app.ads.zone.ZoneFacebookAltListener;
import app.ads.zone.ZoneAdMobAltListener;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import listener.AdCustomListenerData;

import util.AppconstantFtg;

public class ZoneVidAppDataShareKing extends MultiDexApplication {

    /**
     * Opened lazily from "dradario_pref" by whichever method needs it first, so it stays null
     * until then.
     */
    public SharedPreferences prefs;


    /**
     * shouldShowAd compares this against the "ad_limit_count" preference, and ads are allowed only
     * while it stays below that limit.
     */
    public static int globalAdCount = 0;

    /**
     * Created in loadAdmobInterstitial from the first activity passed in, then reused for every
     * later load and show.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public static com.facebook.ads.InterstitialAd fanInterstitial;

    /**
     * Cleared just before a load is requested and set back by listener callbacks, so repeated load
     * calls while a request is pending do nothing.
     */
    public boolean fanCanLoad = true;
    public boolean admobCanLoad = true;

    public static int openActCount = 1;
    public static int openCATCount = 0;
    public static int openTRENDCount = 0;

    /**
     * Each showFullAd call replaces this dialog reference, so dismissProgressDialog only reaches
     * the most recently created dialog.
     */
    public static AlertDialog.Builder progressDialogBuilder;
    public static AlertDialog progressDialog;


    /**
     * Does nothing when no dialog exists or it is not showing, and any exception thrown while
     * dismissing is printed, not rethrown.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Assigned at the start of onCreate, so this returns null before the application is created.
     */
    public static ZoneVidAppDataShareKing appInstance;
    public static synchronized ZoneVidAppDataShareKing getAppInstance() {
        return appInstance;
    }

    /**
     * Holds the same object as appInstance but is assigned later in onCreate, after the Facebook
     * setup.
     */
    public static ZoneVidAppDataShareKing instance;
    public static ZoneVidAppDataShareKing getInstance() {
        return instance;
    }


    /**
     * The Audience Network ad wins only if it is loaded and not invalidated, then AdMob if loaded.
     * With neither ready, the listener gets code 5 with the caller's adType. Setting the Alt
     * listener replaces the one installed at load time, so its callbacks now reach that listener.
     */
    public final void showFanThenAdmob(final int adType, final AdCustomListenerData listenerData) {
        if (fanInterstitial != null && fanInterstitial.isAdLoaded() && !fanInterstitial.isAdInvalidated()) {
            fanInterstitial.setAdListener(new ZoneFacebookAltListener(ZoneVidAppDataShareKing.this, listenerData, adType));
            fanInterstitial.show();
        } else if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.setAdListener(new ZoneAdMobAltListener(ZoneVidAppDataShareKing.this, listenerData, adType));
            admobInterstitial.show();
        } else if (listenerData != null) {
            listenerData.AdEventListener(adType, 5);
        }
    }

    /**
     * Mirrors showFanThenAdmob with AdMob tried first and the non-Alt listeners installed. The
     * same code 5 goes to the listener when neither ad is ready.
     */
    public final void showAdmobThenFan(final int adType, final AdCustomListenerData listenerData) {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.setAdListener(new ZoneAdMobListener(ZoneVidAppDataShareKing.this, listenerData, adType));
            admobInterstitial.show();
        } else if (fanInterstitial != null && fanInterstitial.isAdLoaded() && !fanInterstitial.isAdInvalidated()) {
            fanInterstitial.setAdListener(new ZoneFacebookListener(ZoneVidAppDataShareKing.this, listenerData, adType));
            fanInterstitial.show();
        } else if (listenerData != null) {
            listenerData.AdEventListener(adType, 5);
        }
    }



    /**
     * A load is requested only when no ad is loaded, none is loading and admobCanLoad is true. The
     * listener is installed on every call, even when no load starts, so it replaces any show-time
     * listener set earlier.
     */
    public final void loadAdmobInterstitial(final Activity activity) {
        if (admobInterstitial == null) {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
            admobInterstitial.setAdUnitId(getString(R.string.adm_interstial_id));
        }

        if (!admobInterstitial.isLoaded()) {
            if (admobCanLoad && (!admobInterstitial.isLoading())) {
                admobCanLoad = false;
                admobInterstitial.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.admb_test_device_id)).build());
            }
        }

        admobInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Resetting the flag on load, failure, close or click lets the next
                // loadAdmobInterstitial call request a fresh ad.
                admobCanLoad = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                admobCanLoad = true;
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                admobCanLoad = true;
            }


            @Override
            public void onAdClicked() {
                admobCanLoad = true;
            }
        });
    }



    /**
     * Requests an ad when none is loaded, or when the loaded one has been invalidated, each time
     * only if fanCanLoad allows it.
     */
    public final void loadFanInterstitial(Activity activity) {
        if (fanInterstitial == null) {
            fanInterstitial = new com.facebook.ads.InterstitialAd(activity, getString(R.string.fan_interstial_id));
        }

        if (!fanInterstitial.isAdLoaded()) {
            if (fanCanLoad) {
                fanCanLoad = false;
                fanInterstitial.loadAd();
            }
        } else {
            if (fanInterstitial.isAdInvalidated() && fanCanLoad) {
                fanCanLoad = false;
                fanInterstitial.loadAd();
            }
        }

        fanInterstitial.setAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
                // Kept false while the ad is on screen, so no reload starts until it is dismissed.
                fanCanLoad = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                fanCanLoad = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // For error code 7004 the flag stays false, so later loadFanInterstitial calls
                // will not request again until some other callback sets it true.
                if (adError.getErrorCode() != 7004) {
                    fanCanLoad = true;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                fanCanLoad = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                fanCanLoad = true;
            }
        });
    }



    /**
     * Both networks are always loaded, and the preference only changes which goes first. "fb", a
     * missing key or any unknown value puts Audience Network first, while "admob" and "random" put
     * AdMob first.
     */
    public final void loadAdsInPreferredOrder(final Activity activity) {
        if (activity == null) return;
        if (activity.isFinishing()) return;
        AdSettings.addTestDevice(getString(R.string.fb_test_device_id));

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Read inside the UI-thread runnable, so prefs may be assigned here rather than on
                // the calling thread.
                if (prefs == null) prefs = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
                String preferredAd = prefs.getString("extra_ad_p", "fb");

                if (preferredAd.equalsIgnoreCase("fb")) {
                    loadFanInterstitial(activity);
                    loadAdmobInterstitial(activity);
                } else if (preferredAd.equalsIgnoreCase("admob")) {
                    loadAdmobInterstitial(activity);
                    loadFanInterstitial(activity);
                } else if (preferredAd.equalsIgnoreCase("random")) {
                    loadAdmobInterstitial(activity);
                    loadFanInterstitial(activity);
                } else {
                    loadFanInterstitial(activity);
                    loadAdmobInterstitial(activity);
                }
            }
        });
    }



    /**
     * An "ad_enable_not" of 0, which is the default, turns ads off completely. Otherwise, with a
     * limit of 56, a count of 55 returns true and 56 returns false. With no stored preferences
     * this always returns false.
     */
    public final boolean shouldShowAd() {
        if(prefs == null) {
            prefs = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        }

        int adLimitGlobal = prefs.getInt("ad_limit_count", 56);
        int adEnableStatus = prefs.getInt("ad_enable_not", 0);

        if(adEnableStatus == 0) return false;

        return globalAdCount < adLimitGlobal;
    }



    public void loadFullAd(Activity activity) {
        if (!shouldShowAd()) return;
        loadAdsInPreferredOrder(activity);
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before any
        // class from them is used.
        MultiDex.install(this);
    }


    /**
     * Audience Network and Firebase are set up before Mobile Ads, and all three are set up before
     * any activity can call the load or show methods.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;

        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.fullyInitialize();
        AudienceNetworkAds.initialize(this);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        AdSettings.addTestDevice(getString(R.string.fb_test_device_id));

        instance = this;
        FirebaseApp.initializeApp(this);

        MobileAds.initialize(this);

        Resources resources = getResources();
        // Ends the process when the application has no resources, because the font and string
        // lookups below depend on them.
        if (resources == null) Process.killProcess(Process.myPid());

        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(this, config);


        // Every view inflated through ViewPump gets the Inter Regular font unless its fontPath
        // attribute names another.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Inter-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }





    /**
     * Posted by showFullAd with that call's arguments, and it carries them to AdShowTask once the
     * delay ends.
     */
    private class FullAdDelayTask implements Runnable {

        private final ZoneVidAppDataShareKing owner;
        AppCompatActivity activity;
        int adType;
        AdCustomListenerData listenerData;


        FullAdDelayTask(ZoneVidAppDataShareKing owner, AppCompatActivity activity, int adType, AdCustomListenerData listenerData) {
            this.owner = owner;
            this.activity = activity;
            this.adType = adType;
            this.listenerData = listenerData;
        }


        /**
         * Closes the progress dialog before choosing a network, so the dialog never sits on top of
         * the ad.
         */
        private class AdShowTask implements Runnable {
            private final FullAdDelayTask delayTask;
            AdShowTask(FullAdDelayTask delayTask) {
                this.delayTask = delayTask;
            }

            @Override
            public void run() {
                dismissProgressDialog();
                // prefs is set here because showFullAd opens it before posting the delay task.
                String preferredAd = delayTask.owner.prefs.getString("extra_ad_p", "fb");
                if (preferredAd == null)
                    preferredAd = "fb";

                if (preferredAd.equalsIgnoreCase("fb")) {
                    delayTask.owner.showFanThenAdmob(delayTask.adType, delayTask.listenerData);
                } else if (preferredAd.equalsIgnoreCase("admob")) {
                    delayTask.owner.showAdmobThenFan(delayTask.adType, delayTask.listenerData);
                } else if (Math.random() < 0.5) {
                    delayTask.owner.showFanThenAdmob(delayTask.adType, delayTask.listenerData);
                } else {
                    delayTask.owner.showAdmobThenFan(delayTask.adType, delayTask.listenerData);
                }
            }
        }


        @Override
        public void run() {
            // The ad is shown on the activity's UI thread after the delay, so the chosen network's
            // show() and the dialog dismissal both run where views may be touched. Without an
            // activity it runs here, on the thread that posted the delay.
            if (this.activity != null)
                this.activity.runOnUiThread(new ZoneVidAppDataShareKing.FullAdDelayTask.AdShowTask(this));
            else
                new ZoneVidAppDataShareKing.FullAdDelayTask.AdShowTask(this).run();
        }
    }


    /**
     * When the gate fails, the listener gets AD_LIMIT_REACHED and no dialog is shown. The
     * no-argument Handler binds to the calling thread's Looper, so the caller must be on a Looper
     * thread, normally the main one.
     */
    public void showFullAd(final AppCompatActivity activity, final int adType, @Nullable final AdCustomListenerData listenerData) {
        AdSettings.addTestDevice(getString(R.string.fb_test_device_id));
        if (!shouldShowAd()) {
            if (listenerData != null)
                listenerData.AdEventListener(adType, AppconstantFtg.AD_LIMIT_REACHED);
            return;
        }
        if(prefs == null) {
            prefs = getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        }

        if (activity != null) {
            try {

                progressDialogBuilder = new AlertDialog.Builder(activity);

                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

                @SuppressLint("InflateParams")
                View layout = inflater.inflate(R.layout.ad_progrss_dialog_esse, null);

                progressDialogBuilder.setView(layout);
                // The dialog cannot be cancelled by the back key or an outside touch, so only
                // dismissProgressDialog closes it.
                progressDialogBuilder.setCancelable(false);

                progressDialog = progressDialogBuilder.create();
                // A transparent window background leaves only the inflated layout visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                Window window = progressDialog.getWindow();

                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                // Copied after setGravity, so the centred gravity is kept when these attributes
                // are written back.
                wmlp.copyFrom(window.getAttributes());


                Display d = activity.getWindowManager().getDefaultDisplay();
                Point p = new Point();
                d.getSize(p);
                // The dialog window takes the full display size in pixels, so a 1080 by 1920
                // display gives a 1080 by 1920 dialog.
                wmlp.width = p.x;
                wmlp.height = p.y;


                window.setAttributes(wmlp);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (Exception e) {
                // A failure while building the dialog is only printed, and the delayed ad still
                // runs below.
                e.printStackTrace();
            }
        }

        // give the progress dialog a moment on screen before the ad is shown
        new Handler().postDelayed(new FullAdDelayTask(this, activity, adType, listenerData), 900);
    }

}
