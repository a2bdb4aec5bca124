/*
 * Handles the reply to the request for post categories and background swatches on the
 * post-creation screen. It hides the screen's loader, then either refills the activity's two lists
 * and tells their adapters, or asks the activity to show an error view. It writes straight into
 * the activity's public fields, so those lists and adapters must exist before the reply arrives.
 */
package app.callbacks;

import android.view.View;

import com.dradario.app.appMain.AddUserPostSufiVideoJude;

import model.allOther.DadaCatModuleAndBackgroundVidFly;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPostCategoryCallback implements Callback<DadaCatModuleAndBackgroundVidFly> {

    public final AddUserPostSufiVideoJude activity;

    public AddPostCategoryCallback(AddUserPostSufiVideoJude activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<DadaCatModuleAndBackgroundVidFly> call, Throwable t) {
        // A cancelled call changes nothing on screen, so the loader stays as it was.
        if (!call.isCanceled()) {
            t.printStackTrace();
            activity.loaderView.setVisibility(View.GONE);
            AddUserPostSufiVideoJude.showErrorFor(activity, 2);
        }
    }

    @Override
    public void onResponse(Call<DadaCatModuleAndBackgroundVidFly> call, Response<DadaCatModuleAndBackgroundVidFly> response) {
        // The loader is hidden before the body is read, so it goes away on every response, even
        // one that later throws.
        activity.loaderView.setVisibility(View.GONE);
        try {
            if (response.isSuccessful()) {

                // Code 1 fills the category chips and the background swatches; code 0 shows the
                // no-data view.
                if (response.body().getMsgcode() == 1) {

                    // Clearing before addAll makes a repeated reply replace the chips rather than
                    // append a second copy.
                    activity.catList.clear();
                    activity.catList.addAll(response.body().getCatList());
                    activity.categoryChipAdapter.notifyDataSetChanged();

                    activity.backgroundList.clear();
                    activity.backgroundList.addAll(response.body().getBackgroundList());
                    activity.backgroundAdapter.notifyDataSetChanged();

                } else if (response.body().getMsgcode() == 0) {
                    AddUserPostSufiVideoJude.showErrorFor(activity, 3);
                }
            } else {
                // An HTTP error status gets the same error view, kind 2, as a failed call.
                AddUserPostSufiVideoJude.showErrorFor(activity, 2);
            }
        } catch (Exception e) {
            // A null body throws on getMsgcode, lands here, and gets that same kind 2 error view.
            e.printStackTrace();
            AddUserPostSufiVideoJude.showErrorFor(activity, 2);
        }
    }
}
