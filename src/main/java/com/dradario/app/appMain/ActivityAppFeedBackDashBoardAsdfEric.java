/*
 * Lets the user send feedback: it fetches a list of reasons for a spinner, then collects a chosen
 * reason, typed text and an optional image, and posts them as one multipart request. onCreate
 * fills the shared AppconstantFtg.localLanguageList if it is empty, reads the user id, token and
 * language from preferences, starts the reason request and sends every view's clicks to onClick.
 * An image is added through the btnImage click, a runtime permission check, openImagePicker and
 * then onActivityResult, which compresses, size-checks and previews the file. That leaves hasImage
 * and imagePath set for the submit branch of onClick to read.
 */
package com.dradario.app.appMain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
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

import app.callbacks.FeedbackSubmitCallback;
import app.callbacks.SpamReasonCallback;

import database.SqliteDB;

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

public class ActivityAppFeedBackDashBoardAsdfEric extends AppCompatActivity implements View.OnClickListener {
    public Spinner spamSpinner;
    public Button imageButton;
    public TextView submitText;
    public CardView submitCard;
    /**
     * hasImage and imagePath always change together; every branch that clears one also clears the
     * other, so submit can trust hasImage alone.
     */
    public Boolean hasImage = false;
    public String imagePath = "";
    public RelativeLayout imageLayout;
    public ImageView mainImageView;
    public String userId = "", accessToken = "", langCode = "";
    public EditText feedbackEdit;
    public SqliteDB db;
    public ArrayAdapter<String> spinnerAdapter;
    public Call<SpamReasonModelFlyVideo> spamReasonCall;
    /**
     * Indexed directly by spinner position in the item listener set up in onCreate.
     */
    public final ArrayList<SpamReasonModelFlyVideo.SpamReasonList> spamReasons = new ArrayList<>();
    /**
     * -1 means no reason has been picked yet; the submit branch refuses to send while it holds
     * this value.
     */
    public int selectedReasonId = -1;
    public String feedbackText = "";
    public Call<SaveHashModelFlyStatus> submitCall;
    public PermissionListener permissionListener;
    public TextView headerView;
    public ImageView closeView;
    public SharedPreferences prefs;
    public ImageView cancelImageView;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Opens the Matisse picker for a single image, with camera capture stored through the given
     * FileProvider authority and a portrait-only screen. The result comes back to onActivityResult
     * under request code 1453, which must match the check there.
     */
    public final void openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(false, "com.dradario.app.provider")
                )
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Group)
                .imageEngine(new GlideEngine())
                .forResult(1453);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored, so the current
        // selection stays as it was.
        if(resultCode == RESULT_OK && requestCode == 1453) {
            ArrayList<String> list = Matisse.obtainPathResult(data);
            if(list.size()>0) {
                // The compressed copy is used rather than the picked file; an empty path means
                // nothing usable came back, and the previous selection is kept.
                String filePath = FilePickUtilsNew.compressMultipleSelectedImage(list.get(0),ActivityAppFeedBackDashBoardAsdfEric.this);
                if(!filePath.equalsIgnoreCase("")) {
                    File file = new File(filePath);
                    if(file.exists()) {
                        // State is set before the size check, so the reject branch below must
                        // reset both fields again, and hide an earlier pick's preview with them.
                        imagePath = file.getPath();
                        hasImage = true;
                        try {
                            // Compared in bytes, so anything over 5 MB (5,242,880 bytes) is
                            // rejected.
                            long file_size = file.length(); // in bytes
                            if (file_size > AppconstantFtg.MAX_IMAGE_SIZE * 1024 * 1024) {
                                hasImage = false;
                                imagePath = "";
                                imageLayout.setVisibility(View.GONE);
                                mainImageView.setImageBitmap(null);
                                UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(105, ""), this);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The preview loads through a URI built from the file, while imagePath
                        // keeps the plain path that the upload and the full view use.
                        String uriString = UtilsData.getUriFromFile(this, file).toString();

                        imageLayout.setVisibility(View.VISIBLE);
                        // The same gray drawable serves as placeholder, error and fallback image,
                        // so a failed load still shows a neutral box.
                        Glide.with(ActivityAppFeedBackDashBoardAsdfEric.this).load(uriString).placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                                .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                                .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                                .into(mainImageView);
                    }//file of image exists
                    else {
                        //file does not exists
                        imagePath = "";
                        hasImage = false;
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardSubmit:
                // Trimming makes whitespace-only text count as empty. The reason is checked before
                // the text, so with neither given only the reason toast appears.
                feedbackText = feedbackEdit.getText().toString().trim();
                if (selectedReasonId == -1) {
                    UtilsData.showToastShort("Select reason first !", ActivityAppFeedBackDashBoardAsdfEric.this);
                    return;
                } else if (feedbackText.isEmpty()) {
                    UtilsData.showToastShort("Enter your feedback !", ActivityAppFeedBackDashBoardAsdfEric.this);
                    return;
                }
                UtilsData.hideKeyboard(ActivityAppFeedBackDashBoardAsdfEric.this);
                // The progress dialog is shown before the request is built; nothing in this branch
                // dismisses it.
                UtilsData.ShowProgressDialog(ActivityAppFeedBackDashBoardAsdfEric.this, AppconstantFtg.localLanguageList.get(90,""));

                // Without an image the part stays null and is passed to SendPostSpam as null.
                MultipartBody.Part body = null;
                if (hasImage) {
                    File file = new File(imagePath);
                    // create RequestBody instance from file
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/*"), file);

                    // MultipartBody.Part is used to send also the actual file name
                    body =
                            MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                }
                // Each text field goes as its own multipart part, built from the values read in
                // onCreate and just above.
                RequestBody r_userId = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
                RequestBody r_accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), accessToken);
                RequestBody r_lngcode = RequestBody.create(MediaType.parse("multipart/form-data"), langCode);
                RequestBody r_feedback = RequestBody.create(MediaType.parse("multipart/form-data"), feedbackText);
                // The chosen reason id goes in the spam_reason_id part, and the data_id part is
                // always 0.
                RequestBody r_reason_id = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(selectedReasonId));
                RequestBody r_data_id = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(0));

                DataZoneAPI service = APIclientData.getClient().create(DataZoneAPI.class);
                // The header hash covers user id, token, feedback text, the digit 0 and the reason
                // id, joined as text in that order. For example, user "7", token "ab", text "hi"
                // and reason 3 give "7abhi03". Reordering or adding fields changes the hash.
                String hashed = UtilsData.findheader(userId + accessToken + feedbackText + 0+ selectedReasonId);

                submitCall = service.SendPostSpam( hashed, r_userId, r_accessToken,
                        r_lngcode, r_feedback, r_reason_id, r_data_id,
                        body);
                // The request runs asynchronously; FeedbackSubmitCallback is given this activity to
                // report back to.
                submitCall.enqueue(new FeedbackSubmitCallback(ActivityAppFeedBackDashBoardAsdfEric.this));
                break;
            case R.id.imgCancelSelectedImage:
                // Clearing both fields means the next submit sends no image part; the bitmap is
                // cleared as well as the layout hidden.
                imagePath = "";
                hasImage = false;
                imageLayout.setVisibility(View.GONE);
                mainImageView.setImageBitmap(null);
                break;
            case R.id.btnImage:
                // Below API 23 permissions are granted at install time, so the picker opens at
                // once.
                if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M) {
                    openImagePicker();
                }else {
                    // Asks for camera and storage permissions at runtime, with rationale and
                    // denial texts from the localized list. On grant, permissionListener (created
                    // in onCreate) opens the picker.
                    TedPermission.with(ActivityAppFeedBackDashBoardAsdfEric.this)
                            .setPermissionListener(permissionListener)
                            .setRationaleTitle(AppconstantFtg.localLanguageList.get(85,""))
                            .setRationaleMessage(AppconstantFtg.localLanguageList.get(86,""))
                            .setDeniedTitle(AppconstantFtg.localLanguageList.get(87,""))
                            .setDeniedMessage(AppconstantFtg.localLanguageList.get(88,""))
                            .setGotoSettingButtonText(AppconstantFtg.localLanguageList.get(89,""))
                            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .check();
                }
                break;
            case R.id.relativeImageView:
                // Tapping the preview hands the current imagePath to
                // UtilsData.OpenLocalImageInViewer.
                UtilsData.OpenLocalImageInViewer(ActivityAppFeedBackDashBoardAsdfEric.this,imagePath);
                break;
            case R.id.imgclose:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The open animation pair here is mirrored by the reverse pair set in onPause.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_app_feedback_vid_fly_screen_video_status_ean);

        db = SqliteDB.getInstance(this);
        // The shared string table is loaded only when it is empty, with the integer in column 0 as
        // the key and the text in column 1. Every lookup here uses get(key, ""), so a missing key
        // gives empty text. An exception is only printed and can leave the table partly filled.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {

                Cursor c_lng_data = db.ShowTableLngStrList();
                if (c_lng_data.getCount() > 0) {
                    for (c_lng_data.moveToFirst(); !c_lng_data.isAfterLast(); c_lng_data.moveToNext()) {
                        AppconstantFtg.localLanguageList.put(c_lng_data.getInt(0), c_lng_data.getString(1));
                    }
                }
                c_lng_data.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String headerTitle = AppconstantFtg.localLanguageList.get(95,"");
        spamSpinner = findViewById(R.id.SpamSpinner);
        imageButton = findViewById(R.id.btnImage);
        submitText = findViewById(R.id.txtSubmit);
        submitCard = findViewById(R.id.cardSubmit);
        imageLayout = findViewById(R.id.relativeImageView);
        mainImageView = findViewById(R.id.imgMainImage);
        feedbackEdit = findViewById(R.id.edtSpamFeedback);
        closeView=findViewById(R.id.imgclose);
        cancelImageView=findViewById(R.id.imgCancelSelectedImage);
        headerView=findViewById(R.id.txtHeader);
        headerView.setText(headerTitle);
        feedbackEdit.setHint(AppconstantFtg.localLanguageList.get(96,""));

        submitText.setText(AppconstantFtg.localLanguageList.get(97,""));

        imageButton.setText(AppconstantFtg.localLanguageList.get(98,""));

        Context context = getApplicationContext();
        prefs = context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // Stored values are read with the defaults "x", "x" and "en", and those defaults are used
        // in requests if nothing is stored.
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");

        // The anonymous subclass only defers to the superclass; no items are added to the adapter
        // in this file.
        spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_size_first_pager_ayden) {
            @Override
            @NonNull
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
        };
        spinnerAdapter.setDropDownViewResource(R.layout.selectedlistitem_sub_data_for_image_ean);
        // Reasons are requested only when a network is available. Offline, a toast is shown and
        // onBackPressed leaves the screen, but the rest of onCreate still runs.
        if (UtilsData.isNetworkAvailable(ActivityAppFeedBackDashBoardAsdfEric.this)) {
            DataZoneAPI apiService = APIclientData.getClient().create(DataZoneAPI.class);
            // The hash input ends with the literal "app", and the same literal is passed as the
            // last request parameter.
            String hashcode = UtilsData.findheader(userId + accessToken + langCode + "app");
            spamReasonCall = apiService.GetSpamReasonList(hashcode, userId, accessToken, langCode,"app");
            spamReasonCall.enqueue(new SpamReasonCallback(ActivityAppFeedBackDashBoardAsdfEric.this));
        } else {
            UtilsData.showToastShortForNoInternet(ActivityAppFeedBackDashBoardAsdfEric.this);
            onBackPressed();
        }
        submitCard.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        imageLayout.setOnClickListener(this);
        spamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItem, long id) {
                // Positions index spamReasons directly, so that list must line up with the
                // adapter entries, including index 0.
                selectedReasonId = spamReasons.get(selectedItem).getSpamReasonId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        closeView.setOnClickListener(this);
        cancelImageView.setOnClickListener(this);

        permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The Handler is created on the main thread in this callback, so runOnUiThread
                // runs its task right away. The net effect is that the picker opens 300 ms after
                // permission is granted.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // do your ui stuffs after delay
                                openImagePicker();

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

    @Override
    public void onDestroy() {
        // Stops the reason-list request if it was started; the field stays null when onCreate took
        // the offline branch.
        if (spamReasonCall != null) {
            spamReasonCall.cancel();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Plays the reverse of the animation pair used in onCreate.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
