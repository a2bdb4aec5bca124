/*
 * Holds an id, name and image, all Strings, mapped by Gson to the keys id, name and image; @Keep
 * retains the class through code shrinking.
 */
package model.localModelData;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class DataLocalForPostAudianceFlyVideo implements Serializable {

    @SerializedName("id")
    @Expose
    public String Id;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * The parameter id differs from the field Id only in case, so the assignment needs no this;
     * arguments come id, name, image, unlike field order.
     */
    public DataLocalForPostAudianceFlyVideo(String id, String name, String image) {
        Id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return Id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
