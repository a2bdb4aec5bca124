/*
 * Plain holder pairing a File with a Uri; both stay null until assigned.
 */
package app.ui.media;

import android.net.Uri;

import java.io.File;

public class MediaItem {
    public File file;
    public Uri uri;

    public MediaItem() {
    }

}
