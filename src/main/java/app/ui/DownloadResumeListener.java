/*
 * Start-or-resume download callback whose body is empty, so it has no effect.
 */
package app.ui;

import com.downloader.OnStartOrResumeListener;

public final class DownloadResumeListener implements OnStartOrResumeListener {
    @Override
    public void onStartOrResume() {

    }
}
