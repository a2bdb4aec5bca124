/*
 * Holds the parsed reply of a request that lists comments. Gson fills message and msgcode from the
 * top-level JSON object and turns each element of the "user_list_comments" array into a
 * UserListComment. Nothing here calls a server or checks values; callers read the fields directly
 * or through the accessors once parsing is done.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PostCommentedUsersModelFlyVideo {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed, so it stays null when the reply has no msgcode; unboxing it, as in msgcode == 1, then
     * throws a NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * Stays null, not an empty list, when the key is missing or its value is JSON null, so check
     * for null before iterating.
     */
    @SerializedName("user_list_comments")
    @Expose
    public List<UserListComment> userListComments = null;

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

    public List<UserListComment> getUserListComments() {
        return userListComments;
    }

    public void setUserListComments(List<UserListComment> userListComments) {
        this.userListComments = userListComments;
    }

    /**
     * Static nested, so Gson can build it without an enclosing instance. With no no-argument
     * constructor, Gson creates instances without running the eight-argument one, so each field
     * holds only what the JSON supplies.
     */
    @Keep
    public static class UserListComment {

        @SerializedName("commentId")
        @Expose
        public Integer commentId;

        @SerializedName("user_id")
        @Expose
        public String userId;

        @SerializedName("text")
        @Expose
        public String text;

        /**
         * A missing key or JSON null leaves this primitive long at 0, because Gson never stores
         * null into a primitive field; 0 cannot be told apart from an absent date.
         */
        @SerializedName("created_unix_date")
        @Expose
        public long createdUnixDate;

        @SerializedName("updated_unix_date")
        @Expose
        public long updatedUnixDate;

        @SerializedName("user_name")
        @Expose
        public String userName;

        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;

        /**
         * Boxed Boolean, so a reply without is_sended leaves it null and if (isSended) would throw
         * on unboxing.
         */
        @SerializedName("is_sended")
        @Expose
        public Boolean isSended;

        /**
         * Arguments are stored in declaration order; created and updated dates are both plain
         * longs, so swapping them compiles without complaint.
         */
        public UserListComment(Integer commentId, String userId, String text, long createdUnixDate, long updatedUnixDate, String userName, String userProfileImg, Boolean isSended) {
            this.commentId = commentId;
            this.userId = userId;
            this.text = text;
            this.createdUnixDate = createdUnixDate;
            this.updatedUnixDate = updatedUnixDate;
            this.userName = userName;
            this.userProfileImg = userProfileImg;
            this.isSended = isSended;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public void setCommentId(Integer commentId) {
            this.commentId = commentId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public Boolean getIsSended() {
            return isSended;
        }

        public void setIsSended(Boolean isSended) {
            this.isSended = isSended;
        }

    }
}
