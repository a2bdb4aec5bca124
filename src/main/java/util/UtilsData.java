/*
 * Static helpers that the app's screens call directly, sharing two pieces of static state: the
 * single tracked progressDialog and the one SimpleCache inside CacheDataSourceFactory. Post
 * requests build a Retrofit service from APIclientData and sign each call with findheader over the
 * same values it sends, concatenated in argument order. PostActionCallback then turns each reply
 * into a PostEventListner call tagged with the list position and an action name. The three-dot
 * post menu ties the other parts together: sharing goes through buildShareIntent, and downloading
 * goes through CheckFileInLocalForDownload, which either opens an existing copy or fetches it with
 * PRDownloader.
 */
package util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.downloader.PRDownloader;
import com.dradario.app.R;
import com.dradario.app.allother.ActivityImgViewerForDataVidSufiDostKaiden;
import com.dradario.app.appMain.ActivityNormalVideoPlayFullViewAmir;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

import app.ui.DeletePostClickListener;
import app.ui.DismissDialogClickListener;
import app.ui.DownloadCancelListener;
import app.ui.DownloadCompleteListener;
import app.ui.DownloadPauseListener;
import app.ui.DownloadProgressListener;
import app.ui.DownloadResumeListener;

import listener.ConfirmationDialogListnerData;
import listener.PostEventListner;
import listener.SnackbarActionListnerTaf;

import model.allOther.SimpleMsgModelFly;
import model.localModelData.DataLocalForImageShareFly;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers shared by the screens: toasts, snackbars, dialogs, session, sharing, downloads
 * and the small fire-and-forget post requests (view, share, like, follow).
 */
public class UtilsData {

    /**
     * Holds the dialog opened by ShowProgressDialog. HideProgressDialog dismisses it and sets it
     * back to null, so it is null whenever no progress dialog is tracked.
     */
    public static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode, so that case reports false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // True for the guest user "x", i.e. when nobody is signed in.
    public static boolean isGuestUser(String userId) {
        // Calling equals on the literal makes a null userId give false instead of throwing.
        return "x".equals(userId);
    }

