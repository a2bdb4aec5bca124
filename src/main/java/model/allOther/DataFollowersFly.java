/*
 * Holds a follower-list response: message and code at the top level plus a list of UserFollowers.
 * Each entry gives one follower's two ids, name, user name, email, mobile, profile image, creation
 * timestamp and a selection flag. Gson populates the fields from the JSON keys in @SerializedName,
 * and the accessors only read and write those public fields. Field names mirror the snake_case
 * keys, so accessor names such as getFollower_id follow them.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataFollowersFly {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Integer, null when "msgcode" is missing, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * Null when "follower_list" is absent.
     */
    @SerializedName("follower_list")
    @Expose
    public List<UserFollowers> followerList = null;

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

    public List<UserFollowers> getFollowerList() {
        return followerList;
    }

    public void setFollowerList(List<UserFollowers> followerList) {
        this.followerList = followerList;
    }

    /**
     * Static nested, so entries can be created without an outer response instance, by Gson or by
     * hand.
     */
    @Keep
    public static class UserFollowers {

        /**
         * "follower_id" and "follower_user_id" are read into two separate strings; the class keeps
         * both and never relates one to the other.
         */
        @SerializedName("follower_id")
        @Expose
        public String follower_id;
        @SerializedName("follower_user_id")
        @Expose
        public String follower_user_id;
        @SerializedName("follower_name")
        @Expose
        public String follower_name;
        @SerializedName("follower_user_name")
        @Expose
        public String follower_user_name;
        @SerializedName("follower_email")
        @Expose
        public String follower_email;
        @SerializedName("follower_mobile")
        @Expose
        public String follower_mobile;
        @SerializedName("follower_profile_img")
        @Expose
        public String follower_profile_img;
        /**
         * Primitive long, so a missing or JSON-null "created_unix_date" leaves 0 rather than null.
         */
        @SerializedName("created_unix_date")
        @Expose
        public long created_unix_date;
        /**
         * A boxed Integer that starts as null unless the JSON supplies "is_selected" or a caller
         * sets it.
         */
        @SerializedName("is_selected")
        @Expose
        public Integer isSelected;

        public long getCreated_unix_date() {
            return created_unix_date;
        }

        public void setCreated_unix_date(long created_unix_date) {
            this.created_unix_date = created_unix_date;
        }


        public String getFollower_email() {
            return follower_email;
        }

        public void setFollower_email(String follower_email) {
            this.follower_email = follower_email;
        }

        public String getFollower_id() {
            return follower_id;
        }

        public void setFollower_id(String follower_id) {
            this.follower_id = follower_id;
        }

        public String getFollower_mobile() {
            return follower_mobile;
        }

        public void setFollower_mobile(String follower_mobile) {
            this.follower_mobile = follower_mobile;
        }

        public String getFollower_name() {
            return follower_name;
        }

        public void setFollower_name(String follower_name) {
            this.follower_name = follower_name;
        }

        public String getFollower_profile_img() {
            return follower_profile_img;
        }

        public void setFollower_profile_img(String follower_profile_img) {
            this.follower_profile_img = follower_profile_img;
        }

        public String getFollower_user_id() {
            return follower_user_id;
        }

        public void setFollower_user_id(String follower_user_id) {
            this.follower_user_id = follower_user_id;
        }

        public String getFollower_user_name() {
            return follower_user_name;
        }

        public void setFollower_user_name(String follower_user_name) {
            this.follower_user_name = follower_user_name;
        }

        public Integer getIsSelected() {
            return isSelected;
        }

        /**
         * Changes only this in-memory entry; the method does nothing beyond assigning the field.
         */
        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

    }
}
