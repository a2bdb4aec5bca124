/*
 * Fragment that fetches the category list from the server once its page becomes visible and shows
 * it in a two-column grid. It also shows a loader or an error panel, and the error panel retries
 * the request when tapped. Tapping a category opens the category activity with the selected id and
 * name plus the whole list. Every fifth tap first shows a full-screen ad, and the ad callback then
 * opens the category. Localized strings come from SQLite into a shared map that is filled only
 * when empty.
 */
package fragment.appMain;

import adapter.mainApp.AdapterDataCategoryDashBoardDiego;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.app.R;
import com.dradario.app.allother.ZoneVidAppDataShareKing;
import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;

import database.SqliteDB;

import java.util.ArrayList;

import listener.AdCustomListenerData;

import model.allOther.DadaCatModuleServerFlyVideo;
import model.localModelData.DataLocalCategoryModuleFlyImage;

import retrofit2.Call;

import util.APIclientData;
import util.AppconstantFtg;
import util.DataZoneAPI;
import util.UtilsData;

import app.callback.CategoryCallback;

public class FragmentCategoryStatusTimothy extends Fragment implements View.OnClickListener,AdCustomListenerData {

    public ImageView errorImage;

    public RecyclerView recyclerView_One,recyclerView_Two;

    public SqliteDB db;
    public TextView errHeader, errTextDesc, errTextRetry, textLikeThis;

    public View relative_loader_view, relative_error_view;

    public String userId = "",accessToken ="",langCode = "";

    public AdapterDataCategoryDashBoardDiego adapterDataCategoryDashBoard;

    /**
     * The adapter gets this list in onViewCreated, and openCategory reads the selected entry from
     * it by selectPosition.
     */
    public final ArrayList<DadaCatModuleServerFlyVideo.DisplayCatList> arrayCatModuleList = new ArrayList<>();

    public SharedPreferences sharedPreferences;

    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    public Call<DadaCatModuleServerFlyVideo> call;

    public AdCustomListenerData adListener;

    /**
     * Index of the last tapped item. openCategory reads it, possibly later, after an ad closes.
     */
    public int selectPosition = 0;
    /**
     * Makes the visibility-driven load run only once, whether from onViewCreated or
     * setUserVisibleHint. Taps on the error panel call loadCategories directly and ignore this
     * flag.
     */
    public boolean loadStarted = false;