    public static void showToastShort(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShortForErrorOccured(Context context) {
        showToastShort(AppconstantFtg.localLanguageList.get(69, "Something went wrong !"), context);
    }

    public static void showToastShortForNoInternet(Context context) {
        showToastShort(AppconstantFtg.localLanguageList.get(82, "No internet connection !"), context);
    }

    // The Auth header: SHA-256 hex of the concatenated request values.
    public static String findheader(String value) {
        try {
            // SHA-256 gives 32 bytes, so the header is always 64 hex characters. Because the hash
            // covers the values joined with no separator, a different order or one extra value
            // changes the whole header.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two lowercase digits, and Formatter treats a negative
                // byte as unsigned. So 0x0a becomes "0a" and -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while hashing yields an empty header string instead of an exception.
            return "";
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, a new unattached View is used, so getWindowToken below is
            // never called on null.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Placeholder drawable for a user picture.
    public static int getRandomProfilePlaceholder() {
        int[] profiles = {R.drawable.app_logo_short_short_iguel, R.drawable.default_gray_image_behaviour_image_large_arter};
        // The drawable is picked at random on every call, so the same user can get a different
        // placeholder each time.
        return profiles[new Random().nextInt(profiles.length)];
    }

    // A count as shown under a post: 999, 1.2K, 3.4M ...
    public static String format(long count) {
        if (count < 1000) {
            return "" + count;
        }
        // exp is the number of thousands groups. For 1234, log(1234)/log(1000) is about 1.03,
        // which gives exp 1, and 1.234 formats as "1.2K". For 3,400,000, exp is 2 and the result
        // is "3.4M". A long tops out near 9.2e18, which gives exp 6, so exp-1 always falls within
        // "KMBTPE".
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.ENGLISH, "%.1f%c", count / Math.pow(1000, exp), "KMBTPE".charAt(exp - 1));
    }

    // unixTime in seconds, e.g. "5 minutes ago".
    public static String fetchRelativeDateTime(long unixTime) {
        // The server time is in seconds, so it is scaled to milliseconds. The minimum resolution
        // is a minute, so the result never counts seconds.
        return DateUtils.getRelativeTimeSpanString(unixTime * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // The playable form of a stored media URL (its URL-encoded characters decoded).
    public static String originalURL(String url) {
        try {
            // Decoding turns "%20" and "+" into spaces, so "a%20b" becomes "a b". A malformed
            // escape throws, and the URL is then returned as it came in.
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            return url;
        }
    }

    public static Uri getUriFromFile(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "com.dradario.app.provider", file)
                : Uri.fromFile(file);
    }

    /*
     * Session
     */
    // Signs the user out: the session keys go, the language and app settings stay.
    public static void UserPrefLogout(Context context) {
        // Only the listed keys are removed, and apply() writes them to disk asynchronously, so the
        // change is visible in memory at once.
        SharedPreferences prefs = context.getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        prefs.edit()
                .remove("extra_user_id")
                .remove("extra_access_token")
                .remove("extra_user_name")
                .remove("extra_full_name")
                .remove("extra_user_image")
                .remove("extra_user_phone")
                .remove("extra_user_email")
                .remove("extra_user_birth")
                .remove("extra_intrest_nonvage")
                .remove("extra_is_allow_chat")
                .apply();
    }

    /*
     * Snackbars: the action button reports actionCode back to the listener.
     */
    public static void ShowLongSnackbarForServerError(Activity activity, final int actionCode, final SnackbarActionListnerTaf listener) {
        // The action button is labelled "Retry" in showSnackBar, and tapping it hands actionCode
        // back so the caller knows which request to repeat.
        showSnackBar(activity, AppconstantFtg.localLanguageList.get(69, "Something went wrong !"), Snackbar.LENGTH_LONG, actionCode, listener);
    }

    public static void ShowInfiniteSnackbarForNoInternet(Activity activity, final int actionCode, final SnackbarActionListnerTaf listener) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped.
        showSnackBar(activity, AppconstantFtg.localLanguageList.get(82, "No internet connection !"), Snackbar.LENGTH_INDEFINITE, actionCode, listener);
    }

    // type 1: no network, 2: failed request.
    public static void ShowLongSnackbarForFeedList(Activity activity, int type) {
        if (activity == null) {
            // A null activity returns silently with no snackbar shown.
            return;
        }
        // Any type other than 1 shows the generic error text.
        String msg = type == 1
                ? AppconstantFtg.localLanguageList.get(82, "No internet connection !")
                : AppconstantFtg.localLanguageList.get(69, "Something went wrong !");
        // android.R.id.content is the activity's content root, so the snackbar attaches whatever
        // layout the screen set.
        Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    private static void showSnackBar(Activity activity, String msg, int duration, final int actionCode, final SnackbarActionListnerTaf listener) {
        Snackbar.make(activity.findViewById(android.R.id.content), msg, duration)
                .setAction(AppconstantFtg.localLanguageList.get(73, "Retry"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener must be non-null, or the tap throws here.
                        listener.SnackbarClickAction(actionCode);
                    }
                })
                .show();
    }

    /*
     * Dialogs
     */
    public static void ShowProgressDialog(Activity activity, String msg) {
        // The earlier dialog is dismissed first, so overwriting the field cannot leave it showing
        // with nothing left to close it.
        HideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(msg);
        // The user cannot dismiss it with back, so every ShowProgressDialog needs a matching
        // HideProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void HideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was already hidden.
        progressDialog = null;
    }

    public static void DialogForAlert(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .show();
    }

    // The answer comes back as DialogConfirmationClickAction(isYes, actionType).
    public static void DialogForConfirmationRequest(Activity activity, int iconRes, String title, String msg, String yesText, String noText,
                                                    final int actionType, final ConfirmationDialogListnerData listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(yesText, (dialog, which) -> listener.DialogConfirmationClickAction(true, actionType))
                .setNegativeButton(noText, (dialog, which) -> listener.DialogConfirmationClickAction(false, actionType));
        // A resource id of 0 is never valid, so 0 means no icon.
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        builder.show();
    }

    // The "more" menu of a post: share and download it, and delete it when it is the user's own.
    public static void DialogForThreeDotAction(final Activity activity, int position, final String postUserId, Integer postId, String userId,
                                               String accessToken, String langCode, final Integer postTypeId, final String userName,
                                               final String title, final String textOne, final String image, final String url,
                                               PostEventListner listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_utils_three_dot_action);

        View share = dialog.findViewById(R.id.txtUtilsShare);
        View download = dialog.findViewById(R.id.txtUtilsDownload);
        View delete = dialog.findViewById(R.id.txtUtilsDelete);

        share.setOnClickListener(v -> {
            dialog.dismiss();
            String link = "\n\n" + activity.getString(R.string.appsharelink);
            // postTypeId is unboxed in these comparisons, so it must not be null. Videos (3) share
            // url, images and GIFs (4, 5) share image with the title, and any other type shares
            // textOne with image.
            if (postTypeId == 3) {
                shareWithAllApps(activity, userName + "\n" + title + link, url);
            } else if (postTypeId == 4 || postTypeId == 5) {
                shareWithAllApps(activity, userName + "\n" + title + link, image);
            } else {
                shareWithAllApps(activity, userName + "\n" + textOne + link, image);
            }
        });

        if (postTypeId == 3 || postTypeId == 4 || postTypeId == 5) {
            download.setOnClickListener(v -> {
                dialog.dismiss();
                // Same split as sharing: a video downloads from url, and an image or GIF downloads
                // from image.
                CheckFileInLocalForDownload(activity, postTypeId == 3 ? url : image);
            });
        } else {
            download.setVisibility(View.GONE);
        }

        // postUserId must be non-null here. The delete entry stays visible only when the post's
        // owner is the signed-in user.
        if (postUserId.equals(userId)) {
            // DeletePost takes the language code and the post id.
            delete.setOnClickListener(new DeletePostClickListener(activity, position, userId, accessToken, langCode, postUserId, postId, listener, dialog));
        } else {
            delete.setVisibility(View.GONE);
        }

        // Cancel only closes the menu.
        dialog.findViewById(R.id.txtUtilsCancel).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    /*
     * Open, share and download media
     */
    public static void OpenUrlInBrowser(Activity activity, String url) {
        try {
            // Uri.parse does no checking, so an address no app can open only logs the exception.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void OpenLocalImageInViewer(Activity activity, String path) {
        Intent intent = new Intent(activity, ActivityImgViewerForDataVidSufiDostKaiden.class);
        // The viewer gets the path and the file name taken from it in the "model" extra.
        intent.putExtra("model", new DataLocalForImageShareFly(path, new File(path).getName(), ""));
        activity.startActivity(intent);
    }

    // A downloaded or saved file: videos (.mp4) go to the player, everything else to the image viewer.
    public static void OpenLocalFileInViewer(Activity activity, String path) {
        // Only the .mp4 extension, in any case, counts as video: "clip.MP4" opens in the player,
        // while "clip.mov" goes to the image viewer.
        if (path.toLowerCase(Locale.ENGLISH).endsWith(".mp4")) {
            Intent intent = new Intent(activity, ActivityNormalVideoPlayFullViewAmir.class);
            intent.putExtra("video_path", path);
            activity.startActivity(intent);
        } else {
            OpenLocalImageInViewer(activity, path);
        }
    }

    public static void shareWithWhatsApp(Activity activity, String text, String media) {
        Intent intent = buildShareIntent(activity, text, media);
        // setPackage limits the intent to WhatsApp. If it is not installed, startActivity throws
        // ActivityNotFoundException, which becomes the toast.
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToastShort("WhatsApp is not installed !", activity);
        }
    }

    public static void shareWithAllApps(Activity activity, String text, String media) {
        // The chooser shows every app that accepts the send intent.
        activity.startActivity(Intent.createChooser(buildShareIntent(activity, text, media), "Share via"));
    }

    // A local file is sent as a stream with the text; a remote media URL is appended to the text.
    private static Intent buildShareIntent(Activity activity, String text, String media) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = media == null ? null : new File(media);
        if (file != null && file.isFile()) {
            intent.setType(media.toLowerCase(Locale.ENGLISH).endsWith(".mp4") ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_STREAM, getUriFromFile(activity, file));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The receiving app needs this flag to read the content Uri from getUriFromFile.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            // For a null or empty media value, only the text is sent.
            intent.putExtra(Intent.EXTRA_TEXT, media == null || media.isEmpty() ? text : text + "\n" + media);
        }
        return intent;
    }

    // Opens the file if it is already in Dradario/Posts, otherwise downloads it there first.
    public static void CheckFileInLocalForDownload(Activity activity, String url) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Dradario/Posts");
        // The file name is everything after the last '/', so ".../posts/abc.mp4" gives "abc.mp4".
        // The existence check goes by name alone.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        File file = new File(folder, fileName);
        if (file.exists()) {
            OpenLocalFileInViewer(activity, file.getAbsolutePath());
            return;
        }

        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Downloading...");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        // The dialog cannot be dismissed by the user, so it is handed to the cancel, progress and
        // complete listeners below.
        dialog.setCancelable(false);
        dialog.show();

        // One-element arrays are mutable int holders that the progress listener can update between
        // callbacks.
        int[] progress = {0};
        int[] lastProgress = {0};
        // PRDownloader saves into the same folder and name that the existence check above looks
        // for, so a finished download is opened directly next time.
        PRDownloader.download(url, folder.getAbsolutePath(), fileName)
                .build()
                .setOnStartOrResumeListener(new DownloadResumeListener())
                .setOnPauseListener(new DownloadPauseListener())
                .setOnCancelListener(new DownloadCancelListener(dialog))
                .setOnProgressListener(new DownloadProgressListener(progress, lastProgress, dialog))
                .start(new DownloadCompleteListener(dialog, activity, file.getAbsolutePath()));
    }

