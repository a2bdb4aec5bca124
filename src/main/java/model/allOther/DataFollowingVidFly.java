/*
 * Holds a following-list response: message and code at the top level plus a list of UserFollowing
 * entries read from the "my_following_list" key. Each entry gives one followed account's ids,
 * name, user name, email, mobile, profile image, creation timestamp and a selection flag. Gson
 * fills the fields from the keys in @SerializedName, and the getters and setters only read and
 * write the public fields, so the two paths stay in step.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataFollowingVidFly {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Integer, null when the key is missing, so check it before comparing it with an int.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("my_following_list")
    @Expose
    public List<UserFollowing> followingList = null;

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

    public List<UserFollowing> getFollowingList() {
        return followingList;
    }

    public void setFollowingList(List<UserFollowing> followingList) {
        this.followingList = followingList;
    }

    /**
     * Static nested, so it needs no enclosing response object to be created.
     */
    @Keep
    public static class UserFollowing {

        /**
         * Unlike the other following_ fields, this id is read from the "follower_id" key, and its
         * accessors keep that name as getFollower_id and setFollower_id.
         */
        @SerializedName("follower_id")
        @Expose
        public String follower_id;
        @SerializedName("following_user_id")
        @Expose
        public String following_user_id;
        @SerializedName("following_name")
        @Expose
        public String following_name;
        @SerializedName("following_user_name")
        @Expose
        public String following_user_name;
        @SerializedName("following_email")
        @Expose
        public String following_email;
        @SerializedName("following_mobile")
        @Expose
        public String following_mobile;
        @SerializedName("following_profile_img")
        @Expose
        public String following_profile_img;
        /**
         * Primitive long, so a missing or JSON-null "created_unix_date" leaves 0, not null.
         */
        @SerializedName("created_unix_date")
        @Expose
        public long created_unix_date;
        /**
         * Boxed Integer, null until the JSON supplies "is_selected" or setIsSelected assigns it.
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

        public String getFollower_id() {
            return follower_id;
        }

        public void setFollower_id(String follower_id) {
            this.follower_id = follower_id;
        }

        public String getFollowing_email() {
            return following_email;
        }

        public void setFollowing_email(String following_email) {
            this.following_email = following_email;
        }

        public String getFollowing_mobile() {
            return following_mobile;
        }

        public void setFollowing_mobile(String following_mobile) {
            this.following_mobile = following_mobile;
        }

        public String getFollowing_name() {
            return following_name;
        }

        public void setFollowing_name(String following_name) {
            this.following_name = following_name;
        }

        public String getFollowing_profile_img() {
            return following_profile_img;
        }

        public void setFollowing_profile_img(String following_profile_img) {
            this.following_profile_img = following_profile_img;
        }

        public String getFollowing_user_id() {
            return following_user_id;
        }

        public void setFollowing_user_id(String following_user_id) {
            this.following_user_id = following_user_id;
        }

        public String getFollowing_user_name() {
            return following_user_name;
        }

        public void setFollowing_user_name(String following_user_name) {
            this.following_user_name = following_user_name;
        }

        public Integer getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

    }
}
