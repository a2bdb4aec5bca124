/*
 * Fills the feed spam-report screen's reason spinner from the server's reason list, and backs out
 * of the screen whenever no usable list arrives. On code 1 with reasons, a prompt entry and the
 * server's reasons go into spamReasons and their titles into reasonAdapter, and then the adapter
 * is attached. Code 0 shows the server message and backs out, code 99 logs out, and code 100
 * resets everything and restarts at the splash screen. Failed calls, HTTP errors and exceptions
 * all leave through onBackPressed with an error toast.
 */
package app.callbacks;

import android.content.Intent;

import com.dradario.app.appMain.ActivitySpamForFeedSufiEmmanuel;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import model.spam.SpamReasonModelFlyVideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class FeedSpamReasonCallback implements Callback<SpamReasonModelFlyVideo> {

    public final ActivitySpamForFeedSufiEmmanuel activity;

    public FeedSpamReasonCallback(ActivitySpamForFeedSufiEmmanuel activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SpamReasonModelFlyVideo> call, Throwable t) {
        // A cancelled call leaves the screen open and shows nothing.
        if (!call.isCanceled()) {
            activity.onBackPressed();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }

    @Override
    public void onResponse(Call<SpamReasonModelFlyVideo> call, Response<SpamReasonModelFlyVideo> response) {
        try {
            if (response.isSuccessful()) {

                if (response.body().getMsgcode() == 1) {

                    // A code-1 reply with an empty list also backs out, through the else below, so
                    // the spinner is never shown with only the prompt.
                    if (response.body().getSpamReasonList().size() > 0) {

                        // The screen's spinner skips position 0, so a prompt entry goes first in
                        // both lists and every reason keeps a selectable position.
                        SpamReasonModelFlyVideo.SpamReasonList prompt = response.body().new SpamReasonList();
                        prompt.setSpamTitle("Select spam reason");

                        // After the clear, spamReasons holds exactly the prompt and this reply's
                        // reasons in order. List index and spinner position line up when
                        // reasonAdapter starts empty.
                        activity.spamReasons.clear();
                        activity.spamReasons.add(prompt);
                        activity.spamReasons.addAll(response.body().getSpamReasonList());

                        for (SpamReasonModelFlyVideo.SpamReasonList spamReason : activity.spamReasons) {
                            activity.reasonAdapter.add(spamReason.getSpamTitle());
                        }
                        // The adapter is attached only once it holds every title. With two server
                        // reasons, the spinner shows three rows: the prompt at 0 and the reasons
                        // at 1 and 2.
                        activity.spamSpinner.setAdapter(activity.reasonAdapter);

                    } else
                        activity.onBackPressed();

                } else if (response.body().getMsgcode() == 0) {

                    // The "" + prefix turns a null message into the text "null" instead of
                    // throwing.
                    UtilsData.showToastShort("" + response.body().getMessage(), activity);
                    activity.onBackPressed();

                } else if (response.body().getMsgcode() == 99) {

                    // Code 99 hands off to the shared logout helper and does nothing more here.
                    UtilsData.UserPrefLogout(activity.getApplicationContext());

                } else if (response.body().getMsgcode() == 100) {

                    // Code 100 wipes every stored preference, finishes this screen, and then
                    // starts the splash screen as a new task with the old back stack cleared.
                    UtilsData.showToastShort(response.body().getMessage(), activity);
                    activity.prefs.edit().clear().apply();
                    activity.finish();

                    Intent k = new Intent(activity, SplashScreenActivityDataShareElliott.class);
                    k.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(k);
                }
            } else {
                // An HTTP error status, like a failed call, closes the screen before the toast.
                activity.onBackPressed();
                UtilsData.showToastShortForErrorOccured(activity);
            }
        } catch (Exception e) {
            // A null body also lands here, so it closes the screen rather than leaving an empty
            // spinner.
            activity.onBackPressed();
            UtilsData.showToastShortForErrorOccured(activity);
        }
    }
}
