/*
 * Models a reply that lists categories and background colours, each as an inner item type with its
 * own selection flag, next to a message and a code. Gson builds the outer object and both lists
 * from their JSON keys. The outer class and both item types implement Serializable, so the whole
 * graph can be written as one unit. The accessors only read or replace the public fields.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class DadaCatModuleAndBackgroundVidFly implements Serializable {

    /**
     * The list starts as explicit null, and Gson leaves it null when the key is absent, while an
     * empty JSON array gives an empty list; callers must tell null from empty before iterating.
     */
    @SerializedName("cat_list")
    @Expose
    public List<CatList> catList = null;

    @SerializedName("background_list")
    @Expose
    public List<BackgroundList> backgroundList = null;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<BackgroundList> getBackgroundList() {
        return backgroundList;
    }

    public void setBackgroundList(List<BackgroundList> backgroundList) {
        this.backgroundList = backgroundList;
    }

    public List<CatList> getCatList() {
        return catList;
    }

    public void setCatList(List<CatList> catList) {
        this.catList = catList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }



    /**
     * This is a non-static inner class. In Java each CatList keeps a hidden reference to the
     * DadaCatModuleAndBackgroundVidFly that holds it, so Java serialization of a single item also
     * writes that outer object, which therefore has to stay Serializable.
     */
    public class CatList implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_module_key")
        @Expose
        public String catModuleKey;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        /**
         * Selection is an Integer flag, not a boolean, so callers compare numbers and must handle
         * null when the key is missing; for example, Integer.valueOf(1).equals(isSelected) returns
         * false instead of throwing.
         */
        @SerializedName("is_selected")
        @Expose
        public Integer isSelected;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatModuleKey() {
            return catModuleKey;
        }

        public void setCatModuleKey(String catModuleKey) {
            this.catModuleKey = catModuleKey;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

    }

    /**
     * Like CatList, this inner class ties each colour item to its enclosing reply, both in memory
     * and when it is Java-serialized.
     */
    @Keep
    public class BackgroundList implements Serializable {

        /**
         * The colour code is kept as the raw String the JSON supplies; nothing here parses or
         * checks its format.
         */
        @SerializedName("color_code")
        @Expose
        public String colorCode;

        @SerializedName("color_id")
        @Expose
        public Integer colorId;

        @SerializedName("color_name")
        @Expose
        public String colorName;

        @SerializedName("is_selected")
        @Expose
        public Integer isSelected;

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public Integer getColorId() {
            return colorId;
        }

        public void setColorId(Integer colorId) {
            this.colorId = colorId;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public Integer getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

    }
}
