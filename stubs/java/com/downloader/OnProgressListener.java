// Replacement for PRDownloader (not served): told how far a download has got (only when its size is known).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
