/*
 * Shows a scrolling list of earning-history entries for the signed-in user and loads them page by
 * page from a remote service. onCreate fills the shared localized-string map from SQLite if it is
 * empty, reads the credentials from shared preferences, wires the RecyclerView to the adapter over
 * earningList, and calls refreshData to load page 0. Scrolling to the end adds a null placeholder
 * row at loadPosition, increments pageNumber and calls fetchEarningPage again; the callback then
 * swaps the placeholder for the results or removes it on failure. Item clicks either open a user's
 * posts screen or request post details, which PostDetailsCallback handles and openPostDetails
 * turns into a details screen.
 */
package com.dradario.app.appMain;

import adapter.mainApp.AdapterMyEarningDatagggIvan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.app.R;

import database.SqliteDB;

import app.callbacks.PostDetailsCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import listener.SnackbarActionListnerTaf;

import model.appDashboard.DadaPostdetails;
import model.appDashboard.DataMyEarningTransaction;
import model.localModelData.DataLocalForLikeCommentViewVidFly;
import model.localModelData.DataLocalForStoreModuleAndFeedDetailsFlyData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

public class ActivityMyNotificationListAsdCamden extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView headerText;
    public RecyclerView recyclerView;
    /**
     * Holds the most recent earning request; each fetchEarningPage call overwrites it.
     */
    public Call<DataMyEarningTransaction> call;
    public SnackbarActionListnerTaf snackListener;
    /**
     * These stay empty until onCreate reads them from preferences, with fallbacks of "x" for the
     * credentials and "en" for the language.
     */
    public String userId = "", accessToken = "", langCode = "";
    public SharedPreferences prefs;
    public SqliteDB db;
    public View loaderView;
    public View errorView;
    public ImageView errorImage;
    public TextView errorTitle;
    public TextView errorDesc;
    public TextView retryText;
    /**
     * Index of the null placeholder row added while a later page loads; every path of the callback
     * for pages above 0 removes the row at this index.
     */
    public int loadPosition = 0;
    public AdapterMyEarningDatagggIvan adapter;
    /**
     * Zero means the first page: the callback then clears the list and reports errors in the
     * full-screen view, while higher pages append rows and report errors in a snackbar.
     */
    public int pageNumber = 0;
    /**
     * The same list instance is handed to the adapter, so changes here must be followed by an
     * adapter notification; while a page loads it holds one null entry at loadPosition.
     */
    public final ArrayList<DataMyEarningTransaction.EarningHistory> earningList = new ArrayList<>();

    /*for show post details*/
    public DadaPostdetails.PostDetails postDetails;
    /**
     * Both models stay null until openPostDetails builds them from postDetails.
     */
    public DataLocalForLikeCommentViewVidFly likeModel = null;
    public DataLocalForStoreModuleAndFeedDetailsFlyData feedModel = null;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter and exit animations for the transition into this screen.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        db = SqliteDB.getInstance(this);
        // The string table is read only when the shared map is empty, so whichever screen opens
        // first fills it for the rest. Each cursor row gives an int key in column 0 and its text
        // in column 1. If the query throws, the map is left as it is, and later lookups fall back
        // to "".
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor cursor = db.ShowTableLngStrList();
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
        setContentView(R.layout.activity_common_racycle_view_data_layout_esse);
        // A missing key yields the fallback value rather than null.
        prefs = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        userId = prefs.getString("extra_user_id", "x");
        accessToken = prefs.getString("extra_access_token", "x");
        langCode = prefs.getString("extra_lng_code", "en");
        backButton = findViewById(R.id.imgBack);
        headerText = findViewById(R.id.txtHeader);
        recyclerView = findViewById(R.id.recycleviewForCategory);
        loaderView = findViewById(R.id.relative_loader);
        errorView = findViewById(R.id.relative_error);
        errorImage = findViewById(R.id.imgErrorImage);
        errorTitle = findViewById(R.id.txtHeadetText);
        errorDesc = findViewById(R.id.txtDesc);
        retryText = findViewById(R.id.txtTapToRetry);
        // Nested scrolling is turned off through both the compat helper and the view itself, so
        // the list handles its own scrolling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setNestedScrollingEnabled(false);
        // A grid with one span lays rows out like a vertical list; holding it as a
        // LinearLayoutManager is enough for the scroll listener, which needs
        // findFirstVisibleItemPosition.
        final LinearLayoutManager layoutManager = new SafeGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AdapterMyEarningDatagggIvan(this, earningList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new AdapterMyEarningDatagggIvan.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int id) {
                // Ignores clicks that have no view or that arrive for a row whose adapter position
                // is no longer known.
                if (view == null || pos == RecyclerView.NO_POSITION)
                    return;
                // Id 63 opens the other user's posts screen, passing the user id of the clicked
                // entry.
                if (id == 63) {
                    Intent i = new Intent(ActivityMyNotificationListAsdCamden.this, ActivityUserAddedPostSufiDostJonah.class);
                    i.putExtra("other_user_id", earningList.get(pos).getUserId());
                    startActivity(i);
                } else if (id == 64) {
                    /*
                     * View Post Details*/
                    Integer postId = earningList.get(pos).getPostId();
                    // The header hash is built from userId, accessToken and postId joined as
                    // strings, for example "u1" + "tok" + 42 gives "u1tok42".
                    UtilsData.ShowProgressDialog(ActivityMyNotificationListAsdCamden.this, getResources().getString(R.string.str_please_wait));
                    APIclientData.getClient().create(DataZoneAPI.class)
                            .getPostDetailsData(UtilsData.findheader(userId + accessToken + postId), userId,
                                    langCode, accessToken, postId)
                            .enqueue(new PostDetailsCallback(ActivityMyNotificationListAsdCamden.this));
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    int visibleCount = layoutManager.getChildCount();
                    int totalCount = layoutManager.getItemCount();
                    int pastVisibleCount = layoutManager.findFirstVisibleItemPosition();
                    // The end is reached when the visible rows plus the index of the first visible
                    // row cover the whole list, for example 5 visible + 15 before them >= 20
                    // items.
                    if (visibleCount + pastVisibleCount >= totalCount) {
                        View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        // A diff of zero or less means the bottom of the last child is at or above
                        // the list's bottom edge, so the final row is fully on screen.
                        int diff = (view.getBottom() - (recyclerView.getHeight()));
                        // While a page loads, its placeholder is in the list and no other page is
                        // asked for.
                        if (diff<= 0 && !earningList.contains(null)) {
                            if (UtilsData.isNetworkAvailable(ActivityMyNotificationListAsdCamden.this)) {
                                // The placeholder goes at the current count, for example index 20
                                // when 20 rows are shown.
                                loadPosition = adapter.getItemCount();
                                earningList.add(null);
                                // The adapter is notified in a posted runnable because
                                // RecyclerView rejects change notifications made during its scroll
                                // callback.
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyItemInserted(earningList.size() - 1);
                                        recyclerView.scrollToPosition(loadPosition);
                                    }
                                });
                                // The page number is raised before the fetch so that the request
                                // and its callback both see the new page.
                                pageNumber++;
                                fetchEarningPage();
                            } else {
                                // Type 1 is the snackbar variant used when there is no network.
                                showErrorSnack(ActivityMyNotificationListAsdCamden.this, 1);
                            }
                        }
                    }
                }
            }

        });
        /*
         * call earning service */
        refreshData();
        /*
         * set on click listener */
        backButton.setOnClickListener(this);
        errorView.setOnClickListener(this);
    }

    /*
     * Refresh Earning Data*/
    public final void refreshData() {
        // Runs at startup and when the error view is tapped. Offline, it shows the same strings
        // and image as showErrorState(1) without starting a request.
        if (UtilsData.isNetworkAvailable(this)) {
            hideErrorView();
            loaderView.setVisibility(View.VISIBLE);
            fetchEarningPage();
        } else {
            retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));
            errorTitle.setText(AppconstantFtg.localLanguageList.get(67, ""));
            errorDesc.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Fetch Earning History */
    public final void fetchEarningPage() {
        final DataZoneAPI api = APIclientData.getClient().create(DataZoneAPI.class);
        // The header hash input is pageNumber, accessToken and userId joined, for example 0 +
        // "tok" + "u1" gives "0toku1".
        String headerValue = UtilsData.findheader(pageNumber + accessToken + userId);
        call = api.GetEarningTransactionAsy(headerValue, userId, accessToken, pageNumber);
        call.enqueue(new Callback<DataMyEarningTransaction>() {
            @Override
            public void onFailure(Call<DataMyEarningTransaction> call, Throwable t) {
                // A cancelled call is ignored completely, so neither the loader nor the
                // placeholder changes.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    // A failure on a later page keeps the rows already shown, drops the
                    // placeholder and gives the page number back for the next scroll, while a
                    // failure on page 0 replaces the screen with error state 2.
                    if (pageNumber > 0) {
                        showErrorSnack(ActivityMyNotificationListAsdCamden.this, 2);
                        earningList.remove(loadPosition);
                        adapter.notifyItemRemoved(loadPosition);
                        pageNumber--;
                    } else {
                        showErrorState(2);
                    }
                    if (loaderView != null) {
                        loaderView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onResponse(Call<DataMyEarningTransaction> call, Response<DataMyEarningTransaction> response) {
                try {
                    // On page 0 the loader is hidden and the old rows are cleared before the new
                    // ones are added, so a refresh replaces the list instead of adding to it.
                    if (pageNumber == 0) {
                        loaderView.setVisibility(View.GONE);
                        earningList.clear();
                    }
                    if (response.isSuccessful()) {
                        // Message code 1 carries data; an empty history adds nothing but is still
                        // treated as success.
                        if (response.body().getMsgcode() == 1) {
                            if (response.body().getEarningHistory().size() > 0) {
                                earningList.addAll(response.body().getEarningHistory());
                            }
                            // Page 0 redraws the whole list; later pages remove the placeholder at
                            // loadPosition first, so the new rows start at that index.
                            if (pageNumber == 0) {
                                adapter.notifyDataSetChanged();
                            } else {
                                earningList.remove(loadPosition);
                                adapter.notifyItemRemoved(loadPosition);
                                adapter.notifyItemRangeInserted(loadPosition, earningList.size() - loadPosition);
                            }
                        } else if (response.body().getMsgcode() == 0) {
                            // Message code 0 on a later page just removes the placeholder; on page
                            // 0 it shows error state 3.
                            if (pageNumber > 0) {
                                earningList.remove(loadPosition);
                                adapter.notifyItemRemoved(loadPosition);
                                hideErrorView();
                            } else {
                                showErrorState(3);
                            }
                        } else if (response.body().getMsgcode() == 99) {
                            // No other action for this code; a later page drops its placeholder.
                            if (pageNumber > 0) {
                                earningList.remove(loadPosition);
                                adapter.notifyItemRemoved(loadPosition);
                            }
                        } else if (response.body().getMsgcode() == 100) {
                            // Message code 100 shows the server message, clears all saved
                            // preferences including the credentials, and restarts at the splash
                            // screen with CLEAR_TASK and NEW_TASK so no earlier screen stays on
                            // the back stack.
                            UtilsData.showToastShort(response.body().getMessage(), ActivityMyNotificationListAsdCamden.this);
                            prefs.edit().clear().apply();
                            finish();
                            Intent i = new Intent(ActivityMyNotificationListAsdCamden.this, SplashScreenActivityDataShareElliott.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    } else {
                        // A non-2xx HTTP status is handled the same way as a network failure.
                        if (pageNumber > 0) {
                            showErrorSnack(ActivityMyNotificationListAsdCamden.this, 2);
                            earningList.remove(loadPosition);
                            adapter.notifyItemRemoved(loadPosition);
                            pageNumber--;
                        } else {
                            showErrorState(2);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown here, for example from a null response body, is treated
                    // like a failed request for the current page.
                    if (pageNumber > 0) {
                        showErrorSnack(ActivityMyNotificationListAsdCamden.this, 2);
                        earningList.remove(loadPosition);
                        adapter.notifyItemRemoved(loadPosition);
                        pageNumber--;
                    } else {
                        showErrorState(2);
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    public final void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Only states 1, 2 and 3 set a title, description and image; any other value changes only the
     * retry text and shows the view with its previous contents.
     */
    public final void showErrorState(int state) {
        retryText.setText(AppconstantFtg.localLanguageList.get(73, ""));
        if (state == 1) {
            errorTitle.setText(AppconstantFtg.localLanguageList.get(67, ""));
            errorDesc.setText(AppconstantFtg.localLanguageList.get(68, ""));
            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (state == 2) {
            errorTitle.setText(AppconstantFtg.localLanguageList.get(69, ""));
            errorDesc.setText(AppconstantFtg.localLanguageList.get(70, ""));
            errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (state == 3) {
            errorTitle.setText(AppconstantFtg.localLanguageList.get(71, ""));
            errorDesc.setText(AppconstantFtg.localLanguageList.get(72, ""));
            errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /*
     * On activity pause or another activity shows on top of it*/
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the soft keyboard before closing so it does not stay on screen over the previous
     * activity.
     */
    @Override
    public void onBackPressed() {
        UtilsData.hideKeyboard(this);
        finish();
    }

    /*
     * Common click listener */
    @Override
    public void onClick(View view) {
        // Tapping the error view retries the load through refreshData.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.relative_error:
                refreshData();
                break;
        }
    }

    /*
     * Grid layout manager that ignores IndexOutOfBoundsException during layout*/
    public class SafeGridLayoutManager extends GridLayoutManager {
        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        /**
         * An IndexOutOfBoundsException thrown during layout is printed and dropped, so that layout
         * pass lays out nothing instead of crashing the activity.
         */
        @Override
        public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (final IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * On view post details*/
    public static void openPostDetails(ActivityMyNotificationListAsdCamden activity) {
        // activity.postDetails must be set before this is called. Its values are copied into the
        // like and feed models, and the created date is narrowed to an int with intValue.
        activity.likeModel = new DataLocalForLikeCommentViewVidFly(activity.postDetails.getModuleDataId(),
                activity.postDetails.getPostTypeId(), activity.postDetails.getUserId(), activity.postDetails.getIsYouLiked(),
                activity.postDetails.getIsYouCommented(), activity.postDetails.getVisitCount(),
                activity.postDetails.getLikeCount(), activity.postDetails.getCommentCount());
        activity.feedModel = new DataLocalForStoreModuleAndFeedDetailsFlyData(activity.postDetails.getModuleDataId(),
                activity.postDetails.getCatModuleId(), activity.postDetails.getUserId(), activity.postDetails.getPostTypeId(), activity.postDetails.getTitle(),
                activity.postDetails.getTextOne(), activity.postDetails.getTextTwo(), activity.postDetails.getTextThree(),
                activity.postDetails.getImage(), activity.postDetails.getFile(), activity.postDetails.getUrl(), activity.postDetails.getCreatedUnixDate().intValue(),
                activity.postDetails.getUpdatedUnixDate(), activity.postDetails.getVisitCount(), activity.postDetails.getLikeCount(),
                activity.postDetails.getCommentCount(), activity.postDetails.getDownloadCount(),
                activity.postDetails.getIsOnlyMe(), activity.postDetails.getIsYouLiked(), activity.postDetails.getIsYouCommented(),
                activity.postDetails.getUserProfileImg(), activity.postDetails.getUserName(), activity.postDetails.getIsDisable(),activity.postDetails.getIs_following());
        Intent i = new Intent(activity, ActivityPostDetailsViewDisplayAsBlake.class);
        i.putExtra("feed_model", activity.feedModel);
        i.putExtra("like_model", activity.likeModel);
        // Position 0 is passed as the feed position.
        i.putExtra("feed_pos", 0);
        activity.startActivity(i);
    }

    /*
     * Show error snack*/
    public static void showErrorSnack(ActivityMyNotificationListAsdCamden activity, int type) {
        // The type is passed straight through: this class uses 1 when offline and 2 for failed
        // requests.
        UtilsData.ShowLongSnackbarForFeedList(activity, type);
    }
}
