/*
 * Holds one category entry from JSON, with Gson mapping each public field from its snake_case key.
 * Implements Serializable, so the whole object can go through Java serialization instead of a
 * Parcel. The accessors only read and write the fields.
 */
package model.allOther;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataStaticCategoryFly implements Serializable {

    /**
     * Nullable Integer that stays null when the key is missing. getIs_selected and setIs_selected
     * read and write this field despite the different name.
     */
    @Expose
    @SerializedName("is_selected")
    public Integer isSelected;
    @Expose
    @SerializedName("cat_module_key")
    public String catModuleKey;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("cat_name")
    public String catName;
    @Expose
    @SerializedName("cat_id")
    public Integer catId;

    public Integer getCatId() {
        return catId;
    }

    public String getCatModuleKey() {
        return catModuleKey;
    }

    public String getCatName() {
        return catName;
    }

    public String getImage() {
        return image;
    }

    public Integer getIs_selected() {
        return isSelected;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public void setCatModuleKey(String catModuleKey) {
        this.catModuleKey = catModuleKey;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_selected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Sets all five fields, with catId first rather than in declaration order.
     */
    public DataStaticCategoryFly(Integer catId, String catModuleKey, String catName, String image, Integer isSelected) {
        this.catId = catId;
        this.catModuleKey = catModuleKey;
        this.catName = catName;
        this.image = image;
        this.isSelected = isSelected;
    }
}
