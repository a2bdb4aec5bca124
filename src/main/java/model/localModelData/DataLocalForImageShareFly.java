/*
 * Carries an image URL string, a title and a location, mapped by Gson to img_url, title and
 * location and storable through Java serialization; @Keep stops code shrinking from removing or
 * renaming the class or its members.
 */
package model.localModelData;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class DataLocalForImageShareFly implements Serializable {
    @SerializedName("img_url")
    @Expose
    public String img_url;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * Order is URL, title, location; all three are Strings, so a swapped argument compiles and
     * just stores text in the wrong field.
     */
    public DataLocalForImageShareFly(String img_url, String title, String location) {
        this.img_url = img_url;
        this.title = title;
        this.location = location;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
