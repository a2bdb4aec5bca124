/*
 * Models the JSON reply that lists viewers, read by Gson: a msgcode and message alongside a list
 * of per-viewer records in the nested UserListView class. Both classes carry @Keep so code
 * shrinking does not strip or rename the fields Gson fills by reflection. The accessors add no
 * logic, so callers read the list and walk its entries directly.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the list of users who viewed a fly.
 */
@Keep
public class DataViewedFlyStatus {

    /**
     * Integer, so an absent msgcode reads as null, which callers must check before unboxing.
     */
    @Expose
    @SerializedName("msgcode")
    public Integer msgcode;
    /**
     * Starts null and stays null if the JSON has no user_list_view key. Callers must handle null
     * as well as an empty list.
     */
    @Expose
    @SerializedName("user_list_view")
    public List<UserListView> userListView = null;
    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public List<UserListView> getUserListView() {
        return userListView;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setUserListView(List<UserListView> userListView) {
        this.userListView = userListView;
    }

    /**
     * A single viewer entry.
     */
    @Keep
    public static class UserListView {

        /**
         * UserListView is a static nested class, so Gson can create each entry without an
         * enclosing DataViewedFlyStatus. Every field except createdUnixDate is a nullable String.
         */
        @Expose
        @SerializedName("identity")
        public String identity;
        @Expose
        @SerializedName("user_id")
        public String userId;
        @Expose
        @SerializedName("user_profile_img")
        public String userProfileImg;
        @Expose
        @SerializedName("user_city")
        public String userCity;
        @Expose
        @SerializedName("address")
        public String address;
        @Expose
        @SerializedName("user_name")
        public String userName;
        /**
         * Primitive long, so a missing created_unix_date leaves 0 rather than null, and callers
         * cannot tell absent from zero.
         */
        @Expose
        @SerializedName("created_unix_date")
        public long createdUnixDate;
        @Expose
        @SerializedName("user_state")
        public String userState;

        public String getAddress() {
            return address;
        }

        /**
         * Returns the stored value as is, which is 0 when the reply lacked the key.
         */
        public long getCreatedUnixDate() {
            return createdUnixDate;
        }

        public String getIdentity() {
            return identity;
        }

        public String getUserCity() {
            return userCity;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public String getUserState() {
            return userState;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatedUnixDate(long createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }
    }
}
