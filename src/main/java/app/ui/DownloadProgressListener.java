/*
 * Download progress callback that stores the whole-number percent in a one-element array shared
 * with its creator. It pushes that percent to the progress dialog only when it differs from the
 * last value pushed.
 */
package app.ui;

import android.app.ProgressDialog;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class DownloadProgressListener implements OnProgressListener {
    public final int[] progressHolder;
    public final int[] lastProgressHolder;
    public final ProgressDialog progressDialog;

    public DownloadProgressListener(int[] progressHolder, int[] lastProgressHolder, ProgressDialog progressDialog) {
        this.progressHolder = progressHolder;
        this.lastProgressHolder = lastProgressHolder;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgress(Progress progress) {
        // Integer division truncates: 3,500 of 10,000 bytes gives 35, and 3,599 still gives 35, so
        // the dialog is not updated again.
        long percent = progress.currentBytes * 100 / progress.totalBytes;
        progressHolder[0] = (int) percent;
        if (progressHolder[0] != lastProgressHolder[0]) {
            lastProgressHolder[0] = progressHolder[0];
            progressDialog.setProgress(progressHolder[0]);
        }
    }
}
