/*
 * Holds the parsed reply listing the groups a user belongs to: a status code, a message and one
 * list of group entries. Gson maps each @SerializedName key onto the public fields, and the
 * accessors simply read or replace them. @Keep stops the shrinker from removing members that are
 * reached only by reflection.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataGrouplistForUserProfileFlyStatus {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null until set, or until parsed from a member_groups_list key; an empty array gives an empty
     * list instead, so callers should tell the two apart with a null check.
     */
    @SerializedName("member_groups_list")
    @Expose
    public List<MemberGroupsList> memberGroupsList = null;


    public List<MemberGroupsList> getMemberGroupsList() {
        return memberGroupsList;
    }

    public void setMemberGroupsList(List<MemberGroupsList> memberGroupsList) {
        this.memberGroupsList = memberGroupsList;
    }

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


    /**
     * One group entry; as a non-static inner class it needs an outer instance when built with new
     * in Java code.
     */
    @Keep
    public class MemberGroupsList {

        @SerializedName("group_id")
        @Expose
        public Integer groupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("group_image")
        @Expose
        public String groupImage;
        @SerializedName("group_members")
        @Expose
        public Integer groupMembers;
        /**
         * group_role arrives as free text and is stored unchanged; no value is checked or mapped
         * here.
         */
        @SerializedName("group_role")
        @Expose
        public String groupRole;
        /**
         * is_disable_by_user is kept as a boxed Integer rather than a boolean, so callers compare
         * its numeric value and must allow for null when the key is absent.
         */
        @SerializedName("is_disable_by_user")
        @Expose
        public Integer isDisableByUser;
        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;
        /**
         * short_desc maps to shortDesc; like the other String fields, it is null when the key is
         * missing.
         */
        @SerializedName("short_desc")
        @Expose
        public String shortDesc;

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

        public String getGroupImage() {
            return groupImage;
        }

        public void setGroupImage(String groupImage) {
            this.groupImage = groupImage;
        }

        public Integer getGroupMembers() {
            return groupMembers;
        }

        public void setGroupMembers(Integer groupMembers) {
            this.groupMembers = groupMembers;
        }

        public String getGroupRole() {
            return groupRole;
        }

        public void setGroupRole(String groupRole) {
            this.groupRole = groupRole;
        }

        public Integer getIsDisableByUser() {
            return isDisableByUser;
        }

        public void setIsDisableByUser(Integer isDisableByUser) {
            this.isDisableByUser = isDisableByUser;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }
    }
}
