/*
 * Holds a likes response: message and code plus a list of UserListLike entries, each with a user's
 * id, display name, unique user name, profile image and creation timestamp. Gson maps each field
 * from its @SerializedName key, and the accessors just read and write the public fields.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataLikedFlyStatus {
    /**
     * Read from the "user_list_likes" key; it stays null, not empty, when that key is missing.
     */
    @SerializedName("user_list_likes")
    @Expose
    public List<UserListLike> userListLikes = null;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Integer, null when "msgcode" is absent, so check it before comparing it with an int.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<UserListLike> getUserListLikes() {
        return userListLikes;
    }

    public void setUserListLikes(List<UserListLike> userListLikes) {
        this.userListLikes = userListLikes;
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
     * Static nested, so entries need no outer response instance to be created.
     */
    @Keep
    public static class UserListLike {
        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;
        /**
         * Primitive long, so a missing or JSON-null "created_unix_date" leaves 0 rather than null.
         */
        @SerializedName("created_unix_date")
        @Expose
        public long createdUnixDate;
        /**
         * Keeps the snake_case name in Java, so its accessors are getUnique_user_name and
         * setUnique_user_name, while userName is a separate value read from "user_name".
         */
        @SerializedName("unique_user_name")
        @Expose
        public String unique_user_name;

        public long getCreatedUnixDate() {
            return createdUnixDate;
        }

        public void setCreatedUnixDate(long createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public String getUnique_user_name() {
            return unique_user_name;
        }

        public void setUnique_user_name(String unique_user_name) {
            this.unique_user_name = unique_user_name;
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

    }
}
