/*
 * Presents a category list supplied by the caller as selectable chips and returns the one the user
 * taps. onCreate first fills the shared language string map from SQLite if it is still empty, then
 * labels the header from that map. It then binds the passed list to a chip adapter in a flowing
 * grid. A tap on a category with a non-zero id hands its id, name and image back through setResult
 * before finishing, while a zero id or the close button just finishes. Without extras the screen
 * shows an error toast and closes at once.
 */
package com.dradario.app.appMain;

import adapter.AllOther.ChipModulePostKeyhashAdapterUserDetailsMaddox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.dradario.app.R;

import database.SqliteDB;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import model.allOther.DadaCatModuleAndBackgroundVidFly;

import util.AppconstantFtg;
import util.UtilsData;

public class ActovotySelecthashTagForAddPostShareStatusBeau extends AppCompatActivity implements View.OnClickListener{
    public ImageView closeButton;
    public RecyclerView categoryRecycler;

    public SqliteDB database;
    public  TextView headerText,categoryText;
    public ChipsLayoutManager chipsLayoutManager;
    public ChipModulePostKeyhashAdapterUserDetailsMaddox categoryAdapter;
    /**
     * Replaced in onCreate by the list from the "ArrModel" extra, before the adapter is built, so
     * adapter positions index straight into the list held here.
     */
    public ArrayList<DadaCatModuleAndBackgroundVidFly.CatList> catList = new ArrayList<>();
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first, then finishes without setting any result.
        UtilsData.hideKeyboard(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgclose:
                onBackPressed();
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        database = SqliteDB.getInstance(this);
        // The language map is static and shared with other screens, so the table is read only when
        // no earlier screen has loaded it. Column 0 is the numeric key and column 1 the text. A
        // failing query is only logged, which leaves the map empty and the labels below with their
        // "" fallback argument.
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


        setContentView(R.layout.activity_select_hashtag_for_request_profile_esse);
        categoryText = findViewById(R.id.txtSelecteCategory);
        closeButton = findViewById(R.id.imgclose);
        headerText = findViewById(R.id.txtHeader);
        categoryRecycler = findViewById(R.id.recycleviewForCategory);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The caller must put an ArrayList of CatList under "ArrModel"; the cast is unchecked.
            catList =  (ArrayList<DadaCatModuleAndBackgroundVidFly.CatList>) extras.getSerializable("ArrModel");


            headerText.setText(AppconstantFtg.localLanguageList.get(120,""));

            categoryText.setText(AppconstantFtg.localLanguageList.get(121,""));
            /******** Bind Category Chips Adapter********/
            categoryRecycler.setHasFixedSize(true);
            categoryRecycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
            // Chips flow up to four per row, and the resolver returns START for every position
            // regardless of its index.
            chipsLayoutManager = ChipsLayoutManager.newBuilder(ActovotySelecthashTagForAddPostShareStatusBeau.this)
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
            categoryRecycler.setLayoutManager(chipsLayoutManager);
            categoryAdapter = new ChipModulePostKeyhashAdapterUserDetailsMaddox(this, catList);
            categoryRecycler.setAdapter(categoryAdapter);
            categoryRecycler.setItemAnimator(new DefaultItemAnimator());
            categoryAdapter.setOnItemClickListener(new ChipModulePostKeyhashAdapterUserDetailsMaddox.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int id) {
                    // Skips taps the adapter reports with a null view or position -1;
                    // catList.get(-1) would throw.
                    if (view != null) {
                        if (position != -1) {
                            DadaCatModuleAndBackgroundVidFly.CatList category = catList.get(position);
                            // A non-zero id goes back as RESULT_OK with "intCatId", "strCatName"
                            // and "strCatLogo". An id of 0 finishes without setResult, so the
                            // caller gets the default cancelled result.
                            if(category.getCatId() != 0){
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("intCatId", category.getCatId());
                                returnIntent.putExtra("strCatName",category.getCatName());
                                returnIntent.putExtra("strCatLogo",category.getImage());
                                setResult(RESULT_OK,returnIntent);
                                finish();
                            }else {
                                finish();
                            }
                        }
                    }
                }
            });

            closeButton.setOnClickListener(this);
        }else {
            // No extras means there is no list to show, so the screen reports an error and closes.
            UtilsData.showToastShortForErrorOccured(ActovotySelecthashTagForAddPostShareStatusBeau.this);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Plays the reverse of the opening animation pair on every pause, including the one caused
        // by finish.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
