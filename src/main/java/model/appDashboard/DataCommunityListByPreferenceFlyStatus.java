/*
 * Models a JSON response whose "group_by_keyhash" array Gson turns into GroupByKeyhash objects,
 * returned alongside a numeric msgcode and a message string. Parsing is entirely reflective: Gson
 * matches each @SerializedName key to its field, and the getter and setter pairs only read and
 * write those same public fields. Fields whose keys are missing stay null, and that includes the
 * list itself.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataCommunityListByPreferenceFlyStatus {

    /**
     * Null until it is set or parsed. An empty JSON array yields an empty list, while a missing
     * key leaves null, so iterate only after a null check.
     */
    @SerializedName("group_by_keyhash")
    @Expose
    public List<GroupByKeyhash> groupByKeyhash = null;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Integer, not int: unboxing a null msgcode throws NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<GroupByKeyhash> getGroupByKeyhash() {
        return groupByKeyhash;
    }

    /**
     * Stores the caller's list reference directly without copying it, so later changes to that
     * list are seen here.
     */
    public void setGroupByKeyhash(List<GroupByKeyhash> groupByKeyhash) {
        this.groupByKeyhash = groupByKeyhash;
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
     * Carries the same keys as FriendJoinGroupForSearch except for specific_users, user_imgs and
     * user_names. As an inner class, building one manually requires an outer
     * DataCommunityListByPreferenceFlyStatus instance.
     */
    @Keep
    public class GroupByKeyhash {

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
         * The only snake-case field, with matching getMaster_cat_name and setMaster_cat_name
         * accessors. The JSON key comes from the annotation, not from the Java name.
         */
        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;
        /**
         * isVerify and isConnected are Integer flags that are read as numbers and are null when
         * their keys are absent.
         */
        @SerializedName("is_verify")
        @Expose
        public Integer isVerify;
        @SerializedName("state_name")
        @Expose
        public String stateName;
        @SerializedName("city_name")
        @Expose
        public String cityName;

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

        public Integer getIsVerify() {
            return isVerify;
        }

        public void setIsVerify(Integer isVerify) {
            this.isVerify = isVerify;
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

        public Integer getIsConnected() {
            return isConnected;
        }

        public void setIsConnected(Integer isConnected) {
            this.isConnected = isConnected;
        }
    }
}
