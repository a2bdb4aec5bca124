/*
 * Builds and uploads a new user post: either a text post on a coloured background (type 6), or a
 * media post built from an image path and/or a file path handed in by the caller. onCreate reads
 * the post type and paths from the intent, and the user id, token and language from shared
 * preferences. It then shows the matching editor, makes a JPEG thumbnail for an attached file,
 * wires the background and category lists, and calls loadCategories to fetch choices from the
 * server. The two adapters share catList and backgroundList with their click handlers, which
 * record the picked category id and colour. The preview button calls sendPost, which checks input,
 * assembles a multipart request and enqueues it; retries from the no-network snackbar come back
 * through SnackbarClickAction.
 */
package com.dradario.app.appMain;

import adapter.AllOther.ChipModulePostKeyhashAdapterUserDetailsMaddox;
import adapter.mainApp.AdapterSelectBackgroundUserDetailsMaddox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.bumptech.glide.Glide;
import com.dradario.app.R;

import database.SqliteDB;

import common.text.util.helper.StringHelper;

import app.callbacks.AddPostRunnable;
import app.callbacks.AddPostSubmitCallback;
import app.callbacks.AddPostCategoryCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import listener.SnackbarActionListnerTaf;

import model.allOther.DadaCatModuleAndBackgroundVidFly;
import model.allOther.SaveHashModelFlyStatus;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

public class AddUserPostSufiVideoJude extends AppCompatActivity implements View.OnClickListener, SnackbarActionListnerTaf {

    public SqliteDB database;
    public ImageView closeButton, mainImage;
    public RecyclerView categoryRecycler, backgroundRecycler;
    public View loaderView, errorView;
    public RelativeLayout mediaViewLayout, writeSomethingLayout, hashTagLayout;
    public ImageView errorImage;
    public TextView headerText, headerTitleText, descriptionText, retryText, hashtagHeaderText, mediaHashtagText, textHashtagText;
    public Button previewButton;
    public AdapterSelectBackgroundUserDetailsMaddox backgroundAdapter;
    public ChipsLayoutManager categoryLayoutManager;
    public ChipModulePostKeyhashAdapterUserDetailsMaddox categoryChipAdapter;
    public EditText titleEditText, writeEditText;
    /**
     * Filled from shared preferences in onCreate. postLanguageCode starts as a copy of
     * languageCode and is the value sent with the post, while languageCode is used when fetching
     * categories.
     */
    public String userId ="", accessToken="", languageCode="", postLanguageCode="";
    /**
     * Zero means no category has been picked yet; sendPost refuses to upload until a chip click
     * sets it.
     */
    public int selectedCategoryId=0;
    public SharedPreferences preferences;

    public Call<DadaCatModuleAndBackgroundVidFly> catModulesCall;
    public Call<SaveHashModelFlyStatus> postCall;
    public SnackbarActionListnerTaf snackBarListener;
    public TextInputLayout titleInputLayout;
    /**
     * Final, so the adapters created in onCreate always hold these same lists. Selection is marked
     * in place on the items through setIsSelected.
     */
    public final ArrayList<DadaCatModuleAndBackgroundVidFly.CatList> catList = new ArrayList<>();
    public final ArrayList<DadaCatModuleAndBackgroundVidFly.BackgroundList> backgroundList = new ArrayList<>();
    /**
     * colorCode starts as white and is replaced by the tapped background. textContent is
     * recomputed on every sendPost. customImagePath comes from the "custom_image" extra.
     */
    public String colorCode = "#ffffff", textContent = "", customImagePath="";
    /**
     * True once an image path or a generated thumbnail is available; it decides whether an "image"
     * part is sent.
     */
    public Boolean hasMedia = false;
    /**
     * JPEG thumbnail of the attached file, written to the cache directory. When present it is sent
     * as the "image" part in place of customImagePath.
     */
    public File  thumbnailFile;
    public String customFilePath="";
    /**
     * Set only after a thumbnail was written, so a file whose thumbnail cannot be made is never
     * attached.
     */
    public Boolean hasFileAttachment = false;
    /**
     * Read from the "post_type_id" extra. 6 selects the text editor and the text-post request
     * shape; any other value takes the media path.
     */
    public int postTypeId = 0;
    public boolean canPreview = true;



    // Shows the error view of the given screen
    public static void showErrorFor(AddUserPostSufiVideoJude activity, int errorId) {
        activity.showErrorView(errorId);
    }

