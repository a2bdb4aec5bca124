/*
 * Runs a search screen that hosts one dashboard fragment in a ViewPager and passes the submitted
 * query into it. onCreate fills the shared language map if it is empty, builds the fragment with
 * fixed arguments, and hooks the buttons and a TextWatcher. The watcher and the click handlers
 * between them switch the search and clear buttons as the query changes. Submitting or clearing
 * posts a pager reset 100 ms later and calls PassSearchableText at once, so the fragment has the
 * new text before the reset runs.
 */
package com.dradario.app.appMain;

import adapter.AllOther.ViewPagerAdapterBehaviourStatusVideoRowan;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dradario.app.R;

import database.SqliteDB;

import fragment.appMain.FragmentAppMainDashBoardDataElliot;

import app.callbacks.BrodyPagerResetTask;
import app.callbacks.BrodyPagerResetRunner;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import model.allOther.DataTrendingCategory;

import util.AppconstantFtg;
import util.UtilsData;

public class ActivitySearchByDataUserUserSecurityDetailsBrody extends AppCompatActivity implements View.OnClickListener {

    public SharedPreferences prefs;
    public SqliteDB database;

    public FragmentAppMainDashBoardDataElliot dashboardFragment;

    //GLOBAL VARIABLES
    public String searchText = "";

    //XML WIDGETS
    public ImageView clearButton, searchButton, backButton;
    public ViewPager viewPager;

    public EditText searchEditText;

    /**
     * Passed to the fragment as frag_trend_cat. Nothing in this activity adds to it, so the
     * fragment receives an empty list.
     */
    public final ArrayList<DataTrendingCategory> trendingCategories = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        database = SqliteDB.getInstance(ActivitySearchByDataUserUserSecurityDetailsBrody.this);
        // Same lazy fill of the shared language map as the other screens, done here before
        // setContentView.
        if (AppconstantFtg.localLanguageList.size() < 1) {
            AppconstantFtg.localLanguageList.clear();
            try {
                Cursor localLngCursor = database.ShowTableLngStrList();
                if (localLngCursor.getCount() > 0) {
                    localLngCursor.moveToFirst();
                    while (!localLngCursor.isAfterLast()) {
                        AppconstantFtg.localLanguageList.put(localLngCursor.getInt(0), localLngCursor.getString(1));
                        localLngCursor.moveToNext();
                    }
                }
                localLngCursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setContentView(R.layout.activity_search_by_keyhash_education_video_status_user_ugust);

        prefs = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

        //INITIALIZING XML WIDGETS
        viewPager = findViewById(R.id.viewPager);
        clearButton = findViewById(R.id.imgClose);
        backButton = findViewById(R.id.imgBack);
        searchButton = findViewById(R.id.imgSearch);
        searchEditText = findViewById(R.id.edtSearch);

        ViewPagerAdapterBehaviourStatusVideoRowan adapter = new ViewPagerAdapterBehaviourStatusVideoRowan(getSupportFragmentManager());
        // The fragment reads the fixed cat_id 74541861, post_type_id 0, frag_pos 0 and an empty
        // other_user_id. The same instance later receives every query through PassSearchableText.
        if(dashboardFragment == null) {
            dashboardFragment = new FragmentAppMainDashBoardDataElliot();
            Bundle bundle = new Bundle();
            bundle.putInt("is_dashboard", 0);
            bundle.putInt("frag_pos", 0);
            bundle.putInt("cat_id", 74541861);
            bundle.putInt("post_type_id", 0);
            bundle.putString("other_user_id", "");

            bundle.putParcelableArrayList("frag_trend_cat", trendingCategories);

            dashboardFragment.setArguments(bundle);
        }
        adapter.addFragment(dashboardFragment, "");

        viewPager.setAdapter(adapter);

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(searchWatcher);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard, then finishes without calling super.
        UtilsData.hideKeyboard(ActivitySearchByDataUserUserSecurityDetailsBrody.this);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is set on every pause, not only when the activity finishes.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text shows search and hides clear. Deleting everything hides search
            // but leaves clear in whatever state it had.
            if (s.toString().length() > 0) {
                searchButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.GONE);
            } else
                searchButton.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgClose:
                // Clears the UI and the query. BrodyPagerResetTask is posted on this thread's
                // looper with a 100 ms delay, while the empty query reaches the fragment
                // immediately.
                UtilsData.hideKeyboard(ActivitySearchByDataUserUserSecurityDetailsBrody.this);
                searchButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.GONE);
                searchEditText.setText("");
                searchText = "";
                new Handler().postDelayed(new BrodyPagerResetTask(ActivitySearchByDataUserUserSecurityDetailsBrody.this), 100);
                dashboardFragment.PassSearchableText(searchText);
                break;
            case R.id.imgSearch:
                // Without network the field is not read and only a toast appears. With network an
                // empty query changes nothing. For example, typing "abc" stores "abc", swaps the
                // buttons, sends "abc" to the fragment, and runs BrodyPagerResetRunner 100 ms
                // later.
                if(UtilsData.isNetworkAvailable(ActivitySearchByDataUserUserSecurityDetailsBrody.this)) {
                    searchText = searchEditText.getText().toString();

                    if (!searchText.equalsIgnoreCase("")) {
                        UtilsData.hideKeyboard(ActivitySearchByDataUserUserSecurityDetailsBrody.this);
                        searchButton.setVisibility(View.GONE);
                        clearButton.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new BrodyPagerResetRunner(this), 100);
                        dashboardFragment.PassSearchableText(searchText);
                    }
                } else {
                    UtilsData.showToastShortForNoInternet(ActivitySearchByDataUserUserSecurityDetailsBrody.this);
                }
                break;
        }
    }
}
