/*
 * Holds the JSON reply for groups with their subgroups: message, msgcode, a portfolio_following
 * number and a list under "groups_subgroups_list". Each GroupsSubgroupsList entry carries group
 * id, name, image, member and post counts, role, city, state, a disabled flag, a master category
 * and its own list of SubgroupList entries with matching subgroup details. GroupsSubgroupsList
 * implements Comparable so a list of groups can be sorted by post count, which requires groupPosts
 * to be present in every entry. Gson fills all fields by their @SerializedName keys.
 */
package model.appDashboard;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MyGroupSubgroupModelFlyStatus {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * A top-level number that sits beside the list and belongs to no group; it is null when the
     * key is absent.
     */
    @SerializedName("portfolio_following")
    @Expose
    public Integer portfolio_following;

    /**
     * Null when the key is missing; passing it straight to Collections.sort would then throw, so
     * callers must check it first.
     */
    @SerializedName("groups_subgroups_list")
    @Expose
    public List<GroupsSubgroupsList> groupsSubgroupsList = null;

    public List<GroupsSubgroupsList> getGroupsSubgroupsList() {
        return groupsSubgroupsList;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public Integer getPortfolio_following() {
        return portfolio_following;
    }

    public void setGroupsSubgroupsList(List<GroupsSubgroupsList> groupsSubgroupsList) {
        this.groupsSubgroupsList = groupsSubgroupsList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setPortfolio_following(Integer portfolio_following) {
        this.portfolio_following = portfolio_following;
    }

    /**
     * Non-static inner class, so each group references an enclosing response. Ordering uses post
     * count only, so two different groups with equal posts compare as 0 even though equals is not
     * overridden.
     */
    @Keep
    public class GroupsSubgroupsList implements Comparable<GroupsSubgroupsList>{
        @SerializedName("group_id")
        @Expose
        public Integer groupId;

        @SerializedName("group_image")
        @Expose
        public String groupImage;

        @SerializedName("group_members")
        @Expose
        public Integer groupMembers;

        @SerializedName("group_name")
        @Expose
        public String groupName;

        @SerializedName("group_posts")
        @Expose
        public Integer groupPosts;

        @SerializedName("group_role")
        @Expose
        public String groupRole;

        @SerializedName("group_city")
        @Expose
        public String group_city;

        @SerializedName("group_state")
        @Expose
        public String group_state;

        @SerializedName("is_disable_by_user")
        @Expose
        public Integer isDisableByUser;

        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;

        /**
         * In the JSON, subgroups nest inside each group, while SubgroupList is declared beside
         * this class rather than inside it; this field is null when a group has no "subgroup_list"
         * key.
         */
        @SerializedName("subgroup_list")
        @Expose
        public List<SubgroupList> subgroupList = null;

        public Integer getGroupId() {
            return groupId;
        }

        public String getGroupImage() {
            return groupImage;
        }

        public Integer getGroupMembers() {
            return groupMembers;
        }

        public String getGroupName() {
            return groupName;
        }

        public Integer getGroupPosts() {
            return groupPosts;
        }

        public String getGroupRole() {
            return groupRole;
        }

        public String getGroup_city() {
            return group_city;
        }

        public String getGroup_state() {
            return group_state;
        }

        public Integer getIsDisableByUser() {
            return isDisableByUser;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public List<SubgroupList> getSubgroupList() {
            return subgroupList;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public void setGroupImage(String groupImage) {
            this.groupImage = groupImage;
        }

        public void setGroupMembers(Integer groupMembers) {
            this.groupMembers = groupMembers;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupPosts(Integer groupPosts) {
            this.groupPosts = groupPosts;
        }

        public void setGroupRole(String groupRole) {
            this.groupRole = groupRole;
        }

        public void setGroup_city(String group_city) {
            this.group_city = group_city;
        }

        public void setGroup_state(String group_state) {
            this.group_state = group_state;
        }

        public void setIsDisableByUser(Integer isDisableByUser) {
            this.isDisableByUser = isDisableByUser;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

        public void setSubgroupList(List<SubgroupList> subgroupList) {
            this.subgroupList = subgroupList;
        }


        // Orders by post count, highest first
        @Override
        public int compareTo(@NonNull GroupsSubgroupsList other) {
            // The > operator unboxes both Integers, so a null groupPosts on either side throws
            // NullPointerException here and ends the sort. Example: this group has 12 posts and
            // the other has 4; 12 > 4, so the method returns -1 and this group sorts ahead.
            if (getGroupPosts() > other.getGroupPosts()) {
                return -1;
            } else if (getGroupPosts().equals(other.getGroupPosts())) {
                return 0;
            }
            // Reached only when this count is lower, for example 2 against 9, so this group moves
            // after the other.
            return 1;
        }
    }

    /**
     * Non-static inner class of the response, built by hand only through outer.new SubgroupList().
     * It has no ordering of its own, so sorting subgroups needs an explicit Comparator.
     */
    @Keep
    public class SubgroupList {
        @SerializedName("sub_group_id")
        @Expose
        public Integer subGroupId;

        @SerializedName("sub_group_name")
        @Expose
        public String subGroupName;

        @SerializedName("subgroup_image")
        @Expose
        public String subgroupImage;

        @SerializedName("subgroup_members")
        @Expose
        public Integer subgroupMembers;

        /**
         * A nullable Integer like the group-level count, but nothing in this file orders or
         * compares it.
         */
        @SerializedName("subgroup_posts")
        @Expose
        public Integer subgroupPosts;

        @SerializedName("subgroup_user_role")
        @Expose
        public String subgroupUserRole;

        public Integer getSubGroupId() {
            return subGroupId;
        }

        public String getSubGroupName() {
            return subGroupName;
        }

        public String getSubgroupImage() {
            return subgroupImage;
        }

        public Integer getSubgroupMembers() {
            return subgroupMembers;
        }

        public Integer getSubgroupPosts() {
            return subgroupPosts;
        }

        public String getSubgroupUserRole() {
            return subgroupUserRole;
        }

        public void setSubGroupId(Integer subGroupId) {
            this.subGroupId = subGroupId;
        }

        public void setSubGroupName(String subGroupName) {
            this.subGroupName = subGroupName;
        }

        public void setSubgroupImage(String subgroupImage) {
            this.subgroupImage = subgroupImage;
        }

        public void setSubgroupMembers(Integer subgroupMembers) {
            this.subgroupMembers = subgroupMembers;
        }

        public void setSubgroupPosts(Integer subgroupPosts) {
            this.subgroupPosts = subgroupPosts;
        }

        public void setSubgroupUserRole(String subgroupUserRole) {
            this.subgroupUserRole = subgroupUserRole;
        }
    }

}
