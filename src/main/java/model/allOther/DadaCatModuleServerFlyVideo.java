/*
 * Models a reply with two category lists of identical shape, an untyped trending list, a message
 * and a code, all filled by Gson from their JSON keys. The accessors do nothing beyond reading or
 * replacing the public fields. Neither this class nor its item types implement Serializable, so
 * none of them can go through Java serialization as they stand.
 */
package model.allOther;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DadaCatModuleServerFlyVideo {

    /**
     * Both typed lists start as explicit null and stay null when their key is absent, so consumers
     * must null-check before iterating.
     */
    @SerializedName("display_cat_list")
    @Expose
    public List<DisplayCatList> displayCatList = null;

    @SerializedName("display_common_list")
    @Expose
    public List<DisplayCommonList> displayCommonList = null;

    /**
     * Because the field is declared as List<Object>, Gson fills it with its own generic values:
     * JSON objects become maps, numbers become Double and strings stay String, and a caller
     * needing another type must convert each item.
     */
    @SerializedName("trending_list")
    @Expose
    public List<Object> trendingList = null;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * The field is msgCode while the JSON key is msgcode and the accessors are getMsgcode and
     * setMsgcode. Gson goes by the annotation on the field, never by accessor names.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgCode;

    public List<DisplayCatList> getDisplayCatList() {
        return displayCatList;
    }

    public void setDisplayCatList(List<DisplayCatList> displayCatList) {
        this.displayCatList = displayCatList;
    }

    public List<DisplayCommonList> getDisplayCommonList() {
        return displayCommonList;
    }

    public void setDisplayCommonList(List<DisplayCommonList> displayCommonList) {
        this.displayCommonList = displayCommonList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getMsgcode() {
        return msgCode;
    }

    public void setMsgcode(Integer msgCode) {
        this.msgCode = msgCode;
    }


    public List<Object> getTrendingList() {
        return trendingList;
    }

    public void setTrendingList(List<Object> trendingList) {
        this.trendingList = trendingList;
    }



    /**
     * DisplayCommonList and DisplayCatList have identical fields and keys yet are separate types,
     * so a list of one cannot be assigned to the other's field without copying each item.
     */
    public class DisplayCommonList {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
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

    }


    /**
     * This is a non-static inner class, so each item holds a hidden reference to the
     * DadaCatModuleServerFlyVideo that contains it.
     */
    public class DisplayCatList {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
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

    }

}
