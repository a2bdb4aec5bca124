/*
 * Lets a user register through Facebook login, Google sign-in, a name form with a terms checkbox,
 * or a typed email box. A Google result arrives in onActivityResult under request code 137 and
 * fills username, email and photoUrl, then calls checkEmailAvalability, whose request reports to
 * EmailCheckCallback. A Facebook login success calls fetchFacebookProfile, whose Graph request
 * reports to FacebookProfileCallback. The sign-up button posts whatever username, email and
 * photoUrl hold at that moment, and email and photoUrl stay empty strings until one of the routes
 * sets them. All labels come from the shared AppconstantFtg.localLanguageList, which is read from
 * SQLite when it is empty.
 */
package com.dradario.app.appMain;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dradario.app.R;

import database.SqliteDB;

import app.callbacks.EmailCheckCallback;
import app.callbacks.FacebookProfileCallback;
import app.callbacks.SignUpCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.Random;

import listener.SnackbarActionListnerTaf;

import model.allOther.DadaUserLoginModelVideoFly;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

/**
 * Serves as the click listener for the two cards, the sign-up button and the terms text, as the
 * Google client's connection-failure listener and as its own snackbar retry target.
 */
public class NewLoginSignUpShareGifAlan extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, SnackbarActionListnerTaf {
  public DisplayMetrics displayMetrics;
  public GoogleApiClient googleApiClient;
  public LoginButton fb_loginButton;
  public ProgressDialog progressDialog;
  public CallbackManager callbackManager;
  public TextView loginText, signUpText;
  /**
   * Shared by the sign-up and email-check requests, so it holds whichever request was enqueued
   * last.
   */
  public Call<DadaUserLoginModelVideoFly> signUpCall;
  public TextView signUpButton, headerText;
  public EditText fullNameEdit;
  public EditText passwordEdit;
  /**
   * Replaced in onCreate by the stored code, which is "x" when no language has been saved yet.
   */
  public String languageCode = "en";
  public RelativeLayout loginLayout, signUpLayout;
  public SqliteDB data;
  public SnackbarActionListnerTaf snackBarListener;
  public CardView googleCardView, fbCardView;
  public SharedPreferences preferences;

  /**
   * Set by the name form, by the Google display name, or by the generated name from the email box.
   */
  public String username = "";

  public CheckBox termsCheckBox;
  /**
   * Mirrors the checkbox, and the sign-up branch of onClick refuses to send while it is false.
   */
  public boolean isTermsAccepted = false;
  public HtmlTextView termsHtmlText;

  public ImageView userImg;
  public TextView emailText, agreeTermsText;
  /**
   * Reset to empty before every sign-up, so the password sent and hashed into the key is always
   * "".
   */
  public String signUpPass = "";

