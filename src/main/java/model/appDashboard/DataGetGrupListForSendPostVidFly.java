/*
 * Models a two-level JSON response: an array under "group_subgroup_for_post_list" holds groups,
 * and each group holds its own "subgroup_for_post_list" array of subgroups, next to a top-level
 * msgcode and message. Gson fills the outer list with GroupSubgroupForPostList objects and, inside
 * each one, a list of SubgroupForPostList objects. The accessors only read and replace these
 * fields. Either list level stays null when its key is absent, so code that walks from group to
 * subgroup needs a null check at both levels.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataGetGrupListForSendPostVidFly {
    /**
     * Null by default, and a response that lacks this key keeps it null rather than empty.
     */
    @SerializedName("group_subgroup_for_post_list")
    @Expose
    public List<GroupSubgroupForPostList> groupSubgroupForPostList = null;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<GroupSubgroupForPostList> getGroupSubgroupForPostList() {
        return groupSubgroupForPostList;
    }

    public void setGroupSubgroupForPostList(List<GroupSubgroupForPostList> groupSubgroupForPostList) {
        this.groupSubgroupForPostList = groupSubgroupForPostList;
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
     * One group. Because it is an inner class, manual construction needs an outer
     * DataGetGrupListForSendPostVidFly instance.
     */
    @Keep
    public class GroupSubgroupForPostList {

        @SerializedName("group_id")
        @Expose
        public Integer groupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("group_image")
        @Expose
        public String groupImage;
        /**
         * The declared element type tells Gson to build a SubgroupForPostList for each array item.
         * An empty JSON array yields an empty list, while a missing key leaves null.
         */
        @SerializedName("subgroup_for_post_list")
        @Expose
        public List<SubgroupForPostList> subgroupForPostList = null;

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

        public List<SubgroupForPostList> getSubgroupForPostList() {
            return subgroupForPostList;
        }

        public void setSubgroupForPostList(List<SubgroupForPostList> subgroupForPostList) {
            this.subgroupForPostList = subgroupForPostList;
        }

    }

    /**
     * The subgroup entry is declared as a sibling of the group class rather than inside it. It is
     * reached only through a group's subgroup list, since the top-level object holds no list of
     * it.
     */
    @Keep
    public class SubgroupForPostList {

        @SerializedName("sub_group_id")
        @Expose
        public Integer subGroupId;
        @SerializedName("sub_group_name")
        @Expose
        public String subGroupName;
        @SerializedName("subgroup_image")
        @Expose
        public String subgroupImage;

        public Integer getSubGroupId() {
            return subGroupId;
        }

        public void setSubGroupId(Integer subGroupId) {
            this.subGroupId = subGroupId;
        }

        public String getSubGroupName() {
            return subGroupName;
        }

        public void setSubGroupName(String subGroupName) {
            this.subGroupName = subGroupName;
        }

        public String getSubgroupImage() {
            return subgroupImage;
        }

        public void setSubgroupImage(String subgroupImage) {
            this.subgroupImage = subgroupImage;
        }

    }
}
