/*
 * Takes the Facebook Graph profile result and, when it holds an e-mail, copies the name and e-mail
 * onto the login activity and starts its e-mail check. Otherwise it only toasts an error.
 */
package app.callbacks;

import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import util.UtilsData;

public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    public final NewLoginSignUpShareGifAlan activity;

    public FacebookProfileCallback(NewLoginSignUpShareGifAlan activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // Like the Google result: name and e-mail go on to the e-mail check; no e-mail, no check.
        if (object != null && !object.optString("email").equalsIgnoreCase("")) {
            // optString returns an empty string for a missing field, so username can be empty
            // while the e-mail is present.
            activity.username = object.optString("name");
            activity.email = object.optString("email");
            activity.checkEmailAvalability();
        } else {
            // A null object or an empty e-mail ends here with a toast only; no e-mail check runs.
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }
}
