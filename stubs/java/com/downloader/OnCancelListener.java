// Replacement for PRDownloader (not served): told when a download is cancelled (this replacement has no cancel, so never).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
