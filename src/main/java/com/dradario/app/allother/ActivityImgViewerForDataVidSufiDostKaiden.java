/*
 * Shows one image full screen. The image arrives in the launching intent as a serializable stored
 * under 'model'. onCreate reads that object and closes the screen if the object or the extras are
 * missing. Otherwise it sets the toolbar title, requests a banner ad and loads the image URL into
 * a touch image view with Glide. One gray drawable serves as placeholder, error and fallback
 * image. The options menu offers download and share actions on that same image URL, plus an up
 * arrow that behaves like back.
 */
package com.dradario.app.allother;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.dradario.app.MediaBannerAdsAlex;
import com.dradario.app.R;

import customclass.TouchImageViewDataItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import model.localModelData.DataLocalForImageShareFly;

import util.UtilsData;

public class ActivityImgViewerForDataVidSufiDostKaiden extends AppCompatActivity {

    public Toolbar toolbar;
    public TouchImageViewDataItem imageView;

    public DataLocalForImageShareFly model=null;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the enter transition pair. onPause sets the matching pair for leaving the screen.
        overridePendingTransition (R.anim.activity_open_translate, R.anim.activity_close_scale);

        setContentView(R.layout.actvity_img_viewer_secure_screen_ayden);



        toolbar = findViewById(R.id.toolbar);
        imageView =  findViewById(R.id.imgMainImage);

        setSupportActionBar(toolbar);
        // The action bar exists because setSupportActionBar ran just before. The up arrow is
        // handled as back in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle= getIntent().getExtras();
        // Without extras there is nothing to show, so the else branch finishes at once.
        if (bundle!=null)
        {
            model=(DataLocalForImageShareFly) bundle.getSerializable("model");
            // A missing 'model' entry gives null. The return stops the rest of onCreate from
            // running on an activity that is already finishing.
            if (model==null)
            {
                finish();
                return;
            }
            // The decor view's root is passed so the banner helper can look up the ad container
            // and label by id in this layout.
            MediaBannerAdsAlex.showBannerAd(ActivityImgViewerForDataVidSufiDostKaiden.this,getWindow().getDecorView().getRootView());
            getSupportActionBar().setTitle(model.getTitle());
            // All three drawables are the same, so a pending load, a failed load and a null URL
            // all look alike.
            Glide.with(this)
                    .load(model.getImg_url())
                    .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                    .into(imageView);

            model.getTitle().trim();
            }else
        {
            finish();
            return;

        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }

            case R.id.action_download:
                // Both actions read the model from onCreate, and every path in onCreate that
                // leaves it null finishes the activity.
                UtilsData.CheckFileInLocalForDownload(ActivityImgViewerForDataVidSufiDostKaiden.this,model.getImg_url());
                return true;
            case R.id.action_update_share:
                // The share text is the app name, three line breaks, then the share link, sent
                // along with the image URL.
                UtilsData.shareWithAllApps(ActivityImgViewerForDataVidSufiDostKaiden.this,getResources().getString(R.string.app_name)+"\n\n\n"+getString(R.string.appsharelink),model.getImg_url());


                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // Overriding here makes leaving the screen use the reverse of the animations set in
        // onCreate.
        overridePendingTransition (R.anim.activity_open_scale,R.anim.activity_close_translate);

    }

    @Override
    public void onResume() {
        super.onResume();

    }



}