  @Override
  public void attachBaseContext(Context newBase) {
    // Wraps the base context with ViewPump so that layout inflation for this screen passes through
    // its interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    data = SqliteDB.getInstance(this);
    // Loads the cache only when it is empty, so the table is read at most once while the static
    // map stays filled.
    if (AppconstantFtg.localLanguageList.size() < 1) {
      AppconstantFtg.localLanguageList.clear();
      try {
        // In each row, column 0 is the integer key and column 1 the text. If the read throws, the
        // map stays empty and the lookups below fall back to "".
        Cursor cursor = data.ShowTableLngStrList();
        if (cursor.getCount() > 0) {
          cursor.moveToFirst();
          while (!cursor.isAfterLast()) {
            AppconstantFtg.localLanguageList.put(cursor.getInt(0), cursor.getString(1));
            cursor.moveToNext();
          }
        }
        cursor.close();
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

    snackBarListener = this;

    setContentView(R.layout.activity_login_signup_for_image_screen_esse);
    termsHtmlText = findViewById(R.id.txtText);
    termsCheckBox = findViewById(R.id.checkBoxAgreeTermCindition);
    agreeTermsText = findViewById(R.id.txtAgreeTermCindition);
    googleCardView = findViewById(R.id.cardGoogle);
    fbCardView = findViewById(R.id.cardFB);
    headerText = findViewById(R.id.txtHeader);
    loginText = findViewById(R.id.txtTextLogin);
    signUpText = findViewById(R.id.txtSignUpText);
    userImg = findViewById(R.id.imgUser);
    emailText = findViewById(R.id.txtEmail);
    signUpButton = findViewById(R.id.txtSignUp);
    fullNameEdit = findViewById(R.id.edtFullName);
    passwordEdit = findViewById(R.id.edtPassword);

    loginLayout = findViewById(R.id.relativeLogin);
    signUpLayout = findViewById(R.id.relativeSignUp);
    displayMetrics = getResources().getDisplayMetrics();
    // Each number is the key of a localized string. A missing key yields "", so the view shows
    // blank text instead of failing.
    headerText.setText(AppconstantFtg.localLanguageList.get(49, ""));
    loginText.setText(AppconstantFtg.localLanguageList.get(50, ""));
    signUpText.setText(AppconstantFtg.localLanguageList.get(51, ""));
    fullNameEdit.setHint(AppconstantFtg.localLanguageList.get(52, ""));
    passwordEdit.setHint(AppconstantFtg.localLanguageList.get(53, ""));
    signUpButton.setText(AppconstantFtg.localLanguageList.get(54, ""));
    agreeTermsText.setText(AppconstantFtg.localLanguageList.get(159, ""));
    termsHtmlText.setHtml(AppconstantFtg.localLanguageList.get(154, ""));
    preferences = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
    // "x" means no language was stored, and it is sent as-is in the email-check request.
    languageCode = preferences.getString("extra_lng_code", "x");


    fb_loginButton = findViewById(R.id.button);
    // The email permission is needed so the Graph request in fetchFacebookProfile can return the
    // email field.
    fb_loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
    // Facebook results only reach the callback below if this manager is fed activity results,
    // which the else branch of onActivityResult does.
    callbackManager = CallbackManager.Factory.create();
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Please Wait....");
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(false);
    fb_loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult loginResult) {
        // Connectivity is checked again on success, and the profile is fetched only when the
        // result carries an access token.
        if (UtilsData.isNetworkAvailable(NewLoginSignUpShareGifAlan.this)) {
          if (loginResult.getAccessToken() != null) {
            fetchFacebookProfile(NewLoginSignUpShareGifAlan.this);
          }
        } else {
          UtilsData.showToastShortForNoInternet(NewLoginSignUpShareGifAlan.this);
        }
      }

      @Override
      public void onCancel() {
        UtilsData.showToastShort("Login has been cancelled..!!", NewLoginSignUpShareGifAlan.this);
      }

      @Override
      public void onError(FacebookException error) {
        UtilsData.showToastShortForErrorOccured(NewLoginSignUpShareGifAlan.this);
      }
    });


    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and routes
    // failures to onConnectionFailed.
    googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

