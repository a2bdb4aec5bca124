/*
 * Subscribes the device to a Firebase Cloud Messaging topic for the splash activity's current
 * language, off the main thread through AsyncTask.
 */
package app.callbacks;

import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

public class TopicSubscribeTask extends AsyncTask<Void, Void, Void> {

    public final SplashScreenActivityDataShareElliott activity;

    public TopicSubscribeTask(SplashScreenActivityDataShareElliott activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // The topic name follows the activity's language code, e.g. "en" gives
            // "dradario_en". Errors are only logged.
            FirebaseMessaging.getInstance().subscribeToTopic("dradario_" + activity.languageCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Void result type leaves null as the only value to return.
        return null;
    }

    /**
     * Nothing runs after the subscription, and its outcome is never checked.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
    }
}
