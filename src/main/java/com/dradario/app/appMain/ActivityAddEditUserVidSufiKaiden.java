/*
 * Lets the signed-in user edit their profile name, phone, birth date and photo, then posts the
 * result to the server as a multipart form. onCreate loads the localized string table if it is
 * empty, fills the form from values saved in shared preferences and routes every tappable view to
 * onClick. Tapping the photo button asks for camera and storage permissions and then opens the
 * Matisse picker. onActivityResult compresses and size-checks the picked image and records it in
 * isImgSelected and localImageUri. Tapping send copies the form into the str_ fields and calls
 * startProfileCreate, which the snack bar action can call again later with those same fields.
 */
package com.dradario.app.appMain;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.dradario.app.R;
import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;

import app.callbacks.BirthDatePickerListener;
import app.callbacks.ProfileUpdateCallback;

import database.SqliteDB;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import listener.SnackbarActionListnerTaf;

import matisse.Matisse;
import matisse.MimeType;
import matisse.engine.impl.GlideEngine;
import matisse.internal.entity.CaptureStrategy;

import model.allOther.DadaUserLoginModelVideoFly;
import model.localModelData.DataLocalForImageShareFly;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.ImagePicker.FilePickUtilsNew;
import util.UtilsData;

public class ActivityAddEditUserVidSufiKaiden extends AppCompatActivity implements View.OnClickListener, SnackbarActionListnerTaf {
    public ImageView imgclose, imgUser, imgChangeImage;
    public ImageView imgSend;
    public TextView txtHeader;
    public EditText edtUserFullName, edtPhone, edtBirthdate;
    public TextInputLayout textUserFullName, textPhone, TextBirthdate;
    public SnackbarActionListnerTaf mListnerTaf;
    /**
     * Values read from the form at send time. They start empty and only the send branch of onClick
     * fills them, so a request made before that carries an empty name, mobile and birth date.
     */
    public String str_UserFullName = "", str_UserMobile = "", str_Birthdate = "";
    public SharedPreferences pref;
    public SqliteDB dbHelper;
    public TextView txtEmail, txtUniqueName;
    /**
     * True only while localImageUri names an existing picked file within the size limit.
     * startProfileCreate attaches an image part only when it is true.
     */
    public Boolean isImgSelected = false;
    /**
     * localImageUri holds a file-system path, not a URI: it is built with File.getPath and read
     * back with new File. The str_user fields hold the saved profile loaded in onCreate and are
     * used for prefilling and for the photo viewer; editing the form never changes them.
     */
    public String localImageUri = "", str_UserId = "", str_accessToken = "", str_UserLang_code = "", str_userFullName = "", str_userMail = "", str_userUniqueName = "", str_userImageChat = "", str_userMobileNo = "", str_userBirth = "";
    /**
     * Both are read from preferences in onCreate and sent unchanged as decimal text, because this
     * screen has no control that changes them.
     */
    public int int_interested_nonvage = 0, int_allow_chat = 1;
    public Call<DadaUserLoginModelVideoFly> mCall;
    public PermissionListener mPermissionListener;

