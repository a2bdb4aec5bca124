package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import com.downloader.OnDownloadListener;

import util.UtilsData;

/**
 * On completion the progress dialog closes, a toast is shown and the file at filePath is opened;
 * on an error the dialog closes and an error toast is shown.
 */
public final class DownloadCompleteListener implements OnDownloadListener {
    public final ProgressDialog progressDialog;
    public final Activity activity;
    public final String filePath;

    public DownloadCompleteListener(ProgressDialog progressDialog, Activity activity, String filePath) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onDownloadComplete() {
        progressDialog.dismiss();
        UtilsData.showToastShort("Download complete !", activity);
        UtilsData.OpenLocalFileInViewer(activity, filePath);
    }

    @Override
    public void onError(com.downloader.Error error) {
        progressDialog.dismiss();
        UtilsData.showToastShortForErrorOccured(activity);
    }

}
