/*
 * Holds the parsed JSON response that lists followed groups under "following_group_list", together
 * with msgcode and message. Gson builds one FollowingGroupList per array element and sets its
 * fields by their @SerializedName keys, and the getters and setters expose those same fields. Its
 * keys differ from the other group models, using "follow_group_id", "group_logo" and "members"
 * where they use "group_id", "logo_image" and "group_members".
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataGroupFollowingListFlyVideo {
    /**
     * Stays null when the key is absent, so check it before iterating.
     */
    @SerializedName("following_group_list")
    @Expose
    public List<FollowingGroupList> followingGroupList = null;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<FollowingGroupList> getFollowingGroupList() {
        return followingGroupList;
    }

    public void setFollowingGroupList(List<FollowingGroupList> followingGroupList) {
        this.followingGroupList = followingGroupList;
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
     * Inner class: building one by hand needs an enclosing DataGroupFollowingListFlyVideo
     * instance.
     */
    @Keep
    public class FollowingGroupList {

        @SerializedName("follow_group_id")
        @Expose
        public Integer followGroupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("group_logo")
        @Expose
        public String groupLogo;
        @SerializedName("members")
        @Expose
        public Integer members;
        @SerializedName("short_desc")
        @Expose
        public String shortDesc;
        /**
         * The "followed_unix_date" value is kept in a 32-bit Integer, which holds at most
         * 2147483647. A JSON number above that makes Gson fail the parse, and the field is null
         * when the key is absent.
         */
        @SerializedName("followed_unix_date")
        @Expose
        public Integer followedUnixDate;
        /**
         * Only the category id comes with this entry; no key for a category name is mapped here,
         * unlike master_cat_name in the other group models.
         */
        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;

        public Integer getFollowGroupId() {
            return followGroupId;
        }

        public void setFollowGroupId(Integer followGroupId) {
            this.followGroupId = followGroupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupLogo() {
            return groupLogo;
        }

        public void setGroupLogo(String groupLogo) {
            this.groupLogo = groupLogo;
        }

        public Integer getMembers() {
            return members;
        }

        public void setMembers(Integer members) {
            this.members = members;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public Integer getFollowedUnixDate() {
            return followedUnixDate;
        }

        public void setFollowedUnixDate(Integer followedUnixDate) {
            this.followedUnixDate = followedUnixDate;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

    }
}
