/*
 * Holds a JSON response that Gson parses into a list of groups under "nearby_group_by_location",
 * plus a numeric msgcode and a message string. Each NearbyGroupByLocation element has its public
 * fields filled by key through @SerializedName, and the accessors read and write those same
 * fields. Its keys match GroupByKeyhash, but the two flag fields use snake-case Java names. Code
 * that moves between the two classes therefore calls different accessor names for the same JSON
 * keys.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataCommunityListNearByFlyImage {

    /**
     * Left null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("nearby_group_by_location")
    @Expose
    public List<NearbyGroupByLocation> nearbyGroupByLocation = null;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Integer, so it is null when the key is missing, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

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

    public List<NearbyGroupByLocation> getNearbyGroupByLocation() {
        return nearbyGroupByLocation;
    }

    public void setNearbyGroupByLocation(List<NearbyGroupByLocation> nearbyGroupByLocation) {
        this.nearbyGroupByLocation = nearbyGroupByLocation;
    }

    /**
     * An inner, non-static class: a hand-built instance needs an enclosing
     * DataCommunityListNearByFlyImage, as in outer.new NearbyGroupByLocation().
     */
    @Keep
    public class NearbyGroupByLocation {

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
        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;

        /**
         * Read from "is_verify" into an Integer field named is_verify. Its accessors are
         * getIs_verify and setIs_verify, not getIsVerify as in the other group classes.
         */
        @SerializedName("is_verify")
        @Expose
        public Integer is_verify;
        @SerializedName("state_name")
        @Expose
        public String stateName;
        @SerializedName("city_name")
        @Expose
        public String cityName;
        /**
         * Follows the same naming pattern as is_verify: the "is_connected" key fills an Integer
         * field of that name, which is reached through getIs_connected and setIs_connected.
         */
        @SerializedName("is_connected")
        @Expose
        public Integer is_connected;


        public Integer getIs_connected() {
            return is_connected;
        }

        public void setIs_connected(Integer is_connected) {
            this.is_connected = is_connected;
        }

        public Integer getIs_verify() {
            return is_verify;
        }

        public void setIs_verify(Integer is_verify) {
            this.is_verify = is_verify;
        }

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


    }
}