    googleCardView.setOnClickListener(this);
    fbCardView.setOnClickListener(this);
    signUpButton.setOnClickListener(this);
    agreeTermsText.setOnClickListener(this);
    // Runs on every tap and copies the new checked state into isTermsAccepted.
    termsCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
          isTermsAccepted = true;
        } else {
          isTermsAccepted = false;
        }

      }
    });

    // Email entry: checks the typed address with a generated user name
    final TextView btnOK = findViewById(R.id.txtOK);
    final TextView emailEdit = findViewById(R.id.estEmail);
    btnOK.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        email = emailEdit.getText().toString();
        Random rnd = new Random();
        // nextInt(9999) gives a suffix from 0 to 9998. For example, 42 makes the username "adasd
        // _42".
        int suffix = rnd.nextInt(9999);
        username = "adasd _"+suffix;
        checkEmailAvalability();
      }
    });

  }

  @Override
  public void onPause() {
    super.onPause();
    // Plays the reverse of the opening transition when the screen is left.
    overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
  }

  @Override
  public void onStart() {
    super.onStart();
  }


  /**
   * Does the same thing as the Facebook card branch of onClick: it triggers the SDK login button
   * programmatically, but only when online.
   */
  public void startFB(View view) {
    if (UtilsData.isNetworkAvailable(this)) {
      fb_loginButton.performClick();
    } else {
      UtilsData.showToastShortForNoInternet(this);
    }
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cardFB:
        if (UtilsData.isNetworkAvailable(this)) {
          fb_loginButton.performClick();
        } else {
          UtilsData.showToastShortForNoInternet(this);
        }
        break;

      case R.id.txtAgreeTermCindition:
        UtilsData.OpenUrlInBrowser(this, getResources().getString(R.string.app_privacy_policy));
        break;
      case R.id.txtSignUp:
        // The name is trimmed and checked before the terms, so an empty name is reported even when
        // the terms are unchecked.
        username = fullNameEdit.getText().toString().trim();
        this.signUpPass = "";
        if (username.equalsIgnoreCase("")) {
          UtilsData.showToastShort("Enter name", this);
        } else if (!this.isTermsAccepted) {
          UtilsData.showToastShort(AppconstantFtg.localLanguageList.get(149, ""), this);
        } else {
          if (UtilsData.isNetworkAvailable(this)) {
            UtilsData.hideKeyboard(this);
            UtilsData.ShowProgressDialog(this, AppconstantFtg.localLanguageList.get(90, ""));
            String key = UtilsData.findheader(username + email + signUpPass);
            // Empty strings fill the parameters this route does not use, and photoUrl is only
            // non-empty after a Google sign-in.
            signUpCall = APIclientData.getClient().create(DataZoneAPI.class).PostUserEmailSignupInfo(key, username, email, signUpPass, "", photoUrl, languageCode, "","");
            signUpCall.enqueue(new SignUpCallback(this));
          } else {
            UtilsData.showToastShortForNoInternet(this);
          }
        }
        break;

      case R.id.cardGoogle:

        if (UtilsData.isNetworkAvailable(this)) {
          Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
          // 137 is the request code that onActivityResult matches to read the Google result.
          startActivityForResult(signInIntent, 137);
        } else {
          UtilsData.showToastShortForNoInternet(this);
        }

        break;
    }
  }

  /**
   * Connection failures are ignored, so the Google card simply gives no sign-in result when the
   * client cannot connect.
   */
  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

  }

  public String email = "";

  public final void checkEmailAvalability() {
    if (UtilsData.isNetworkAvailable(this)) {
      UtilsData.hideKeyboard(NewLoginSignUpShareGifAlan.this);
      UtilsData.ShowProgressDialog(NewLoginSignUpShareGifAlan.this, AppconstantFtg.localLanguageList.get(90, ""));
      String key = UtilsData.findheader(email + languageCode + "email");
      signUpCall = APIclientData.getClient().create(DataZoneAPI.class).CheckEmailAPI(key, email, "", languageCode, "email");
      signUpCall.enqueue(new EmailCheckCallback(this));
    } else {
      UtilsData.ShowInfiniteSnackbarForNoInternet(this, 0, snackBarListener);
    }
  }

  /**
   * Only the Google route sets this, and any other path leaves it as "".
   */
  public String photoUrl = "";

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 137 is the Google sign-in request; everything else goes to Facebook
    if (requestCode == 137) {

      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

      // A null result, a failed result and an empty email all end in the same alert suggesting
      // Facebook login.
      if (result == null) {
        UtilsData.DialogForAlert(this, "Something went wrong ! Please try with Facebook Login ");
      } else if (result.isSuccess()) {
        GoogleSignInAccount acct = result.getSignInAccount();
        // Each null account field becomes "", so the later concatenations and the empty-email test
        // never see null.
        if (acct.getDisplayName() != null) {
          username = acct.getDisplayName();
        } else {
          username = "";
        }
        if (acct.getEmail() != null) {
          email = acct.getEmail();
        } else {
          email = "";
        }

        if (acct.getPhotoUrl() != null) {
          photoUrl = acct.getPhotoUrl().toString();
        } else {
          photoUrl = "";
        }

        // The check is keyed by email, so it only runs when Google supplied one.
        if (!email.equalsIgnoreCase("")) {
          checkEmailAvalability();

        } else {
          UtilsData.DialogForAlert(this, "Something went wrong ! Please try with Facebook Login ");
        }

      } else {
        UtilsData.DialogForAlert(this, "Something went wrong ! Please try with Facebook Login ");
      }

    } else {
      // Without this forwarding, the FacebookCallback registered in onCreate would never fire.
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void SnackbarClickAction(int cases) {
    // Both cases retry the email check, and this screen only raises case 0.
    switch (cases) {
      case 0:
        checkEmailAvalability();
        break;
      case 1:
        checkEmailAvalability();
        break;
    }

  }

  /**
   * Static, and given the activity so the callback can reach it. It reads the token left by the
   * successful login, asks only for id, name and email, and runs asynchronously, so the result
   * arrives later on FacebookProfileCallback.
   */
  public static void fetchFacebookProfile(NewLoginSignUpShareGifAlan activity) {

    GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FacebookProfileCallback(activity));
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,name,email");
    request.setParameters(parameters);
    request.executeAsync();
  }


}
