/*
 * Turns Firebase Cloud Messaging data payloads into system notifications and keeps topic
 * subscriptions and the token current. onMessageReceived reads an on/off flag from shared
 * preferences, then checks the payload's "type". It builds an Intent aimed at one of two
 * activities and picks a text-only or a big-picture notification depending on whether "image" is
 * empty. Both builders register the same channel on Android 8+, attach a PendingIntent, and post
 * under an id taken from a shared static counter. onNewToken subscribes to a general topic and a
 * language topic, and stores the token in the same preferences file.
 */
package com.dradario.app.allother;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dradario.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseFlyeMessagingServiceNewShareGifCalvin extends FirebaseMessagingService {

    /**
     * Reassigned at the start of each show call rather than set once.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Static, so it keeps counting across messages for the life of the process and starts over at
     * 224 after a restart. It is incremented before each post, so the first id is 225 and later
     * posts do not replace earlier ones.
     */
    public static int notificationCounter= 224;

    public SharedPreferences preferences;
    /**
     * 1 means notifications are shown. This default is overwritten from preferences on every
     * message.
     */
    public int notificationsEnabled = 1;

    /**
     * Downloads the image, scales it to the screen width and posts it as a big-picture
     * notification. Message text may contain HTML, which is reduced to plain text for the summary,
     * ticker and content.
     */
    public final void showBigPictureNotification(String imgUrl, Intent intent, String title, String message) {
        try {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            String summaryText = Html.fromHtml(message).toString();
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            pictureStyle.setSummaryText(summaryText);
            Bitmap imageBitmap = null;

            URL url = null;
            try {
                // A blocking network read on the caller's thread. When called from
                // onMessageReceived, that is a worker thread.
                url = new URL(imgUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                imageBitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (IOException ignored) {
            }
            // No picture (a failed download or data that is no image): the text notification shows instead.
            if (imageBitmap == null) {
                showTextNotification(intent, title, message);
                return;
            }


            // Creating a channel whose id already exists does not reset settings the user has
            // changed, so doing it on every message keeps the channel as first registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("dradario_channel", "dradario_notification", NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null) {
                    notificationChannel.setLightColor(Color.YELLOW);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 250, 350});
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // Scale the picture to the screen width, keeping its aspect ratio
            int currentBitmapWidth = imageBitmap.getWidth();
            // Example: on a 1080-pixel-wide screen a 500x250 image becomes 1080x540, since 250 *
            // (1080 / 500f) = 540. The float cast matters: integer division would give 2 and a
            // height of 500.
            int currentBitmapHeight = imageBitmap.getHeight();
            int ivWidth = getResources().getDisplayMetrics().widthPixels;
            int ivHeight = (int) (currentBitmapHeight * ((float) ivWidth / currentBitmapWidth));
            // The last argument turns on filtering, which smooths the scaled pixels.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(imageBitmap, ivWidth, ivHeight, true);
            pictureStyle.bigPicture(scaledBitmap);

            //Sound
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            PendingIntent pendingIntent;
            // The request code is the current time. FLAG_UPDATE_CURRENT replaces the extras of a
            // matching existing PendingIntent, so a code of its own keeps earlier notifications'
            // extras apart.
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The builder holds one style, and the later setStyle call replaces the earlier one,
            // so BigPictureStyle is what gets shown. setWhen(0) fixes the timestamp field rather
            // than using the current time.
            Notification notification = new NotificationCompat.Builder(this, "dradario_channel")
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setTicker(summaryText)
                    .setWhen(0)
                    .setColor(getResources().getColor(R.color.colornotif))
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(summaryText))
                    .setContentIntent(pendingIntent)
                    .setSound(alarmSound)
                    .setVibrate(new long[]{100, 250, 350})
                    .setContentText(summaryText)
                    .setStyle(pictureStyle)
                    .build();

            // Bumped before notify so this id differs from every id posted earlier in the process.
            notificationCounter += 1;
            notificationManager.notify(notificationCounter, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an expandable text-only notification on the same channel, with the same sound,
     * vibration, colour and tap behaviour as the picture variant.
     */
    public final void showTextNotification(Intent intent, String title, String message) {
        try {

            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("dradario_channel", "dradario_notification", NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null) {
                    notificationChannel.setLightColor(Color.YELLOW);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 250, 350});
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            // The stripped text serves both as the collapsed line and as the expanded body.
            String messageText = Html.fromHtml(message).toString();
            bigText.bigText(messageText);

            PendingIntent pendingIntent;
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationBuilder = new NotificationCompat.Builder(this, "dradario_channel");
            notificationBuilder.setColor(getResources().getColor(R.color.colornotif));
            notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(messageText);
            notificationBuilder.setStyle(bigText);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setVibrate(new long[]{100, 250, 350});
            notificationBuilder.setContentIntent(pendingIntent);

            // The counter advances even when the manager is null and nothing is posted.
            notificationCounter += 1;

            if (notificationManager != null) {
                notificationManager.notify(notificationCounter, notificationBuilder.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Same file name that onNewToken uses, so both read and write one preferences store.
        preferences = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);

        // Any stored value other than 1 suppresses both notification types.
        notificationsEnabled = preferences.getInt("extra_is_notification", 1);

        Map<String, String> data = remoteMessage.getData();

        // Messages whose data payload has no "type" key produce nothing.
        if (data != null && data.get("type") != null) {

            String type = data.get("type");

            // An empty type is ignored. Types other than the two below get an Intent but nothing
            // is posted.
            if (!type.equalsIgnoreCase("")) {

                Intent intent = new Intent();

                if (type.equalsIgnoreCase("open_app")) {

                    // Show push only if the user has it enabled
                    boolean showPush = notificationsEnabled == 1;

                    if (showPush) {
                        // The target is named by class string, so it is not checked at compile
                        // time and must match an activity the app declares.
                        intent.setClassName(getApplicationContext(), "com.dradario.app.appMain.SplashScreenActivityDataShareElliott");
                        // A missing or empty "image" selects the text-only notification; anything
                        // else is treated as an image URL.
                        if (TextUtils.isEmpty(data.get("image"))) {
                            showTextNotification(intent, data.get("title"), data.get("desc"));
                        } else {
                            showBigPictureNotification(data.get("image"), intent, data.get("title"), data.get("desc"));
                        }
                    }

                } else if (type.equalsIgnoreCase("post_detail")) {

                    boolean showPush = notificationsEnabled == 1;

                    if (showPush) {
                        intent.setClassName(getApplicationContext(), "com.dradario.app.appMain.ActivityPostDetailsViewForNotificationStatusVideoAlex");
                        // Payload keys are copied into extras, with user fields renamed (user_id
                        // becomes other_user_id), for the detail activity to read.
                        intent.putExtra("other_user_id", data.get("user_id"));
                        intent.putExtra("other_user_name", data.get("user_name"));
                        intent.putExtra("other_user_profile", data.get("user_profile"));
                        intent.putExtra("text", data.get("desc"));
                        intent.putExtra("image", data.get("image"));
                        intent.putExtra("url", data.get("url"));
                        intent.putExtra("cat_id", data.get("cat_id"));
                        intent.putExtra("post_type_id", data.get("post_type_id"));
                        intent.putExtra("data_id", data.get("data_id"));
                        if (TextUtils.isEmpty(data.get("image"))) {
                            showTextNotification(intent, data.get("title"), data.get("desc"));
                        } else {
                            showBigPictureNotification(data.get("image"), intent, data.get("title"), data.get("desc"));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // A token can arrive before any message has set the field, so preferences are loaded here
        // when still null.
        if (preferences == null) {
            preferences = getApplicationContext().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE);
        }

        try {
            // With the default code "en", the second subscription is to topic "dradario_en".
            String extraLanguageCode = preferences.getString("extra_lng_code", "en");
            FirebaseMessaging.getInstance().subscribeToTopic("dradario");
            FirebaseMessaging.getInstance().subscribeToTopic("dradario_" + extraLanguageCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Save the FCM token for later use
        if (token != null && !token.isEmpty()) {
            // apply() writes asynchronously. A null or empty token is never stored, so an earlier
            // token is left in place.
            preferences.edit().putString("extra_user_fcm_token", token).apply();
        }
    }

}
