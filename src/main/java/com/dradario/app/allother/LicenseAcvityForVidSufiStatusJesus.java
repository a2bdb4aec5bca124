/*
 * Shows an in-app licenses screen that lists the app's third-party libraries and their license
 * types, and offers a button that opens a full-screen media-sources dialog. The activity's context
 * is wrapped by ViewPump before any view exists, so every layout inflated here passes through
 * ViewPump's interceptors. onCreate inflates the layout and enables the action-bar up arrow. It
 * then wires the sources button, builds the Licenser list and loads the generated HTML into the
 * WebView. The up arrow is then handled in onOptionsItemSelected by going back.
 */
package com.dradario.app.allother;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.marcoscg.licenser.Library;
import com.marcoscg.licenser.License;
import com.marcoscg.licenser.Licenser;
import com.dradario.app.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LicenseAcvityForVidSufiStatusJesus extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping has to happen here, before onCreate inflates anything; views inflated earlier
        // would bypass ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the btnsources and webView ids looked up below, or findViewById
        // returns null and the calls on it throw.
        setContentView(R.layout.actvity_licenses_five_display_reston);

        // getSupportActionBar depends on the activity theme providing an action bar. The up arrow
        // enabled here reports clicks as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Licenses");

        // Each click builds a fresh Dialog; nothing is cached between clicks.
        findViewById(R.id.btnsources).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception while building or showing the dialog is only printed, so a failure
                // leaves the screen as it was.
                try {
                    final Dialog dialog = new Dialog(LicenseAcvityForVidSufiStatusJesus.this);
                    // requestWindowFeature must be called before setContentView on the dialog, or
                    // Android throws, which the catch below would swallow.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_media_sources_common_display_ayden);
                    // A transparent window background lets the dialog layout's own background show
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(true);

                    // The id is looked up inside the dialog's layout, not the activity's.
                    TextView txtExit = dialog.findViewById(R.id.txtDialogRetryCancel);
                    txtExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    // Sizing runs after show() so it applies to the window once it is attached;
                    // the dialog then fills the screen in both directions.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each setLibrary call returns a Licenser, so the calls chain and the entries build up in
        // one object. Nothing is rendered until getHTMLContent below.
        Licenser licenser = new Licenser()
                .setCustomNoticeTitle("Notices for files:")
                .setLibrary(new Library("Android Support Libraries", "https://developer.android.com/topic/libraries/support-library/index.html", License.APACHE))
                .setLibrary(new Library("Retrofit", "https://github.com/square/retrofit/blob/master/LICENSE.txt", License.APACHE))
                .setLibrary(new Library("Otto - An event bus by Square", "https://github.com/square/otto/blob/master/README.md", License.APACHE))
                .setLibrary(new Library("Firebase", "https://github.com/firebase/FirebaseUI-Android/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("SDP - a scalable size unit", "https://github.com/intuit/sdp/blob/master/LICENSE", License.MIT))
                .setLibrary(new Library("Universal Image Loader", "https://github.com/nostra13/Android-Universal-Image-Loader/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("Android-SpinKit", "https://github.com/ybq/Android-SpinKit/blob/master/LICENSE", License.MIT))
                .setLibrary(new Library("Compressor", "https://github.com/zetbaitsu/Compressor", License.APACHE))
                .setLibrary(new Library("CircleImageView", "https://github.com/hdodenhof/CircleImageView/blob/master/LICENSE.txt", License.APACHE))
                .setLibrary(new Library("RichLink-Preview", "https://github.com/PonnamKarthik/RichLinkPreview/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("HtmlTextView for Android", "https://github.com/PrivacyApps/html-textview/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("Toggle", "https://github.com/Angads25/android-toggle/blob/release/LICENSE", License.APACHE))
                .setLibrary(new Library("TedPermission", "https://github.com/ParkSangGwon/TedPermission", License.APACHE))
                .setLibrary(new Library("PRDownloader", "https://github.com/MindorksOpenSource/PRDownloader/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("ImageViewTouch", "https://github.com/sephiroth74/ImageViewZoom/blob/master/LICENSE", License.MIT))
                .setLibrary(new Library("Show/Hide Password", "https://github.com/scottyab/showhidepasswordedittext/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("Top Snackbar", "https://github.com/AndreiD/TSnackBar", License.APACHE))
                .setLibrary(new Library("ImagePickerUtil", "https://github.com/himangipatel/ImagePickerUtil", License.APACHE))
                .setLibrary(new Library("Android-pagecurl", "https://github.com/harism/android-pagecurl/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("Matisse", "https://github.com/zhihu/Matisse/blob/master/LICENSE.txt", License.APACHE))
                .setLibrary(new Library("TouchImageView", "https://github.com/MikeOrtiz/TouchImageView/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("StickyScrollView", "https://github.com/nitrico/StickyScrollView", License.APACHE))
                .setLibrary(new Library("Icon made by", "https://www.flaticon.com/", License.APACHE))
                .setLibrary(new Library("FinestWebView", "https://github.com/TheFinestArtist/FinestWebView-Android", License.MIT))
                .setLibrary(new Library("Calligraphy", "https://github.com/InflationX/Calligraphy/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("ExoPlayer", "https://github.com/google/ExoPlayer/blob/release-v2/LICENSE", License.APACHE))
                .setLibrary(new Library("AndroidStaggeredGrid", "https://github.com/etsy/AndroidStaggeredGrid", License.APACHE))
                .setLibrary(new Library("SmartAd", "https://github.com/ShockUtility/SmartAdForAndroid", License.MIT))
                .setLibrary(new Library("Glide", "https://github.com/bumptech/glide/blob/master/LICENSE", License.MIT))
                .setLibrary(new Library("Glide", "https://github.com/bumptech/glide/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("Smart App Rate", "https://github.com/codemybrainsout/smart-app-rate/blob/master/LICENSE", License.APACHE))
                .setLibrary(new Library("Licenser", "https://github.com/marcoscgdev/Licenser", License.MIT));

        WebView webView = findViewById(R.id.webView);
        // The HTML string is passed inline rather than loaded from a file or URL. The charset
        // travels in the MIME type because the encoding argument is null.
        webView.loadData(licenser.getHTMLContent(), "text/html; charset=UTF-8", null);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id the framework gives the up arrow enabled in onCreate. Going
        // back closes this activity as the back key would.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other item falls through to the default handling, which returns false when nothing
        // consumes it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only defers to the superclass; nothing is saved or released here.
        super.onPause();
    }
}
