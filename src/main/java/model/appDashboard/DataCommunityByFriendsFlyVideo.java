/*
 * Holds a JSON response that Gson parses into a list of group records under
 * "friend_join_group_for_search", together with a numeric msgcode and a message string. The outer
 * object owns the list, and each element is a FriendJoinGroupForSearch whose public fields Gson
 * fills by their @SerializedName keys. The getter and setter pairs reach the same fields as direct
 * access does. Nothing here checks or defaults a value, so any key missing from the JSON leaves
 * its field null, and callers must handle that before unboxing or iterating.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataCommunityByFriendsFlyVideo {

    /**
     * Starts as null and stays null when the response has no "friend_join_group_for_search" key.
     * An empty JSON array gives an empty list instead, so callers need to check for both cases.
     */
    @SerializedName("friend_join_group_for_search")
    @Expose
    public List<FriendJoinGroupForSearch> friendJoinGroupForSearch = null;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Integer rather than int, so an absent or JSON null "msgcode" reads back as null.
     * Unboxing it, for example in a comparison with an int literal, then throws
     * NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * Returns the stored reference itself, so changes the caller makes to the returned list show
     * up in this object.
     */
    public List<FriendJoinGroupForSearch> getFriendJoinGroupForSearch() {
        return friendJoinGroupForSearch;
    }

    public void setFriendJoinGroupForSearch(List<FriendJoinGroupForSearch> friendJoinGroupForSearch) {
        this.friendJoinGroupForSearch = friendJoinGroupForSearch;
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
     * One group entry in the list. It is an inner, non-static class, so building one by hand needs
     * an enclosing instance, as in outer.new FriendJoinGroupForSearch().
     */
    @Keep
    public class FriendJoinGroupForSearch {

        @SerializedName("group_id")
        @Expose
        public Integer groupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("group_members")
        @Expose
        public Integer groupMembers;
        @SerializedName("logo_image")
        @Expose
        public String logoImage;
        @SerializedName("group_type_id")
        @Expose
        public Integer groupTypeId;
        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;
        @SerializedName("state_id")
        @Expose
        public Integer stateId;
        @SerializedName("city_id")
        @Expose
        public Integer cityId;
        /**
         * The snake-case field name is kept as is, and its accessors are getMaster_cat_name and
         * setMaster_cat_name, unlike the camel-case pairs around it.
         */
        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;
        @SerializedName("specific_users")
        @Expose
        public Integer specificUsers;
        /**
         * userImgs and userNames each arrive as a single string, not a list, and nothing in this
         * class splits them into separate users.
         */
        @SerializedName("user_imgs")
        @Expose
        public String userImgs;
        @SerializedName("user_names")
        @Expose
        public String userNames;
        @SerializedName("state_name")
        @Expose
        public String stateName;
        @SerializedName("city_name")
        @Expose
        public String cityName;
        /**
         * isVerify and isConnected are flags typed as Integer rather than Boolean, so they are
         * compared as numbers and read as null when their key is absent.
         */
        @SerializedName("is_verify")
        @Expose
        public Integer isVerify;
        @SerializedName("is_connected")
        @Expose
        public Integer isConnected;

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public Integer getGroupMembers() {
            return groupMembers;
        }

        public void setGroupMembers(Integer groupMembers) {
            this.groupMembers = groupMembers;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public Integer getGroupTypeId() {
            return groupTypeId;
        }

        public void setGroupTypeId(Integer groupTypeId) {
            this.groupTypeId = groupTypeId;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

        public Integer getStateId() {
            return stateId;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getMaster_cat_name() {
            return master_cat_name;
        }

        public void setMaster_cat_name(String master_cat_name) {
            this.master_cat_name = master_cat_name;
        }

        public Integer getSpecificUsers() {
            return specificUsers;
        }

        public void setSpecificUsers(Integer specificUsers) {
            this.specificUsers = specificUsers;
        }

        public String getUserImgs() {
            return userImgs;
        }

        public void setUserImgs(String userImgs) {
            this.userImgs = userImgs;
        }

        public String getUserNames() {
            return userNames;
        }

        public void setUserNames(String userNames) {
            this.userNames = userNames;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public Integer getIsVerify() {
            return isVerify;
        }

        public void setIsVerify(Integer isVerify) {
            this.isVerify = isVerify;
        }

        public Integer getIsConnected() {
            return isConnected;
        }

        public void setIsConnected(Integer isConnected) {
            this.isConnected = isConnected;
        }
    }
}