    @Override
    public void AdEventListener(int adType, int result) {
        // The ad callback can arrive after the fragment has lost its activity, or while that
        // activity is closing. In both cases nothing is opened.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // Opening the category and loading the next ad are posted to the UI thread, because the
        // callback may arrive on another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ZoneVidAppDataShareKing.getAppInstance().loadFullAd(getActivity());
                openCategory(FragmentCategoryStatusTimothy.this);

            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences  = getActivity().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        // The fallback "x" is used when no value was stored.
        userId = sharedPreferences.getString("extra_user_id", "x");

        accessToken = sharedPreferences.getString("extra_access_token", "x");

        langCode = sharedPreferences.getString("extra_lng_code", "en");

        adListener = FragmentCategoryStatusTimothy.this;
        ZoneVidAppDataShareKing.getAppInstance().loadFullAd(getActivity());

         db = SqliteDB.getInstance(getActivity());

        // The map is static, so it is filled from the database only while it is empty and is then
        // reused by later fragments. Each row supplies an integer id in column 0 and its text in
        // column 1.
        if (AppconstantFtg.localLanguageList.size() < 1) {

            AppconstantFtg.localLanguageList.clear();

            try {

                Cursor cursor = db.ShowTableLngStrList();

                if (cursor.getCount() > 0) {

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {

                        int refId      = cursor.getInt(0);
                        String text= cursor.getString(1);

                        AppconstantFtg.localLanguageList.put(refId,text);

                        cursor.moveToNext();
                    }

                }
                cursor.close();

            } catch (Exception ex) {
                // A database or cursor failure leaves the map empty and the fragment continues.
                ex.printStackTrace();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_module_five_data_layout_ean, container, false);
    }

    @Override
    public void onDestroy() {

        if (call != null) {
            call.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        errorImage = view.findViewById(R.id.imgErrorImage);
        recyclerView_One = view.findViewById(R.id.recycleviewOne);
        recyclerView_Two = view.findViewById(R.id.recycleviewTwo);

        relative_loader_view= view.findViewById(R.id.relative_loader);
        relative_error_view = view.findViewById(R.id.relative_error);

        errHeader   = view.findViewById(R.id.txtHeadetText);
        errTextDesc = view.findViewById(R.id.txtDesc);
        errTextRetry= view.findViewById(R.id.txtTapToRetry);

        textLikeThis= view.findViewById(R.id.txtLikeThis);

        textLikeThis.setText(AppconstantFtg.localLanguageList.get(113,""));

        // Nested scrolling is disabled both through ViewCompat and directly on the view.
        ViewCompat.setNestedScrollingEnabled(recyclerView_One, false);
        recyclerView_One.setNestedScrollingEnabled(false);
        recyclerView_One.setLayoutManager(new SafeGridLayoutManager(getActivity(), 2));

        adapterDataCategoryDashBoard = new AdapterDataCategoryDashBoardDiego(getActivity(), arrayCatModuleList);
        recyclerView_One.setAdapter(adapterDataCategoryDashBoard);
        adapterDataCategoryDashBoard.notifyDataSetChanged();
        adapterDataCategoryDashBoard.setOnItemClickListener(new AdapterDataCategoryDashBoardDiego.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                if (view != null) {

                    // NO_POSITION is skipped, because no list entry can be read for it.
                    if (position != RecyclerView.NO_POSITION) {

                        selectPosition = position;
                        // The counter is static on the shared app class, so it counts taps across
                        // fragment instances. Example: a count of 4 becomes 5, and 5 % 5 == 0
                        // shows the ad. A count of 6 opens the category directly.
                        ++ZoneVidAppDataShareKing.openCATCount;

                        // every fifth category opening shows a full-screen ad first
                        if (ZoneVidAppDataShareKing.openCATCount % 5 == 0) {
                            // Opening is deferred to AdEventListener, which this fragment
                            // registered as adListener.
                            ZoneVidAppDataShareKing.getAppInstance().showFullAd((AppCompatActivity) getActivity(), 23, adListener);
                        } else {
                            openCategory(FragmentCategoryStatusTimothy.this);
                        }
                    }
                }
            }
        });


        // The whole error panel acts as the retry button. onClick matches its id.
        relative_error_view.setOnClickListener(this);

        // A hint that came before this view existed (the page shown first) loads it now.
        if (getUserVisibleHint() && !loadStarted) {
            // getUserVisibleHint covers a hint set before the view existed. At that point
            // setUserVisibleHint could not load, because isVisible was still false.
            loadCategories();
            loadStarted = true;
        }
    }



