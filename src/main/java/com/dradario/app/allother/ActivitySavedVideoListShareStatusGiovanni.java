/*
 * Lists the saved media files from the Dradario/Posts folder on external storage in a two-column
 * grid and lets the user open or share each one. onCreate first fills the shared localized string
 * table from the database if it is empty, binds the views, wires the adapter, then asks for
 * storage permission. Only the grant callback scans the folder, maps each file's extension to a
 * type code, and then either refreshes the adapter or shows an empty-state view. Taps come back
 * from the adapter as a position plus a view code that chooses between opening and sharing. A
 * banner ad is requested only when a stored flag is non-zero.
 */
package com.dradario.app.allother;

import adapter.AllOther.MediaFilesAdapterVideoDisplayJayce;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.dradario.app.MediaBannerAdsAlex;
import com.dradario.app.R;

import database.SqliteDB;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.allOther.MediaFilesModelVidFly;

import util.AppconstantFtg;
import util.UtilsData;

public class ActivitySavedVideoListShareStatusGiovanni extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * This is the list given to the adapter at construction. Each scan clears and refills this
     * same instance rather than replacing it.
     */
    public final ArrayList<MediaFilesModelVidFly> mediaItems = new ArrayList<>();
    public MediaFilesAdapterVideoDisplayJayce adapter;
    public SharedPreferences prefs;
    public SqliteDB db;
    public ImageView closeButton;
    public TextView headerTitle;
    public View loader;
    public View errorView;
    public TextView headerText;
    public TextView descText;
    public ImageView errorImage;
    public TextView retryText;
    public File mediaFolder;
    public RecyclerView recyclerView;
    public PermissionListener permissionListener;
    public LinearLayoutManager layoutManager;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition (R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.actvity_saved_media_common_video_status_ugust);

        db = SqliteDB.getInstance(ActivitySavedVideoListShareStatusGiovanni.this);
        // The localized string table is static, so it is loaded only when empty, normally once per
        // process. Each database row is stored as id to text.
        if (AppconstantFtg.localLanguageList.size()<1)
        {
            AppconstantFtg.localLanguageList.clear();
            try
            {
                // Column 0 is the string id and column 1 its text. Any exception is logged and may
                // leave the table partly filled or empty, and lookups below then return their
                // empty-string default.
                Cursor cr= db.ShowTableLngStrList();
                int count=cr.getCount();
                if (count>0)
                {
                    cr.moveToFirst();
                    while ( !cr.isAfterLast() ) {
                        AppconstantFtg.localLanguageList.put(cr.getInt(0),cr.getString(1));
                        cr.moveToNext();
                    }
                }
                cr.close();
            }catch (Exception e)
            {e.printStackTrace();
            }
        }

        closeButton = findViewById(R.id.imgclose);
        headerTitle = findViewById(R.id.txtHeader);
        loader = findViewById(R.id.relative_loader);
        errorView = findViewById(R.id.relative_error);
        // Points at Dradario/Posts under the external storage root. The grant callback creates
        // the folder if it is missing.
        mediaFolder = new File(Environment.getExternalStorageDirectory(), "Dradario/Posts");
        headerText = findViewById(R.id.txtHeadetText);
        descText = findViewById(R.id.txtDesc);
        retryText = findViewById(R.id.txtTapToRetry);
        errorImage = findViewById(R.id.imgErrorImage);
        recyclerView = findViewById(R.id.mediarecycelrview);

        // String id 18 is the header title. It is an empty string if the table has no such id.
        headerTitle.setText(AppconstantFtg.localLanguageList.get(18,""));

        permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // This runs only after permission is granted, so the folder is created and listed
                // with storage access.
                if (!mediaFolder.exists()) {
                    mediaFolder.mkdirs();
                }
                hideErrorView();
                loader.setVisibility(View.VISIBLE);
                mediaItems.clear();
                // The listing is null when the folder can't be made or read; nothing is listed then.
                File[] files = mediaFolder.listFiles();
                for (File file : files != null ? files : new File[0]) {
                    String path = file.getAbsolutePath();
                    // files without an extension are skipped below
                    int dot = path.lastIndexOf(".");
                    // The extension keeps its dot and is matched ignoring case. For example,
                    // 'clip.MP4' gives '.MP4', which yields type 3.
                    String ext = dot >= 0 ? path.substring(dot) : "";
                    int type = 0;

                    if (ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".jpeg")) {
                        type = 4;
                    } else if (ext.equalsIgnoreCase(".mp4")) {
                        type = 3;
                    } else if (ext.equalsIgnoreCase(".gif")) {
                        type = 5;
                    }

                    // Only files with a non-zero type are listed. The click handler later treats 3
                    // as video and 4 or 5 as images.
                    if (type > 0) {
                        // From Android N on, a content URI from the app's FileProvider authority
                        // is used, because plain file URIs can't be passed to other apps there.
                        // Older versions use a file URI.
                        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(getApplicationContext(), "com.dradario.app.provider", file)
                                : Uri.fromFile(file);

                        mediaItems.add(new MediaFilesModelVidFly(file.getName(), uri, path, type));
                    }
                }
                loader.setVisibility(View.GONE);
                // If nothing matched, the error view is filled with strings 71 to 73 and a no-data
                // image, and the adapter is not notified.
                if (mediaItems.size() > 0) {
                    adapter.notifyDataSetChanged();
                } else {

                    retryText.setText(AppconstantFtg.localLanguageList.get(73,""));
                    headerText.setText(AppconstantFtg.localLanguageList.get(71, ""));
                    descText.setText(AppconstantFtg.localLanguageList.get(72, ""));
                    errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
                    errorView.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // Denial only shows a toast, and the folder is never scanned.
                UtilsData.showToastShort("Storage permission denied !",ActivitySavedVideoListShareStatusGiovanni.this);
            }
        };
        // A two-column grid using the subclass below, which catches index errors during layout.
        layoutManager =  new SafeGridLayoutManager(this, 2);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MediaFilesAdapterVideoDisplayJayce(this, mediaItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MediaFilesAdapterVideoDisplayJayce.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int clickedView, String caption) {
                // A position of -1 is ignored. Any other position indexes mediaItems directly, so
                // it must match the current list.
                if (position != -1) {
                    MediaFilesModelVidFly modelData = mediaItems.get(position);
                    // clickedView 0 opens the file in a viewer chosen by type. Code 1 shares the
                    // file's path through WhatsApp with the app share link. Any other code does
                    // nothing.
                    if (clickedView == 0) {

                        if (modelData.getType() == 4 || modelData.getType() == 5) {
                            UtilsData.OpenLocalImageInViewer(ActivitySavedVideoListShareStatusGiovanni.this,modelData.getPath());

                        } else if (modelData.getType() == 3) {
                            UtilsData.OpenLocalFileInViewer(ActivitySavedVideoListShareStatusGiovanni.this,modelData.getPath());
                        }
                    } else if (clickedView == 1) {
                        String sharelink = getString(R.string.appsharelink);
                        UtilsData.shareWithWhatsApp(ActivitySavedVideoListShareStatusGiovanni.this,sharelink,modelData.getPath());

                    }
                }
            }
        });

        prefs = getSharedPreferences("dradario_pref", MODE_PRIVATE);
        // 'ad_enable_not' defaults to 0, so no banner is requested until a non-zero value has been
        // stored.
        int adEnable=prefs.getInt("ad_enable_not", 0);
        if (adEnable != 0) {
            MediaBannerAdsAlex.showBannerAd(ActivitySavedVideoListShareStatusGiovanni.this, getWindow().getDecorView().getRootView());
        }

        // The check runs after the listener and adapter exist, because a grant calls back and
        // fills the list. Strings 85 to 89 supply the rationale and denied dialogs.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setRationaleTitle(AppconstantFtg.localLanguageList.get(85,""))
                .setRationaleMessage(AppconstantFtg.localLanguageList.get(86,""))
                .setDeniedTitle(AppconstantFtg.localLanguageList.get(87,""))
                .setDeniedMessage(AppconstantFtg.localLanguageList.get(88,""))
                .setGotoSettingButtonText(AppconstantFtg.localLanguageList.get(89,""))
                .setPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .check();

        closeButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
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
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called at the start of each scan so an earlier empty-state view does not stay on screen
     * after a refresh.
     */
    public final void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }



    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgclose) {
            onBackPressed();
        }
    }

    /**
     * A grid layout manager that catches an IndexOutOfBoundsException thrown while laying out
     * children, logs it, and ends that layout pass instead of letting the exception propagate.
     */
    public class SafeGridLayoutManager extends GridLayoutManager {

        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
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
}
