/*
 * A screen for reporting a feed item as spam, identified by the "data_id" extra. The user picks a
 * reason, writes a message, and can attach one image, which is compressed and size-checked.
 * onCreate loads the localized UI strings from SQLite into a shared map if that map is still
 * empty, reads credentials from preferences, and asynchronously fetches the reason list for the
 * spinner. Attaching an image goes through a runtime permission check, then the Matisse picker,
 * then onActivityResult, which sets hasImage and imagePath. The submit tap validates the reason
 * and the message and sends everything as a multipart request. Both network replies are handled by
 * separate callback classes that receive this activity.
 */
package com.dradario.app.appMain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.dradario.app.R;

import database.SqliteDB;

import app.callbacks.FeedSpamReasonCallback;
import app.callbacks.SpamSubmitCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import matisse.Matisse;
import matisse.MimeType;
import matisse.engine.impl.GlideEngine;
import matisse.internal.entity.CaptureStrategy;

import model.allOther.SaveHashModelFlyStatus;
import model.spam.SpamReasonModelFlyVideo;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.ImagePicker.FilePickUtilsNew;
import util.UtilsData;

public class ActivitySpamForFeedSufiEmmanuel extends AppCompatActivity implements View.OnClickListener {

    public Spinner spamSpinner;
    public TextView submitText;
    public TextView headerText;
    public Button pickImageButton;
    public RelativeLayout imagePreviewLayout;
    public ImageView mainImage;
    public ImageView closeImage;
    public CardView submitCard;
    public EditText feedbackEdit;
    public ImageView cancelImageButton;
    public Call<SpamReasonModelFlyVideo> reasonCall;
    public Call<SaveHashModelFlyStatus> submitCall;
    /**
     * hasImage and imagePath describe the current attachment together. Every path in this class
     * that clears one also clears the other.
     */
    public Boolean hasImage = false;
    public String imagePath = "";
    public String userId = "", accessToken = "", langCode = "";
    public SqliteDB db;
    public PermissionListener permissionListener;
    /**
     * The id of the item being reported, taken from the "data_id" extra. It is sent with the
     * report.
     */
    public int spamId = 0;
    public ArrayAdapter<String> reasonAdapter;
    /**
     * Indexed like the spinner rows: row n's reason is looked up at index n of this list.
     */
    public final ArrayList<SpamReasonModelFlyVideo.SpamReasonList> spamReasons = new ArrayList<>();
    public SharedPreferences prefs;
    /**
     * -1 means no reason has been chosen yet, and submission is blocked until it changes.
     */
    public int selectedReasonId = -1;
    public String feedbackText = "";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgclose:
                onBackPressed();
                break;
            case R.id.imgCancelSelectedImage:
                // Drops the attachment, so a later submit sends no image part.
                hasImage = false;
                imagePath = "";
                imagePreviewLayout.setVisibility(View.GONE);
                mainImage.setImageBitmap(null);
                break;
            case R.id.btnImage:
                // From API 23 onward, camera and storage access must be granted at runtime. Older
                // versions grant them at install, so the picker opens directly. String keys 85–89
                // supply the rationale and denial texts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TedPermission.with(this).setPermissionListener(permissionListener).
                            setRationaleTitle(AppconstantFtg.localLanguageList.get(85, "")).
                            setRationaleMessage(AppconstantFtg.localLanguageList.get(86, "")).
                            setDeniedTitle(AppconstantFtg.localLanguageList.get(87, "")).
                            setDeniedMessage(AppconstantFtg.localLanguageList.get(88, "")).
                            setGotoSettingButtonText(AppconstantFtg.localLanguageList.get(89, ""))
                            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .check();
                } else {
                    openImagePicker();
                }
                break;
            case R.id.cardSubmit:
                // Checks run in order, reason first and then message. A whitespace-only message
                // counts as empty after trim().
                feedbackText = feedbackEdit.getText().toString().trim();
                if (selectedReasonId == -1) {
                    UtilsData.showToastShort("Select spam reason first !", this);
                    return;
                }
                if (feedbackText.isEmpty()) {
                    UtilsData.showToastShort("Enter your message !", this);
                    return;
                }

                UtilsData.hideKeyboard(this);
                UtilsData.ShowProgressDialog(this, AppconstantFtg.localLanguageList.get(90, ""));

                // Stays null when no image is attached and is passed to the call that way.
                MultipartBody.Part imagePart = null;
                if (hasImage) {
                    File file = new File(imagePath);

                    // create RequestBody instance from file
                    RequestBody requestFile =
                            RequestBody.create(
                                    MediaType.parse("image/*"),
                                    file
                            );

                    imagePart =
                            MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                }


                // add another part within the multipart request
                RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
                // Each text field is its own multipart part holding the raw string. Numeric ids
                // are converted with String.valueOf.
                RequestBody accessBody = RequestBody.create(MediaType.parse("multipart/form-data"), accessToken);
                RequestBody langBody = RequestBody.create(MediaType.parse("multipart/form-data"), langCode);
                RequestBody feedbackBody = RequestBody.create(MediaType.parse("multipart/form-data"), feedbackText);
                RequestBody reasonIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(selectedReasonId));
                RequestBody spamIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(spamId));


                DataZoneAPI requestInterface = APIclientData.getClient().create(DataZoneAPI.class);

                // The header value comes from userId, accessToken, feedbackText, spamId and
                // selectedReasonId joined in that order. For example, user "7", token "t", text
                // "hi", spamId 3 and reason 2 give "7thi32". Reordering the terms changes the
                // value.
                submitCall = requestInterface.SendPostSpam(
                        UtilsData.findheader(userId + accessToken + feedbackText + spamId + selectedReasonId),
                        userIdBody,
                        accessBody,
                        langBody,
                        feedbackBody,
                        reasonIdBody,
                        spamIdBody,
                        imagePart
                );
                // The request runs asynchronously, and SpamSubmitCallback receives the reply with
                // a reference to this activity.
                submitCall.enqueue(new SpamSubmitCallback(this));

                break;
            case R.id.relativeImageView:
                // Tapping the preview opens the attached local file by its path.
                UtilsData.OpenLocalImageInViewer(this, imagePath);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without extras there is no item to report, so the screen closes. super.onCreate still
        // has to be called before returning, because Android requires it of every onCreate.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            this.spamId = extra.getInt("data_id");
        } else {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_spam_feed_data_data_layout_ean);
        db = SqliteDB.getInstance(this);
        // The string map is shared and static, so it is filled only when empty. Each cursor row
        // supplies an int key in column 0 and its text in column 1.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor tableLngStrlist = db.ShowTableLngStrList();
                if (tableLngStrlist.getCount() > 0) {
                    tableLngStrlist.moveToFirst();
                    while (!tableLngStrlist.isAfterLast()) {

                        AppconstantFtg.localLanguageList.put(tableLngStrlist.getInt(0), tableLngStrlist.getString(1));
                        tableLngStrlist.moveToNext();
                    }
                }
                // The cursor is closed only when no exception occurred before this line.
                tableLngStrlist.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // initView must run before these setText calls, because the view fields are null until it
        // assigns them.
        String title = AppconstantFtg.localLanguageList.get(94, "");
        initView();
        this.headerText.setText(title);
        this.feedbackEdit.setHint(AppconstantFtg.localLanguageList.get(96, ""));
        this.submitText.setText(AppconstantFtg.localLanguageList.get(97, ""));
        this.pickImageButton.setText(AppconstantFtg.localLanguageList.get(98, ""));


        prefs = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // Missing keys default to "x" for the user id and access token, and to "en" for the
        // language.
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");

        // The overridden getView returns the base adapter's view unchanged.
        reasonAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_size_first_pager_ayden) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
        };
        reasonAdapter.setDropDownViewResource(R.layout.selectedlistitem_sub_data_for_image_ean);

        if (UtilsData.isNetworkAvailable(this)) {
            DataZoneAPI requestInterface = APIclientData.getClient().create(DataZoneAPI.class);
            // For example, user "7", token "t" and language "en" give the header input "7ten" +
            // "feed" = "7tenfeed". The "feed" type is also sent as its own parameter.
            reasonCall = requestInterface.GetSpamReasonList(UtilsData.findheader(userId + accessToken + langCode+"feed"), userId, accessToken, langCode,"feed");
            reasonCall.enqueue(new FeedSpamReasonCallback(this));
        } else {
            UtilsData.showToastShortForNoInternet(this);
            // Without a network the screen closes at once, because no reasons can be loaded.
            onBackPressed();
        }


        this.submitCard.setOnClickListener(this);
        this.pickImageButton.setOnClickListener(this);
        this.imagePreviewLayout.setOnClickListener(this);


        this.spamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Row 0 is skipped, so picking it never sets a reason, and selectedReasonId stays
                // -1 until another row is chosen.
                if (position != 0) {
                    selectedReasonId = spamReasons.get(position).getSpamReasonId();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        closeImage.setOnClickListener(this);
        cancelImageButton.setOnClickListener(this);

        // Once permission is granted, the picker opens 300 ms later on the UI thread. A denial
        // does nothing here.
        permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                callOpenImagePicker(ActivitySpamForFeedSufiEmmanuel.this);
                            }
                        });

                    }
                }, 300);

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        };
    }

    /**
     * Configures Matisse for a single image, with camera capture saved through the
     * "com.dradario.app.provider" authority. The picker is locked to portrait. Request code 1453
     * is the one onActivityResult checks.
     */
    public final void openImagePicker() {
        Matisse.from(ActivitySpamForFeedSufiEmmanuel.this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(false, "com.dradario.app.provider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Group)
                .imageEngine(new GlideEngine())
                .forResult(1453);
    }


    /**
     * Lets the anonymous permission callback open the picker on a given instance.
     */
    public static void callOpenImagePicker(ActivitySpamForFeedSufiEmmanuel activity) {
        activity.openImagePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the picker's request code 1453 is handled. Cancelled picks
        // leave the current attachment as it was.
        if (resultCode == RESULT_OK && requestCode == 1453) {

            List<String> selected = Matisse.obtainPathResult(data);

            if (selected.size() > 0) {
                // Only the first path is used. An empty compressed path skips the rest and keeps
                // the previous attachment.
                final String compressedPath = FilePickUtilsNew.compressMultipleSelectedImage(selected.get(0), this);
                if (!compressedPath.equalsIgnoreCase("")) {
                    final File file = new File(compressedPath);
                    if (file.exists()) {
                        hasImage = true;
                        imagePath = file.getPath();
                        try {
                            // Compared in bytes, so anything over 5 MB (5,242,880 bytes) is
                            // rejected, and an earlier pick's preview goes with the selection.
                            long size = file.length();
                            if (size > AppconstantFtg.MAX_IMAGE_SIZE * 1024 * 1024) {
                                hasImage = false;
                                imagePath = "";
                                imagePreviewLayout.setVisibility(View.GONE);
                                mainImage.setImageBitmap(null);
                                UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(105, ""), this);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The preview loads the file through a URI. One gray drawable serves as
                        // the placeholder, the error image and the fallback.
                        Uri uri = UtilsData.getUriFromFile(this, file);
                        final String uriStr = uri.toString();
                        imagePreviewLayout.setVisibility(View.VISIBLE);
                        Glide.with(this).load(uriStr).placeholder(R.drawable.default_gray_image_behaviour_image_large_arter).error(R.drawable.default_gray_image_behaviour_image_large_arter).fallback(R.drawable.default_gray_image_behaviour_image_large_arter).into(mainImage);
                    } else {
                        // When the compressed file does not exist, the attachment is cleared but
                        // the preview view is not hidden here.
                        imagePath = "";
                        hasImage = false;
                    }
                }
            }
        }
    }

    /**
     * Assigns every view field from the layout, so it must run after setContentView.
     */
    private void initView() {
        this.spamSpinner = findViewById(R.id.SpamSpinner);
        this.pickImageButton = findViewById(R.id.btnImage);
        this.submitText = findViewById(R.id.txtSubmit);
        this.submitCard = findViewById(R.id.cardSubmit);
        this.imagePreviewLayout = findViewById(R.id.relativeImageView);
        this.mainImage = findViewById(R.id.imgMainImage);
        this.feedbackEdit = findViewById(R.id.edtSpamFeedback);
        this.closeImage = findViewById(R.id.imgclose);
        this.cancelImageButton = findViewById(R.id.imgCancelSelectedImage);
        this.headerText = findViewById(R.id.txtHeader);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending reason-list request before the activity is torn down. The submit call
        // is not touched here.
        if (reasonCall != null) {
            reasonCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