    /*
     * Post requests. Replies come back to the listener as PostActionReciver(position, action,
     * success, message) with action "view", "whatsapp" or "follow".
     */
    public static void sendPostView(int position, Activity activity, String userId, String accessToken, String langCode,
                                    String postUserId, Integer postId, PostEventListner listener) {
        // The header hashes userId, accessToken and postId joined as text. For example, "7", "abc"
        // and 42 give the SHA-256 of "7abc42".
        APIclientData.getClient().create(DataZoneAPI.class)
                .RegisterPostView(findheader(userId + accessToken + postId), userId, accessToken, postId)
                .enqueue(new PostActionCallback(listener, position, "view"));
    }

    public static void sendWhatsAppView(int position, Activity activity, String userId, String accessToken, String langCode,
                                        String postUserId, Integer postId, PostEventListner listener) {
        // The share is hashed over userId, accessToken, postUserId and postId in that order, and
        // its reply comes back tagged "whatsapp".
        APIclientData.getClient().create(DataZoneAPI.class)
                .RegisterPostShare(findheader(userId + accessToken + postUserId + postId), userId, accessToken, postUserId, postId)
                .enqueue(new PostActionCallback(listener, position, "whatsapp"));
    }

    public static void FollowUnfollowUser(int position, String userId, String otherUserId, String accessToken, String langCode,
                                          int userAction, Activity activity, PostEventListner listener) {
        // userAction is appended as its decimal digits after otherUserId, in the same order as the
        // arguments sent.
        APIclientData.getClient().create(DataZoneAPI.class)
                .FollowUnFollowUser(findheader(userId + accessToken + langCode + otherUserId + userAction), userId, accessToken, langCode, otherUserId, userAction)
                .enqueue(new PostActionCallback(listener, position, "follow"));
    }

