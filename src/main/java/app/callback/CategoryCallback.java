/*
 * Retrofit callback that fills the category list of a FragmentCategoryStatusTimothy. Failures and
 * non-2xx responses call showErrorState with code 2. A 2xx body is handled by its msgcode: 1
 * replaces categoryList and refreshes the adapter, or shows code 3 when the list is empty; 0 shows
 * code 3 with the server message; 99 logs out; 100 clears prefs and restarts at the splash screen.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import fragment.appMain.FragmentCategoryStatusTimothy;

import model.allOther.DadaCatModuleServerFlyVideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UtilsData;

public class CategoryCallback implements Callback<DadaCatModuleServerFlyVideo> {

    private final FragmentCategoryStatusTimothy fragment;

    public CategoryCallback(FragmentCategoryStatusTimothy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<DadaCatModuleServerFlyVideo> call, Throwable t) {
        // A cancelled call is ignored, so neither the error state nor hiding the loader happens
        // for it.
        if (!call.isCanceled()) {
            t.printStackTrace();
            FragmentCategoryStatusTimothy.showErrorState(fragment, 2, "");
            View loaderView = fragment.relative_loader_view;
            // The loader is hidden only if it exists; in onResponse a null loader throws instead
            // and ends in the catch with code 2.
            if (loaderView != null) {
                loaderView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResponse(Call<DadaCatModuleServerFlyVideo> call, Response<DadaCatModuleServerFlyVideo> response) {
        try {
            // Hidden first so the loader disappears on every msgcode branch.
            fragment.relative_loader_view.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                // Any msgcode other than 1, 0, 99 or 100 falls through with only the loader
                // hidden.
                if (response.body().getMsgcode() == 1) {
                    // successful
                    if (response.body().getDisplayCatList().size() > 0) {
                        // Clearing before addAll replaces the list, so repeated loads do not
                        // duplicate entries.
                        fragment.arrayCatModuleList.clear();
                        fragment.arrayCatModuleList.addAll(response.body().getDisplayCatList());
                        if (fragment.arrayCatModuleList.size() > 0) {
                            fragment.adapterDataCategoryDashBoard.notifyDataSetChanged();
                        }
                    } else {
                        FragmentCategoryStatusTimothy.showErrorState(fragment, 3, response.body().getMessage());
                    }

                } else if (response.body().getMsgcode() == 0) {
                    FragmentCategoryStatusTimothy.showErrorState(fragment, 3, response.body().getMessage());
                } else if (response.body().getMsgcode() == 99) {
                    // Code 99 calls UserPrefLogout and shows no error state.
                    UtilsData.UserPrefLogout(fragment.getActivity().getApplicationContext());
                } else if (response.body().getMsgcode() == 100) {
                    UtilsData.showToastShort(response.body().getMessage(), fragment.getActivity());
                    // Prefs are cleared before the activity finishes, then the splash screen
                    // starts in a new task that clears the old one.
                    fragment.sharedPreferences.edit().clear().apply();
                    fragment.getActivity().finish();
                    Intent i = new Intent(fragment.getActivity(), SplashScreenActivityDataShareElliott.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment.startActivity(i);
                }
            } else {
                // retrofit onResponse error
                FragmentCategoryStatusTimothy.showErrorState(fragment, 2, "");
            }

        } catch (Exception e) {
            // Any exception here, such as a null body on a 2xx response, is reported as code 2.
            FragmentCategoryStatusTimothy.showErrorState(fragment, 2, "");
            e.printStackTrace();
        }

    }
}
