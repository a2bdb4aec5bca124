/*
 * Gson maps a JSON object with the keys msgcode, message and spam_info onto these classes, each
 * field bound to its key by a SerializedName annotation, and turns every element of spam_info into
 * one nested SpamInfo record. Nothing here parses, checks or transforms data; the classes only
 * hold what Gson writes into their public fields, and callers may read either those fields or the
 * matching getters. A key missing from the JSON leaves its field null, so each wrapper and list
 * value needs a null check before use.
 */
package model.spam;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keep stops code shrinking from stripping or renaming this class and its members, which Gson
 * reaches by reflection.
 */
@Keep
public class DataSpamDetailFly {

    /**
     * Integer rather than int, so a missing or null msgcode stays null, and unboxing it into an
     * int then throws NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The null initializer matches what an absent or null spam_info key leaves behind, while an
     * empty JSON array gives an empty list instead, so callers must handle both cases.
     */
    @SerializedName("spam_info")
    @Expose
    public List<SpamInfo> spamInfo = null;

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SpamInfo> getSpamInfo() {
        return spamInfo;
    }

    public void setSpamInfo(List<SpamInfo> spamInfo) {
        this.spamInfo = spamInfo;
    }

    /**
     * Static nested, so it can be created without an outer DataSpamDetailFly instance.
     */
    @Keep
    public static class SpamInfo {

        /**
         * Integer caps this at 2147483647; a larger JSON number makes Gson fail the parse instead
         * of storing it.
         */
        @SerializedName("created_unix_date")
        @Expose
        public Integer createdUnixDate;
        @SerializedName("updated_unix_date")
        @Expose
        public Integer updatedUnixDate;
        @SerializedName("spam_user_name")
        @Expose
        public String spamUserName;
        @SerializedName("user_city")
        @Expose
        public String userCity;
        @SerializedName("identity")
        @Expose
        public String identity;
        /**
         * Unlike its neighbours this field keeps the snake-case name, and its accessors follow it
         * as getSpam_reason_title and setSpam_reason_title. The JSON key comes from the
         * annotation, not the field name, so renaming the field alone does not change parsing.
         */
        @SerializedName("spam_reason_title")
        @Expose
        public String spam_reason_title;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("spam_user_id")
        @Expose
        public String spamUserId;
        @SerializedName("feedback")
        @Expose
        public String feedback;
        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;

        public Integer getCreatedUnixDate() {
            return createdUnixDate;
        }

        public void setCreatedUnixDate(Integer createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public Integer getUpdatedUnixDate() {
            return updatedUnixDate;
        }

        public void setUpdatedUnixDate(Integer updatedUnixDate) {
            this.updatedUnixDate = updatedUnixDate;
        }

        public String getSpamUserName() {
            return spamUserName;
        }

        public void setSpamUserName(String spamUserName) {
            this.spamUserName = spamUserName;
        }

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getSpam_reason_title() {
            return spam_reason_title;
        }

        public void setSpam_reason_title(String spam_reason_title) {
            this.spam_reason_title = spam_reason_title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSpamUserId() {
            return spamUserId;
        }

        public void setSpamUserId(String spamUserId) {
            this.spamUserId = spamUserId;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

    }

}
