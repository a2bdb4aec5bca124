// Replacement for PRDownloader (not served): told when a download pauses (this replacement has no pause, so never).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
