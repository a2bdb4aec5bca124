/*
 * Holds the parsed reply of a group search: a status code and message, plus the list under
 * mix_group_search_list. Gson fills each field from the key given in its @SerializedName. The
 * accessors simply read and write those fields. Neither class implements Serializable.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataAllGroupForSearchFly {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the reply has no mix_group_search_list key, and an empty list for an empty array.
     * Callers must handle both cases before iterating.
     */
    @SerializedName("mix_group_search_list")
    @Expose
    public List<MixGroupSearchList> mixGroupSearchList = null;

    public String getMessage() {
        return message;
    }

    public List<MixGroupSearchList> getMixGroupSearchList() {
        return mixGroupSearchList;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMixGroupSearchList(List<MixGroupSearchList> mixGroupSearchList) {
        this.mixGroupSearchList = mixGroupSearchList;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }


    /**
     * This class is not static, so building one with new in Java code needs an enclosing instance,
     * as in outer.new MixGroupSearchList(). The outer object's fields are not read anywhere in
     * this class.
     */
    @Keep
    public class MixGroupSearchList {

        @SerializedName("group_id")
        @Expose
        public Integer groupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("logo_image")
        @Expose
        public String logoImage;
        /**
         * Like every Integer field here, this is null when its key is missing, and unboxing it
         * then throws NullPointerException.
         */
        @SerializedName("specific_users")
        @Expose
        public Integer specificUsers;
        @SerializedName("group_type_id")
        @Expose
        public Integer groupTypeId;
        @SerializedName("state_id")
        @Expose
        public Integer stateId;
        @SerializedName("state_name")
        @Expose
        public String stateName;
        @SerializedName("city_id")
        @Expose
        public Integer cityId;
        @SerializedName("city_name")
        @Expose
        public String cityName;
        @SerializedName("group_members")
        @Expose
        public Integer groupMembers;
        /**
         * userImgs and userNames are each a single String as received. No splitting or parsing
         * into separate images or names happens here.
         */
        @SerializedName("user_imgs")
        @Expose
        public String userImgs;
        @SerializedName("user_names")
        @Expose
        public String userNames;
        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;
        /**
         * Unlike its neighbours, this field uses the JSON spelling, so its accessors are
         * getMaster_cat_name and setMaster_cat_name.
         */
        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;
        /**
         * Both flags are numbers copied from the JSON. A JSON boolean under is_verify or
         * is_connected makes the parse fail.
         */
        @SerializedName("is_verify")
        @Expose
        public Integer isVerify;
        @SerializedName("is_connected")
        @Expose
        public Integer isConnected;

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public Integer getGroupId() {
            return groupId;
        }

        public Integer getGroupMembers() {
            return groupMembers;
        }

        public String getGroupName() {
            return groupName;
        }

        public Integer getGroupTypeId() {
            return groupTypeId;
        }

        public Integer getIsConnected() {
            return isConnected;
        }

        public Integer getIsVerify() {
            return isVerify;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public String getMaster_cat_name() {
            return master_cat_name;
        }

        public Integer getSpecificUsers() {
            return specificUsers;
        }

        public Integer getStateId() {
            return stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public String getUserImgs() {
            return userImgs;
        }

        public String getUserNames() {
            return userNames;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public void setGroupMembers(Integer groupMembers) {
            this.groupMembers = groupMembers;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupTypeId(Integer groupTypeId) {
            this.groupTypeId = groupTypeId;
        }

        public void setIsConnected(Integer isConnected) {
            this.isConnected = isConnected;
        }

        public void setIsVerify(Integer isVerify) {
            this.isVerify = isVerify;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

        public void setMaster_cat_name(String master_cat_name) {
            this.master_cat_name = master_cat_name;
        }

        public void setSpecificUsers(Integer specificUsers) {
            this.specificUsers = specificUsers;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public void setUserImgs(String userImgs) {
            this.userImgs = userImgs;
        }

        public void setUserNames(String userNames) {
            this.userNames = userNames;
        }
    }
}