    // liked is the state the user has just chosen (1 liked, 0 not); the reply is not used.
    public static void sendLikeDislikePOST(Activity activity, String userId, String accessToken, String langCode,
                                           String postUserId, Integer postId, Integer liked) {
        APIclientData.getClient().create(DataZoneAPI.class)
                .SendLikeUnlikeForPost(findheader(userId + accessToken + postUserId + postId + liked), userId, accessToken, postUserId, postId, liked)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            // The OkHttp response body is closed so its connection is released,
                            // since nothing reads it.
                            response.body().close();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed like is only logged; no listener hears of it.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Carries the list position and action name through the asynchronous call, so one listener can
     * match each reply to the row and request that caused it.
     */
    private static class PostActionCallback implements Callback<SimpleMsgModelFly> {
        final PostEventListner listener;
        final int position;
        final String action;

        PostActionCallback(PostEventListner listener, int position, String action) {
            this.listener = listener;
            this.position = position;
            this.action = action;
        }

        @Override
        public void onResponse(Call<SimpleMsgModelFly> call, Response<SimpleMsgModelFly> response) {
            if (response.isSuccessful() && response.body() != null) {
                // Success requires both an HTTP 2xx status and msgcode 1. The server's message is
                // passed on either way.
                listener.PostActionReciver(position, action, response.body().getMsgcode() == 1, response.body().getMessage());
            } else {
                // An HTTP error or an empty body is reported as a failure with the fixed text
                // "Error !".
                listener.PostActionReciver(position, action, false, "Error !");
            }
        }

        @Override
        public void onFailure(Call<SimpleMsgModelFly> call, Throwable t) {
            t.printStackTrace();
            // A network or parse failure is reported the same way as a bad response, so the
            // listener always hears back once.
            listener.PostActionReciver(position, action, false, "Error !");
        }
    }

    /**
     * ExoPlayer data source that keeps played media in a cache under the app's cache folder. One
     * SimpleCache serves the whole app, as a folder may have only one.
     */
    public static class CacheDataSourceFactory implements DataSource.Factory {
        /**
         * Static, so every factory instance and every player shares this one cache.
         */
        private static SimpleCache simpleCache;
        private final DefaultDataSourceFactory defaultDataSourceFactory;

        public CacheDataSourceFactory(Context context) {
            // The upstream source handles the URIs DefaultDataSourceFactory supports, identifying
            // itself with a user agent built from the app name.
            defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
            // Only the first construction creates the cache, and later contexts reuse it.
            if (simpleCache == null) {
                // 100 * 1024 * 1024 is 104,857,600 bytes. Past that, the least recently used spans
                // are evicted. The application context keeps the long-lived database from holding
                // an activity.
                simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"),
                        new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024), new ExoDatabaseProvider(context.getApplicationContext()));
            }
        }

        @Override
        public DataSource createDataSource() {
            // FLAG_BLOCK_ON_CACHE waits when another reader holds the same cached span, instead of
            // reading around it. FLAG_IGNORE_CACHE_ON_ERROR reads from the network when a cache
            // read fails.
            return new CacheDataSource(simpleCache, defaultDataSourceFactory.createDataSource(),
                    CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
    }
}
