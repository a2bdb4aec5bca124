/*
 * Download cancel callback that closes the progress dialog it was built with and does nothing
 * else.
 */
package app.ui;

import android.app.ProgressDialog;

import com.downloader.OnCancelListener;

public final class DownloadCancelListener implements OnCancelListener {
    public final ProgressDialog dialog;

    public DownloadCancelListener(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