    @Override
    public void onClick(View v) {

        int id=v.getId();

        if (id == R.id.relative_error) {

            loadCategories();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the view is attached, so a hint that arrives earlier is handled
        // in onViewCreated instead.
        if (isVisible() && isVisibleToUser && !loadStarted) {
            loadCategories();
            loadStarted = true;
        }

    }


    /**
     * With a network connection, hides the error panel and shows the loader. It then derives a
     * header key from userId + accessToken + langCode, concatenated in that order, and enqueues
     * the request with a callback that receives this fragment. Without a connection, it shows the
     * same texts and image as error code 1 of showErrorState and makes no request.
     */
    public final void loadCategories() {

        if(UtilsData.isNetworkAvailable(getActivity())) {
            hideError();
            relative_loader_view.setVisibility(View.VISIBLE);

            String headerToken          = userId + accessToken + langCode;
            String headerKey            = UtilsData.findheader(headerToken);

            DataZoneAPI dataZoneAPI    = APIclientData.getClient().create(DataZoneAPI.class);

            // The new call replaces the stored one, so onDestroy cancels only the latest request.
            call = dataZoneAPI.getCatModulesServer(headerKey,userId,accessToken,langCode,"all");
            call.enqueue(new CategoryCallback(FragmentCategoryStatusTimothy.this));

        } else {

            errTextRetry.setText(AppconstantFtg.localLanguageList.get(73,""));
            errHeader.setVisibility(View.VISIBLE);
            errHeader.setText(AppconstantFtg.localLanguageList.get(67,""));
            errTextDesc.setText(AppconstantFtg.localLanguageList.get(68,""));

            errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
            relative_error_view.setVisibility(View.VISIBLE);

        }

    }

    public final void hideError() {
        relative_error_view.setVisibility(View.GONE);
    }

    /**
     * Error codes: 1 shows the no-connection texts, 2 shows the general failure texts, and 3 shows
     * the given message with the header hidden. Any other code only resets the retry text, shows
     * the header and reveals the panel. It is static and takes the fragment as a parameter, so the
     * request callback can call it.
     */
    public static void showErrorState(FragmentCategoryStatusTimothy fragmentCategoryStatusTimothy,int what, String message) {


        fragmentCategoryStatusTimothy.errTextRetry.setText(AppconstantFtg.localLanguageList.get(73,""));
        // The no-data state hides the header; the other states show it again.
        fragmentCategoryStatusTimothy.errHeader.setVisibility(View.VISIBLE);

        if (what == 1) {
            fragmentCategoryStatusTimothy.errHeader.setText(AppconstantFtg.localLanguageList.get(67, ""));
            fragmentCategoryStatusTimothy.errTextDesc.setText(AppconstantFtg.localLanguageList.get(68, ""));
            fragmentCategoryStatusTimothy.errorImage.setImageResource(R.drawable.img_app_no_internet_conncted_secure_user_profilke_ichard);
        } else if (what == 2) {
            fragmentCategoryStatusTimothy.errHeader.setText(AppconstantFtg.localLanguageList.get(69, ""));
            fragmentCategoryStatusTimothy.errTextDesc.setText(AppconstantFtg.localLanguageList.get(70, ""));
            fragmentCategoryStatusTimothy.errorImage.setImageResource(R.drawable.img_app_something_went_wrong_for_tag_for_access_iguel);
        } else if (what == 3) {  // no data
            fragmentCategoryStatusTimothy.errHeader.setVisibility(View.GONE);
            fragmentCategoryStatusTimothy.errTextDesc.setText(message);
            fragmentCategoryStatusTimothy.errorImage.setImageResource(R.drawable.img_app_no_data_found_text_security_img_arter);
        }

        fragmentCategoryStatusTimothy.relative_error_view.setVisibility(View.VISIBLE);
    }

    public static  void openCategory(FragmentCategoryStatusTimothy fragmentCategoryStatusTimothy)
    {

        // selectPosition must be a valid index into the list at the time this runs.
        DadaCatModuleServerFlyVideo.DisplayCatList category = fragmentCategoryStatusTimothy.arrayCatModuleList.get(fragmentCategoryStatusTimothy.selectPosition);

        Intent intent = new Intent(fragmentCategoryStatusTimothy.getActivity(), ActivityAllCategoryDataByPostTakenGiovanni.class);
        intent.putExtra("cat_id",category.getCatId());
        intent.putExtra("cat_name",category.getCatName());

        // The whole list is rebuilt as local category objects, so the opened activity receives
        // every category, not just the selected one.
        ArrayList<DataLocalCategoryModuleFlyImage> arrayList = new ArrayList<>();

        for (int i = 0; i < fragmentCategoryStatusTimothy.arrayCatModuleList.size(); i++) {

            arrayList.add(new DataLocalCategoryModuleFlyImage(fragmentCategoryStatusTimothy.arrayCatModuleList.get(i).getCatId(),
                    fragmentCategoryStatusTimothy.arrayCatModuleList.get(i).getCatName(),
                    fragmentCategoryStatusTimothy.arrayCatModuleList.get(i).getImage()));

        }

        // An ArrayList goes through the Serializable overload of putExtra, so its elements must be
        // serializable for the intent to be delivered.
        intent.putExtra("ArrCatModuleList",arrayList);

        fragmentCategoryStatusTimothy.startActivity(intent);
    }

    /**
     * Catches IndexOutOfBoundsException raised during child layout and prints it. That layout pass
     * is abandoned instead of the exception propagating out of the RecyclerView.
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
