/*
 * Holds app-wide constants and shared static state used for storage folders, intent and preference
 * keys, ad handling, localized texts and category data. Every member is static, so all code in the
 * process reads and changes the same values.
 */
package util;

import android.util.SparseArray;

import java.util.ArrayList;

import model.allOther.DataStaticCategoryFly;
import model.allOther.DataTrendingCategory;

public class AppconstantFtg {
    /**
     * Folder names are relative paths with no leading or trailing slash.
     */
    public static final String BANNER_PATH_FILES = "SocialApp/Files";
    public static final int MAX_IMAGE_SIZE = 5;
    public static final int MAX_FILE_SIZE = 10;

    public static final String MAIN_IMG_PATH = "SocialApp";
    public static final String CACHE_PATH_IMG = "SocialApp/.cache";
    public static final String TEMP_PATH_IMG = "SocialApp/.Temp";
    public static final String POST_PATH_IMG = "SocialApp/Posts";
    public static final String STATUS_PATH_WHATSAPP = "WhatsApp/Media/.Statuses";
    /**
     * Regex of one capturing group around a single character class, so each match is one character
     * from the listed ranges.
     */
    public static final String emo_regex = "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])";

    /**
     * The key text, not the constant name, is what gets matched; EXTRA_USER_MOBILE, for example,
     * holds "extra_user_phone".
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_USER_NAME = "extra_user_name";
    public static final String EXTRA_USER_IMAGE = "extra_user_image";
    public static final String EXTRA_USER_BIRTH = "extra_user_birth";
    public static final String EXTRA_ACCESS_TOKEN = "extra_access_token";
    public static final String EXTRA_USER_EMAIL = "extra_user_email";
    public static final String EXTRA_USER_MOBILE = "extra_user_phone";
    public static final String EXTRA_FULL_NAME = "extra_full_name";
    public static final String EXTRA_FCM_TOKEN = "extra_user_fcm_token";
    public static final String EXTRA_INTREST_NONVAGE = "extra_intrest_nonvage";
    public static final String EXTRA_IS_ALLOW_CHAT = "extra_is_allow_chat";
    public static final String EXTRA_LNG_CODE = "extra_lng_code";
    public static final String EXTRA_LNG_REGIONAL = "extra_lng_regional";
    public static final String EXTRA_MSG_COUNT = "extra_msg_count";
    public static final String EXTRA_IS_MOBILE_VERIFIED = "extra_is_mobile_verified";
    public static final String EXTRA_IS_EMAIL_VERIFIED= "extra_is_email_verified";


    /**
     * Ad result codes are distinct ints from 11 to 51 in steps of ten.
     */
    public static final int AD_SUCCESS = 11;
    public static final int AD_NULL = 21;
    public static final int AD_NO_AD = 31;
    public static final int AD_LEFT_APP = 41;
    public static final int AD_LIMIT_REACHED = 51;

    public static final String AD_SCROLL_COUNT = "ad_scroll_count";
    public static final String AD_LIMIT_COUNT = "ad_limit_count";
    public static final String AD_ACTIVITY_OPN_COUNT = "ad_activity_open_limit";

    public static final String EXTRA_ad_p = "extra_ad_p";
    public static final String EXTRA_IS_NOTIFICATION = "extra_is_notification";
    public static final String EXTRA_CURRENT_LNG_SYNCH_CODE = "extra_lng_synch_code";

    /**
     * Mutable counters shared by the whole process, starting at zero; nothing in this class resets
     * them.
     */
    public static int LIKE_ADS_COUNT = 0;
    public static int FOLLOW_ADS_COUNT = 0;
    public static int CHAT_OPEN_ADS_COUNT = 0;
    public static int CHAT_SEARCH_ADS_COUNT = 0;
    public static final String STORE_URL = "store_url";
    public static final String AD_ENABLED_OR_NOT = "ad_enable_not";

    public static final String PREF_NAME = "socialapp_pref";
    public static final String PREF_DIALOG_RATING = "pref_dialog_rating";

    /**
     * Not final, so the log tag can be reassigned at run time.
     */
    public static String TAG = "TagLog Cheker";
    public static final String FAN_BANNER = "fan_bannerid";
    public static final String FAN_INTER = "fan_inter_id";


    /**
     * Language texts keyed by int; get with a default returns that default when a key is absent,
     * as the lookup of key 82 with "" does.
     */
    public final static SparseArray<String> localLanguageList = new SparseArray<>();

    /**
     * The final modifier fixes only the list reference; the contents stay shared and any caller
     * can change them.
     */
    public static final ArrayList<DataStaticCategoryFly> ARR_DATA_STATIC_CATEGORY_FLY = new ArrayList<>();
    public static final ArrayList<DataTrendingCategory> arrDataTrendingCategory = new ArrayList<>();


}
