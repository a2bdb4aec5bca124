/*
 * Download pause callback with an empty body, so pausing changes nothing on screen.
 */
package app.ui;

import com.downloader.OnPauseListener;

public final class DownloadPauseListener implements OnPauseListener {
    @Override
    public void onPause() {
    }
}
