/*
 * Pairs an int id with one String, urlorPath, that nothing here checks; unlike the other models it
 * has no Gson annotations and is not Serializable, though @Keep retains it through code shrinking.
 */
package model.localModelData;

import android.support.annotation.Keep;

@Keep
public class TempBannersModelFlyGIF {
    public int id;
    public String urlorPath;

    public TempBannersModelFlyGIF(int id, String urlorPath) {
        this.id = id;
        this.urlorPath = urlorPath;
    }

    public int getId() {
        return id;
    }

    public String getUrlorPath() {
        return urlorPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrlorPath(String urlorPath) {
        this.urlorPath = urlorPath;
    }
}