    @Override
    public void SnackbarClickAction(int action) {

        // Both snackbar actions retry the upload. sendPost itself passes action 0 when it finds no
        // network, so each retry re-checks connectivity and may show the snackbar again.
        if (action == 0) {
            sendPost();
        } else if(action == 1) {
            sendPost();
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Validates the draft, then uploads it in one multipart request whose response goes to
     * AddPostSubmitCallback. Text posts need non-empty trimmed text from writeEditText; other
     * types take the optional title instead. Every post also needs a category, and failing either
     * check shows a toast and sends nothing.
     */
    public final void sendPost(){
        if (UtilsData.isNetworkAvailable(AddUserPostSufiVideoJude.this)) {
            if (postTypeId == 6) {
                textContent = writeEditText.getText().toString().trim();
                if (textContent.equalsIgnoreCase("")) {
                    UtilsData.showToastShort("Enter Text", AddUserPostSufiVideoJude.this);
                    return;
                }
            } else {
                textContent = titleEditText.getText().toString().trim();
            }
            if (selectedCategoryId == 0) {
                UtilsData.showToastShort("select category", AddUserPostSufiVideoJude.this);
            } else {
                UtilsData.hideKeyboard(this);
                // The progress dialog is shown before the request is built, labelled with language
                // key 90.
                UtilsData.ShowProgressDialog(AddUserPostSufiVideoJude.this,AppconstantFtg.localLanguageList.get(90,""));
                /*Main Image File*/
                MultipartBody.Part image_MultiPart=null;
                // The image part is built from customImagePath first and then replaced by the
                // thumbnail when one exists. A media post therefore carries at most one "image"
                // part, and a file thumbnail takes precedence over the picked image.
                if(hasMedia) {
                    File file = new File(customImagePath);
                    image_MultiPart = MultipartBody.Part.createFormData("image",file.getName(),RequestBody.create(MediaType.parse("image/*"), file));
                }
                /*Thumbnail File*/
                if(hasMedia) {
                    if (thumbnailFile != null) {
                        image_MultiPart = MultipartBody.Part.createFormData("image", thumbnailFile.getName(), RequestBody.create(MediaType.parse("image/*"), thumbnailFile));
                    }
                }
                /*Attached File*/
                MultipartBody.Part filePart=null;
                // The original file goes up as the "file" part with a wildcard media type, only
                // when a thumbnail was made from it in onCreate.
                if(hasFileAttachment) {
                    File file = new File(customFilePath);
                    filePart = MultipartBody.Part.createFormData("file",file.getName(),RequestBody.create(MediaType.parse("*/*"), file));
                }

                /*Request Body*/
                RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
                RequestBody accessTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), accessToken);
                RequestBody langCodeBody = RequestBody.create(MediaType.parse("multipart/form-data"), postLanguageCode);
                // The category id is sent as a decimal string, e.g. 5 becomes "5".
                RequestBody catId_RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(""+selectedCategoryId));
                RequestBody title_RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(textContent));
                RequestBody bgcolorBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(colorCode));
                RequestBody postTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(postTypeId));
                RequestBody desBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                RequestBody postLinkBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                RequestBody postMapBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                RequestBody pollValueBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(0));

                /*Api Call*/
                DataZoneAPI api = APIclientData.getClient().create(DataZoneAPI.class);
                // The header is computed over the values concatenated without separators, ending
                // in a literal 0. For example, userId "12", category 5, token "ab" and type 6 give
                // "125ab60".
                String hash_key = UtilsData.findheader(userId + selectedCategoryId + accessToken + postTypeId +"" +0);
                // Both calls pass the same number of arguments in a different order. Text posts
                // send the colour right after the type, followed by the text. Other posts put the
                // title in that position and pass the empty description twice, so no colour is
                // sent with them.
                if (postTypeId == 6) {
                    postCall = api.SendUserAddedPost(hash_key,
                            userIdBody,
                            accessTokenBody,
                            langCodeBody,
                            postTypeBody,
                            bgcolorBody,
                            title_RequestBody,
                            desBody,
                            postLinkBody,
                            postMapBody,
                            pollValueBody,
                            catId_RequestBody,
                            image_MultiPart,
                            filePart);
                } else {
                    postCall = api.SendUserAddedPost(hash_key,
                            userIdBody,
                            accessTokenBody,
                            langCodeBody,
                            postTypeBody,
                            title_RequestBody,
                            desBody,
                            desBody,
                            postLinkBody,
                            postMapBody,
                            pollValueBody,
                            catId_RequestBody,
                            image_MultiPart,
                            filePart);
                }
                // Runs asynchronously. The callback receives this activity, and the call is kept
                // in postCall.
                postCall.enqueue(new AddPostSubmitCallback(AddUserPostSufiVideoJude.this));
            }
        } else {
            // Action 0 is reported back to SnackbarClickAction, which calls sendPost again.
            UtilsData.ShowInfiniteSnackbarForNoInternet(AddUserPostSufiVideoJude.this, 0, snackBarListener);
        }

    }

    /**
     * Fetches category and background data for the current post type. The header is computed from
     * userId, accessToken and languageCode concatenated, e.g. "12", "ab", "en" gives "12aben". The
     * loader is shown before the call, nothing here hides it again, and the response goes to
     * AddPostCategoryCallback.
     */
    public final void loadCategories(){
        if (UtilsData.isNetworkAvailable(AddUserPostSufiVideoJude.this)) {
            hideErrorView();
            loaderView.setVisibility(View.VISIBLE);
            DataZoneAPI api = APIclientData.getClient().create(DataZoneAPI.class);
            String hashKey = UtilsData.findheader(userId + accessToken + languageCode);
            catModulesCall = api.getCatModulesAndBackground(hashKey,userId,accessToken, languageCode, postTypeId);
            catModulesCall.enqueue(new AddPostCategoryCallback(AddUserPostSufiVideoJude.this)); // Calling Categories, Customization Data
        } else {
            // Without network no request is made and the no-internet error shows. Tapping the
            // error view reaches loadCategories again through onClick.
            showErrorView(1);
        }
    }

    public final void hideErrorView(){
        errorView.setVisibility(View.GONE);
    }
    /**
     * Fills the shared error view from the language map; 1 is used for no network, and 2 and 3
     * select the other two text and image pairs. Any other value only updates the retry text and
     * shows the view with whatever texts it already held.
     */
    public final void showErrorView(int errorId){
        retryText.setText(AppconstantFtg.localLanguageList.get(73,""));
        if (errorId == 1){
            headerTitleText.setText(AppconstantFtg.localLanguageList.get(67,""));
            descriptionText.setText(AppconstantFtg.localLanguageList.get(68,""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (errorId == 2){
            headerTitleText.setText(AppconstantFtg.localLanguageList.get(69,""));
            descriptionText.setText(AppconstantFtg.localLanguageList.get(70,""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (errorId == 3){
            headerTitleText.setText(AppconstantFtg.localLanguageList.get(71,""));
            descriptionText.setText(AppconstantFtg.localLanguageList.get(72,""));
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }
        errorView.setVisibility(View.VISIBLE);
    }




    @Override
    public void onBackPressed() {
        UtilsData.hideKeyboard(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgclose:
                onBackPressed();
                break;
            case R.id.btnPreview:
                // The flag is cleared before AddPostRunnable is scheduled 500 ms later with this
                // activity. If scheduling throws, the flag is restored so the button is not
                // locked. sendPost runs in both cases.
                if (canPreview) { // prevent double tap
                    canPreview = false;
                    try{
                        Handler handler = new Handler();
                        handler.postDelayed(new AddPostRunnable(AddUserPostSufiVideoJude.this), 500);
                    }catch (Exception e){
                        canPreview = true;
                        e.printStackTrace();
                    }
                    sendPost();
                }
                break;
            case R.id.relative_error:
                loadCategories();
                break;
            case R.id.relativeHashTagView:
            case R.id.txtHasgtagForMedia:
            case R.id.txtHasgtagForText:
                // The category picker gets the loaded list and returns the chosen category.
                Intent hashTagIntent = new Intent(this, ActovotySelecthashTagForAddPostShareStatusBeau.class);
                hashTagIntent.putExtra("ArrModel", catList);
                startActivityForResult(hashTagIntent, 1478);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A category picked there is taken like a chip tap here.
        if (requestCode == 1478 && resultCode == RESULT_OK) {
            selectedCategoryId = data.getIntExtra("intCatId", 0);
            headerText.setText("" + data.getStringExtra("strCatName"));
            for (DadaCatModuleAndBackgroundVidFly.CatList cat : catList) {
                cat.setIsSelected(cat.getCatId() == selectedCategoryId ? 1 : 0);
            }
            categoryChipAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        database = SqliteDB.getInstance(this);
        // One-time load of the shared language map, done only when it is empty, with the key from
        // column 0 and the text from column 1. A failed query is logged and leaves labels on their
        // "" fallback.
        if (AppconstantFtg.localLanguageList.size() < 1){
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor c = database.ShowTableLngStrList();
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    while (c.isAfterLast() == false) {
                        AppconstantFtg.localLanguageList.put(c.getInt(0),c.getString(1));
                        c.moveToNext();
                    }
                }
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Kept in a field so sendPost can pass this activity to the no-internet snackbar as its
        // listener.
        snackBarListener = this;
        setContentView(R.layout.activity_add_post_media_take_vid_fly_screen_screen_atteo);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt yields 0 for a missing key, which takes the media branch.
            postTypeId = extras.getInt("post_type_id");
            if (postTypeId != 6) {
                // Both paths are compared with "" further down, so the caller is expected to pass
                // "" rather than omit them.
                customImagePath = extras.getString("custom_image");
                customFilePath = extras.getString("custom_file");
            }
            preferences = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
            // Missing values fall back to "x" for id and token and "en" for language.
            userId = preferences.getString("extra_user_id", "x");
            accessToken = preferences.getString("extra_access_token", "x");
            languageCode = preferences.getString("extra_lng_code", "en");
            postLanguageCode = languageCode;

            /* Find Views */
            categoryRecycler = findViewById(R.id.recycleviewForCategory);
            hashtagHeaderText = findViewById(R.id.txtHastTagHeaderText);
            titleInputLayout = findViewById(R.id.textInputTitle);
            mediaHashtagText = findViewById(R.id.txtHasgtagForMedia);
            textHashtagText = findViewById(R.id.txtHasgtagForText);
            mediaViewLayout = findViewById(R.id.relativeMediaView);
            writeSomethingLayout = findViewById(R.id.relativeWriteSomething);
            mainImage = findViewById(R.id.imgMainImage);
            closeButton = findViewById(R.id.imgclose);
            headerText = findViewById(R.id.txtHeader);
            previewButton = findViewById(R.id.btnPreview);
            titleEditText = findViewById(R.id.edtTitle);
            writeEditText = findViewById(R.id.edtWriteSomething);
            backgroundRecycler = findViewById(R.id.recycleviewBackground);
            hashTagLayout = findViewById(R.id.relativeHashTagView);

            //error
            loaderView = findViewById(R.id.relative_loader);
            errorView = findViewById(R.id.relative_error);
            errorImage = findViewById(R.id.imgErrorImage);
            headerTitleText = findViewById(R.id.txtHeadetText);
            descriptionText = findViewById(R.id.txtDesc);
            retryText = findViewById(R.id.txtTapToRetry);

            // Text posts show only the write-something editor. Media posts show the media view and
            // load whichever paths were given.
            if (postTypeId == 6) {
                writeSomethingLayout.setVisibility(View.VISIBLE);
                mediaViewLayout.setVisibility(View.GONE);
            } else {
                mediaViewLayout.setVisibility(View.VISIBLE);
                writeSomethingLayout.setVisibility(View.GONE);
                if (!(customImagePath.equalsIgnoreCase(""))) {
                    hasMedia=true;
                    // Glide shows the default grey image while loading and when the path fails or
                    // is null.
                    Glide.with(this)
                            .load(customImagePath)
                            .placeholder(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .error(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .fallback(R.drawable.default_gray_image_behaviour_image_large_arter)
                            .into(mainImage);
                }

                // The attached file is treated as a video: a MINI_KIND thumbnail is made from it,
                // written as JPEG at quality 90 into the cache directory, and shown in mainImage.
                // If no thumbnail can be made or writing throws, the exception is logged and both
                // flags keep their earlier values.
                if (!(customFilePath.equalsIgnoreCase(""))) {
                    File f = new File(customFilePath);
                    String fname = f.getName();

                    thumbnailFile = new File(getCacheDir(), StringHelper.appendSuffix(fname, ".jpg"));

                    try {
                        Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(customFilePath, MediaStore.Video.Thumbnails.MINI_KIND);
                        // createVideoThumbnail returns null when it cannot decode the file;
                        // nothing is written then.
                        if (null != bmThumbnail) {
                            OutputStream fOut = new FileOutputStream(thumbnailFile);
                            bmThumbnail.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                            fOut.flush();
                            fOut.close();
                            mainImage.setImageBitmap(bmThumbnail);
                            hasMedia=true;
                            hasFileAttachment=true;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            // The header starts empty and later shows the picked category name.
            headerText.setText("");
            previewButton.setText(AppconstantFtg.localLanguageList.get(59,""));
            writeEditText.setHint(AppconstantFtg.localLanguageList.get(122,""));
            titleInputLayout.setHint(AppconstantFtg.localLanguageList.get(123,""));
            hashtagHeaderText.setText(AppconstantFtg.localLanguageList.get(121,""));

            /******** Bind backgroundColor Adapter********/
            ViewCompat.setNestedScrollingEnabled(backgroundRecycler, false);
            backgroundRecycler.setNestedScrollingEnabled(false);
            // Uses the inner manager that logs index errors during layout instead of throwing.
            SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            backgroundRecycler.setHasFixedSize(true);
            backgroundRecycler.setLayoutManager(layoutManager);
            backgroundAdapter = new AdapterSelectBackgroundUserDetailsMaddox(this, backgroundList);
            backgroundRecycler.setAdapter(backgroundAdapter);
            backgroundAdapter.notifyDataSetChanged();
            backgroundAdapter.setOnItemClickListener(new AdapterSelectBackgroundUserDetailsMaddox.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int id) {
                    if (view != null) {
                        if (position != -1) {
                            DadaCatModuleAndBackgroundVidFly.BackgroundList background = backgroundList.get(position);
                            // Selection is by colour code, not position: every item whose code
                            // equals the tapped one is marked 1 and all others 0. The list is then
                            // redrawn and the text area repainted with Color.parseColor, which
                            // needs a form such as "#rrggbb".
                            for (int i = 0; i < backgroundList.size(); i++) {
                                if (backgroundList.get(i).getColorCode().equals(background.getColorCode())) {
                                    backgroundList.get(i).setIsSelected(1);
                                } else {
                                    backgroundList.get(i).setIsSelected(0);
                                }
                            }
                            backgroundAdapter.notifyDataSetChanged();
                            colorCode = background.getColorCode();
                            writeSomethingLayout.setBackgroundColor(Color.parseColor(colorCode));
                        }
                    }
                }
            });


            /******** Bind Category Chips Adapter********/
            categoryRecycler.setHasFixedSize(true);
            categoryRecycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
            categoryLayoutManager = ChipsLayoutManager.newBuilder(AddUserPostSufiVideoJude.this)
                    .setChildGravity(Gravity.CENTER_HORIZONTAL)
                    .setScrollingEnabled(true)
                    .setMaxViewsInRow(4)
                    .setGravityResolver(new IChildGravityResolver() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public int getItemGravity(int position) {
                            return Gravity.START;
                        }
                    })
                    .setOrientation(1)
                    .setRowStrategy(1)
                    .withLastRow(true)
                    .build();
            categoryRecycler.setLayoutManager(categoryLayoutManager);
            categoryChipAdapter = new ChipModulePostKeyhashAdapterUserDetailsMaddox(this, catList);
            categoryRecycler.setAdapter(categoryChipAdapter);
            categoryRecycler.setItemAnimator(new DefaultItemAnimator());
            categoryChipAdapter.setOnItemClickListener(new ChipModulePostKeyhashAdapterUserDetailsMaddox.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int id) {
                    if (view != null) {
                        if (position != -1) {
                            DadaCatModuleAndBackgroundVidFly.CatList category = catList.get(position);
                            // The same single-selection pass runs for categories, matched with
                            // equals on the boxed ids. The picked id becomes selectedCategoryId,
                            // which lets sendPost proceed, and its name goes into the header.
                            for (int i = 0; i < catList.size(); i++) {
                                if (catList.get(i).getCatId().equals(category.getCatId())) {
                                    catList.get(i).setIsSelected(1);
                                } else {
                                    catList.get(i).setIsSelected(0);
                                }
                            }
                            categoryChipAdapter.notifyDataSetChanged();
                            selectedCategoryId = category.getCatId();
                            headerText.setText(""+category.getCatName());
                        }
                    }
                }
            });

            // Started only after both adapters and their click handlers are in place.
            loadCategories(); //Calling Categories
            closeButton.setOnClickListener(this);
            errorView.setOnClickListener(this);
            previewButton.setOnClickListener(this);
            hashTagLayout.setOnClickListener(this);
            mediaHashtagText.setOnClickListener(this);
            textHashtagText.setOnClickListener(this);
        } else {
            // Without extras the activity closes at once with nothing shown.
            finish();
        }
    }

    /**
     * LinearLayoutManager that catches an IndexOutOfBoundsException from a layout pass and logs
     * it. The pass is skipped instead of ending the activity.
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {
        public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
