package model.allOther;

import android.net.Uri;

/**
 * A downloaded media file on the device: its name, uri, path and post type (3 video, 4 image, 5 GIF).
 */
public class MediaFilesModelVidFly {

    public String name;
    public Uri uri;
    public String path;
    public int type;

    public MediaFilesModelVidFly(String name, Uri uri, String path, int type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
