/*
 * When started with the boolean extra 'Exitme' set to true, resets the app-wide ad and screen-open
 * counters and closes itself. Without that extra it stays open and sets no content.
 */
package com.dradario.app.allother;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import util.AppconstantFtg;

public class DummySplashActivityTghSufiVideoEric extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean exitme=getIntent().getBooleanExtra("Exitme",false);
        if (exitme)
        {
            ZoneVidAppDataShareKing.globalAdCount=0;
            ZoneVidAppDataShareKing.openCATCount=0;
            ZoneVidAppDataShareKing.openTRENDCount=0;
            // openActCount is reset to 1, unlike the other counters, which go to 0.
            ZoneVidAppDataShareKing.openActCount=1;
            AppconstantFtg.FOLLOW_ADS_COUNT=0;
            AppconstantFtg.CHAT_OPEN_ADS_COUNT=0;
            AppconstantFtg.CHAT_SEARCH_ADS_COUNT=0;
            finish();
        }

    }
}
