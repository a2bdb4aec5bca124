/*
 * Maps a comment API response: a status message and code, an integer flag for whether the caller
 * has commented, and a list of SingleComment entries. Each entry holds one comment's id, text,
 * creation and update timestamps, address, image, a sent flag and the author's id, name, image,
 * city and state. Gson fills every field from the JSON key in its @SerializedName, and the getter
 * and setter pairs just read and write the public fields, so both routes see the same state. No
 * conversion happens here: timestamps stay raw longs and all text stays as received.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataCommentReturnModelDataFly {

    /**
     * Boxed Integer, so an absent "is_you_commented" key leaves null rather than 0; using it
     * directly in a condition unboxes it and throws NullPointerException when null.
     */
    @SerializedName("is_you_commented")
    @Expose
    public Integer isYouCommented;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * Null rather than empty when the response lacks "single_comment", so guard before looping or
     * indexing.
     */
    @SerializedName("single_comment")
    @Expose
    public List<SingleComment> singleComment = null;

    public Integer getIsYouCommented() {
        return isYouCommented;
    }

    public void setIsYouCommented(Integer isYouCommented) {
        this.isYouCommented = isYouCommented;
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

    public List<SingleComment> getSingleComment() {
        return singleComment;
    }

    public void setSingleComment(List<SingleComment> singleComment) {
        this.singleComment = singleComment;
    }

    /**
     * Static nested, so Gson or calling code can create an entry without an instance of the outer
     * response class.
     */
    @Keep
    public static class SingleComment {

        /**
         * A boxed Integer, so a comment that arrives without an id reads back as null here, not 0.
         */
        @SerializedName("commentId")
        @Expose
        public Integer commentId;
        @SerializedName("text")
        @Expose
        public String text;
        /**
         * Primitive long: a missing or JSON-null "created_unix_date" leaves it at 0, which cannot
         * be told apart from a real zero value; the unit is not fixed by this class.
         */
        @SerializedName("created_unix_date")
        @Expose
        public long createdUnixDate;
        /**
         * Same rule as the creation time: an absent key gives 0, and nothing here keeps it ordered
         * after createdUnixDate.
         */
        @SerializedName("updated_unix_date")
        @Expose
        public long updatedUnixDate;
        @SerializedName("address")
        @Expose
        public String address;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * Boxed Boolean, so it has three states: true, false, and null when "is_sended" is
         * missing; an unchecked if (getIsSended()) throws on null.
         */
        @SerializedName("is_sended")
        @Expose
        public Boolean isSended;
        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;
        @SerializedName("user_city")
        @Expose
        public String userCity;
        @SerializedName("user_state")
        @Expose
        public String userState;

        public Integer getCommentId() {
            return commentId;
        }

        public void setCommentId(Integer commentId) {
            this.commentId = commentId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public long getCreatedUnixDate() {
            return createdUnixDate;
        }

        public void setCreatedUnixDate(long createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public long getUpdatedUnixDate() {
            return updatedUnixDate;
        }

        public void setUpdatedUnixDate(long updatedUnixDate) {
            this.updatedUnixDate = updatedUnixDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Boolean getIsSended() {
            return isSended;
        }

        public void setIsSended(Boolean isSended) {
            this.isSended = isSended;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public String getUserState() {
            return userState;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

    }

}
