/*
 * Holds one category's id, image string and name, mapped by Gson to the keys cat_id, cat_image and
 * cat_name; it can also go through Java serialization, and its public fields can be set without
 * the setters.
 */
package model.localModelData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataLocalCategoryModuleFlyImage implements Serializable {
    @SerializedName("cat_id")
    @Expose
    public int cat_id;

    @SerializedName("cat_image")
    @Expose
    public String cat_image;

    @SerializedName("cat_name")
    @Expose
    public String cat_name;

    /**
     * Arguments come id, name, image, not in field order; name and image are both Strings, so
     * swapping them compiles silently.
     */
    public DataLocalCategoryModuleFlyImage(int cat_id, String cat_name, String cat_image) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.cat_image = cat_image;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_image() {
        return cat_image;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
