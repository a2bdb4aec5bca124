/*
 * Models a reply that lists sub-categories: Gson reads message and msgcode and maps each element
 * of the "sub_category_list" array to a SubCategoryList item. Items mix primitive and boxed
 * numbers, so a missing key shows up as 0 in some fields and as null in others.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SubCategoryModelFlyVideo {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * Null, not empty, when the key is absent or JSON null, so check before iterating.
     */
    @SerializedName("sub_category_list")
    @Expose
    public List<SubCategoryList> subCategoryList = null;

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

    public List<SubCategoryList> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryList> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    /**
     * Non-static inner class: each item holds a hidden reference to an enclosing
     * SubCategoryModelFlyVideo; neither class implements Serializable, unlike the splash model.
     */
    @Keep
    public class SubCategoryList {

        @SerializedName("name")
        @Expose
        public String name;

        /**
         * Primitive int: Gson leaves 0 when the key is missing or null, so 0 also stands for an
         * absent value; callers may change it afterwards through setSelected.
         */
        @SerializedName("selected")
        @Expose
        public int selected;

        /**
         * Primitive int, so a missing subCatId reads as 0, which cannot be told apart from a real
         * id of 0; designId, by contrast, is a String and stays null.
         */
        @SerializedName("subCatId")
        @Expose
        public int subCatId;
        @SerializedName("designId")
        @Expose
        public String designId;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * Boxed, so isPublic is null when absent; Gson takes 1 or "1" and stores 1.
         */
        @SerializedName("is_public")
        @Expose
        public Integer isPublic;
        @SerializedName("short_desc")
        @Expose
        public String shortDesc;
        @SerializedName("guide")
        @Expose
        public String guide;
        /**
         * Only the text of the URL is stored; nothing here checks that it is well formed.
         */
        @SerializedName("video_url")
        @Expose
        public String videoUrl;
        @SerializedName("video_title")
        @Expose
        public String videoTitle;
        /**
         * Snake_case kept in field and accessor names; primitive int, so a missing key means 0.
         */
        @SerializedName("screen_view_id")
        @Expose
        public int screen_view_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public int getSubCatId() {
            return subCatId;
        }

        public void setSubCatId(int subCatId) {
            this.subCatId = subCatId;
        }

        public String getDesignId() {
            return designId;
        }

        public void setDesignId(String designId) {
            this.designId = designId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(Integer isPublic) {
            this.isPublic = isPublic;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public String getGuide() {
            return guide;
        }

        public void setGuide(String guide) {
            this.guide = guide;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public int getScreen_view_id() {
            return screen_view_id;
        }

        public void setScreen_view_id(int screen_view_id) {
            this.screen_view_id = screen_view_id;
        }

    }

}