    @Override
    public void SnackbarClickAction(int action) {
        // Both known actions retry the same request, and any other action value is ignored.
        switch (action) {
            case 0:
                startProfileCreate();
                break;
            case 1:
                startProfileCreate();
                break;

        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Without a network only a toast is shown and nothing is sent. Otherwise the keyboard is
     * hidden and a progress dialog is shown before the call, which is kept in mCall and handed to
     * a ProfileUpdateCallback built with this activity.
     */
    public final void startProfileCreate() {
        if (UtilsData.isNetworkAvailable(ActivityAddEditUserVidSufiKaiden.this)) {
            UtilsData.hideKeyboard(ActivityAddEditUserVidSufiKaiden.this);
            UtilsData.ShowProgressDialog(ActivityAddEditUserVidSufiKaiden.this, AppconstantFtg.localLanguageList.get(90, ""));
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("userId", str_UserId);
            builder.addFormDataPart("accessToken", str_accessToken);
            builder.addFormDataPart("lngcode", str_UserLang_code);
            builder.addFormDataPart("name", str_UserFullName);
            builder.addFormDataPart("mobile", str_UserMobile);
            builder.addFormDataPart("birth_date", str_Birthdate);
            // Integer flags are sent as their decimal text, so 0 becomes "0".
            builder.addFormDataPart("interested_in_nonvage", int_interested_nonvage + "");
            builder.addFormDataPart("allow_chat", int_allow_chat + "");
            // The photo is added only when a picked file passed the checks in onActivityResult;
            // otherwise the server receives only the text fields.
            if (isImgSelected) {
                File imgFile = new File(localImageUri);
                builder.addFormDataPart("image", imgFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imgFile));
            }
            MultipartBody multipartBody = builder.build();
            // The header is derived from userId, mobile, interest flag, name and language code,
            // joined in that order. For example, id "12", mobile "555", flag 0, name "Ann" and
            // code "en" give "125550Annen". Birth date, allow_chat and the image do not feed it,
            // and reordering the pieces changes the value passed to findheader.
            mCall = APIclientData.getClient().create(DataZoneAPI.class).CreateUserGeneralInfo(UtilsData.findheader(str_UserId + str_UserMobile + int_interested_nonvage + str_UserFullName + str_UserLang_code), multipartBody);
            mCall.enqueue(new ProfileUpdateCallback(this));
        } else {
            UtilsData.showToastShortForNoInternet(ActivityAddEditUserVidSufiKaiden.this);
        }
    }

    /**
     * Opens the picker for a single image with camera capture on and returns under request code
     * 1453, which onActivityResult matches. It makes no permission check of its own: on API 23 and
     * later it is reached through the granted permission listener, and on older versions directly.
     */
    public final void ShowImagePickerWithPermission() {
        Matisse.from(ActivityAddEditUserVidSufiKaiden.this).choose(MimeType.ofImage()).countable(false).capture(true).captureStrategy(new CaptureStrategy(false, "com.dradario.app.provider")).maxSelectable(1).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).theme(R.style.Matisse_Group).imageEngine(new GlideEngine()).forResult(1453);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current selection untouched.
        if (resultCode == RESULT_OK && requestCode == 1453) {
            ArrayList<String> listSelectedImage = Matisse.obtainPathResult(data);
            if (listSelectedImage.size() > 0) {
                String imagePath = listSelectedImage.get(0);
                // The compressed copy, not the original pick, is what gets size-checked, previewed
                // and uploaded. An empty result leaves the selection unchanged.
                imagePath = FilePickUtilsNew.compressMultipleSelectedImage(imagePath, ActivityAddEditUserVidSufiKaiden.this);
                if (!imagePath.equalsIgnoreCase("")) {
                    File file = new File(imagePath);
                    if (file.exists()) {
                        // The selection is recorded before the size check so that the check can
                        // undo it.
                        isImgSelected = true;
                        localImageUri = file.getPath();
                        try {
                            long length = file.length();
                            // images larger than 5 MB (5,242,880 bytes) are rejected, and the
                            // saved photo shows again in place of an earlier pick
                            if (length > AppconstantFtg.MAX_IMAGE_SIZE * 1024 * 1024) {
                                isImgSelected = false;
                                localImageUri = "";
                                int savedPlaceHolder = UtilsData.getRandomProfilePlaceholder();
                                Glide.with(ActivityAddEditUserVidSufiKaiden.this).load(str_userImageChat).placeholder(savedPlaceHolder).error(savedPlaceHolder).fallback(savedPlaceHolder).into(imgUser);
                                UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(105, ""), ActivityAddEditUserVidSufiKaiden.this);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The preview loads a URI made from the file rather than the raw path, and
                        // a random placeholder shows while loading or on failure.
                        String imageUri = UtilsData.getUriFromFile(ActivityAddEditUserVidSufiKaiden.this, new File(imagePath)).toString();
                        int imagePlaceHolderLogo = UtilsData.getRandomProfilePlaceholder();
                        Glide.with(ActivityAddEditUserVidSufiKaiden.this).load(imageUri).placeholder(imagePlaceHolderLogo).error(imagePlaceHolderLogo).fallback(imagePlaceHolderLogo).into(imgUser);
                    } else {
                        // A compressed path that does not exist clears any earlier selection, so
                        // an older pick is not uploaded.
                        isImgSelected = false;
                        localImageUri = "";
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edtBirthdate:
                final Calendar calendar = Calendar.getInstance();
                // Opens the date picker at today's date and gives BirthDatePickerListener this
                // activity to receive the chosen date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new BirthDatePickerListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datePickerDialog.show();
                break;
            case R.id.imgChangeImage:
                // Runtime permissions exist from API 23, so older devices open the picker at once.
                // On newer ones the picker opens only through mPermissionListener after all three
                // permissions are granted, with rationale and denial texts looked up in the
                // localized table.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TedPermission.with(ActivityAddEditUserVidSufiKaiden.this).setPermissionListener(mPermissionListener).setRationaleTitle(AppconstantFtg.localLanguageList.get(85, "")).setRationaleMessage(AppconstantFtg.localLanguageList.get(86, "")).setDeniedTitle(AppconstantFtg.localLanguageList.get(87, "")).setDeniedMessage(AppconstantFtg.localLanguageList.get(88, "")).setGotoSettingButtonText(AppconstantFtg.localLanguageList.get(89, "")).setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).check();
                } else
                    ShowImagePickerWithPermission();
                break;
            case R.id.imgSend:
                // Name and phone are trimmed but the birth date is taken as is. Only the name is
                // required, and an empty name stops with a toast before any request is made.
                str_UserFullName = edtUserFullName.getText().toString().trim();
                str_UserMobile = edtPhone.getText().toString().trim();
                str_Birthdate = edtBirthdate.getEditableText().toString();
                if (str_UserFullName.isEmpty()) {
                    UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(106, ""), ActivityAddEditUserVidSufiKaiden.this);
                    return;
                }
                startProfileCreate();
                break;
            case R.id.imgUser:
                // Opens the full-screen viewer only for the saved profile image URL, so a newly
                // picked local image is not shown here. With no saved image the tap does nothing.
                if (!str_userImageChat.equalsIgnoreCase("")) {
                    DataLocalForImageShareFly dataLocalForImageShareFly = new DataLocalForImageShareFly(str_userImageChat, str_userFullName, str_userUniqueName);
                    Intent intent = new Intent(ActivityAddEditUserVidSufiKaiden.this, ActivityImgViewerForDataVidSufiDostKaiden.class);
                    intent.putExtra("model", dataLocalForImageShareFly);
                    startActivity(intent);
                }
                break;
            case R.id.imgclose:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        dbHelper = SqliteDB.getInstance(this);
        // The localized string table is shared and is loaded from the database only when it is
        // empty, with column 0 as the id and column 1 as the text. A failed load is logged and the
        // screen goes on with whatever was loaded.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor cursorLanguage = dbHelper.ShowTableLngStrList();
                if (cursorLanguage.getCount() > 0) {
                    cursorLanguage.moveToFirst();
                    while (!cursorLanguage.isAfterLast()) {
                        AppconstantFtg.localLanguageList.put(cursorLanguage.getInt(0), cursorLanguage.getString(1));
                        cursorLanguage.moveToNext();
                    }
                }
                cursorLanguage.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mListnerTaf = this;
        setContentView(R.layout.activity_add_edit_user_general__feed_details_esse);
        txtEmail = findViewById(R.id.txtEmail);
        txtUniqueName = findViewById(R.id.txtUniqueName);
        imgclose = findViewById(R.id.imgclose);
        imgUser = findViewById(R.id.imgUser);
        imgChangeImage = findViewById(R.id.imgChangeImage);
        txtHeader = findViewById(R.id.txtHeader);
        imgSend = findViewById(R.id.imgSend);
        edtUserFullName = findViewById(R.id.edtUserFullName);
        edtPhone = findViewById(R.id.edtPhone);
        edtBirthdate = findViewById(R.id.edtBirthdate);
        textUserFullName = findViewById(R.id.textUserFullName);
        textPhone = findViewById(R.id.textPhone);
        TextBirthdate = findViewById(R.id.TextBirthdate);
        txtHeader.setText(AppconstantFtg.localLanguageList.get(34, ""));
        textUserFullName.setHint(AppconstantFtg.localLanguageList.get(35, ""));
        textPhone.setHint(AppconstantFtg.localLanguageList.get(36, ""));
        TextBirthdate.setHint(AppconstantFtg.localLanguageList.get(37, ""));
        // The saved profile fills both the form and the fields later sent
        // to the server; a missing user id or token falls back to "x", the language to "en" and
        // allow_chat to 1.
        pref = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        str_UserId = pref.getString("extra_user_id", "x");
        str_accessToken = pref.getString("extra_access_token", "x");
        str_UserLang_code = pref.getString("extra_lng_code", "en");
        int_allow_chat = pref.getInt("extra_is_allow_chat", 1);
        str_userFullName = pref.getString("extra_full_name", "");
        str_userUniqueName = pref.getString("extra_user_name", "");
        str_userMail = pref.getString("extra_user_email", "");
        str_userImageChat = pref.getString("extra_user_image", "");
        str_userMobileNo = pref.getString("extra_user_phone", "");
        str_userBirth = pref.getString("extra_user_birth", "");
        int_interested_nonvage = pref.getInt("extra_intrest_nonvage", 0);
        int imagePlaceHolderLogo = UtilsData.getRandomProfilePlaceholder();
        Glide.with(ActivityAddEditUserVidSufiKaiden.this).load(str_userImageChat).placeholder(imagePlaceHolderLogo).error(imagePlaceHolderLogo).fallback(imagePlaceHolderLogo).into(imgUser);
        edtUserFullName.setText(str_userFullName);
        edtPhone.setText(str_userMobileNo);
        edtBirthdate.setText(str_userBirth);
        txtEmail.setText(str_userMail);
        txtUniqueName.setText(str_userUniqueName);
        // Every tappable view shares onClick, which dispatches by view id.
        imgSend.setOnClickListener(this);
        imgclose.setOnClickListener(this);
        edtBirthdate.setOnClickListener(this);
        imgUser.setOnClickListener(this);
        imgChangeImage.setOnClickListener(this);
        // Created at the end of onCreate, before any click can reach the permission check that
        // uses it.
        mPermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The picker opens 300 ms after the grant, on the UI thread. A denial does nothing
                // and leaves the current photo as it is.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityAddEditUserVidSufiKaiden.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShowImagePickerWithPermission();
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
}
