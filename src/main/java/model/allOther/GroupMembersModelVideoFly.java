/*
 * Models the group-members JSON reply read by Gson. It holds a status code and message, group
 * details such as logo, role and short name, two access flags, and QR link fields with created and
 * expiry times. It also holds a list of members in the inner MemberList class. Gson matches fields
 * by their @SerializedName keys, not by position, and @Keep on both classes keeps code shrinking
 * from stripping or renaming them. All accessors are plain reads and writes.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GroupMembersModelVideoFly {

    /**
     * Integer, so a missing msgcode is null instead of 0.
     */
    @Expose
    @SerializedName("msgcode")
    public Integer msgcode;
    @Expose
    @SerializedName("message")
    public String message;

    /**
     * These group_ accessors sit above the fields they use. Java resolves fields at class scope,
     * so the order has no effect.
     */
    public String getGroup_logo() {
        return group_logo;
    }

    public String getGroup_role() {
        return group_role;
    }

    public String getGroup_short() {
        return group_short;
    }

    public String getGroup_unique() {
        return group_unique;
    }

    public void setGroup_logo(String group_logo) {
        this.group_logo = group_logo;
    }

    public void setGroup_role(String group_role) {
        this.group_role = group_role;
    }

    public void setGroup_short(String group_short) {
        this.group_short = group_short;
    }

    public void setGroup_unique(String group_unique) {
        this.group_unique = group_unique;
    }

    /**
     * The four group_ strings stay null when the reply omits them.
     */
    @Expose
    @SerializedName("group_logo")
    public String group_logo;
    @Expose
    @SerializedName("group_role")
    public String group_role;
    @Expose
    @SerializedName("group_short")
    public String group_short;
    @Expose
    @SerializedName("group_unique")
    public String group_unique;

    /**
     * Null, not an empty list, when member_list is absent, so callers need a null check before
     * iterating.
     */
    @Expose
    @SerializedName("member_list")
    public List<MemberList> memberList = null;

    /**
     * Boxed Integer flag that is null when missing. Unboxing a null here throws
     * NullPointerException, so check for null first.
     */
    @Expose
    @SerializedName("is_view_member_dir_access")
    public Integer is_view_member_dir_access;
    @Expose
    @SerializedName("is_view_member_dir_detail_access")
    public Integer is_view_member_dir_detail_access;


    /**
     * Primitive longs: absent QR timestamps read as 0, which cannot be told apart from a real
     * zero.
     */
    @Expose
    @SerializedName("qr_created_unix_date")
    public long qr_created_unix_date;
    @Expose
    @SerializedName("qr_expiry_unix_date")
    public long qr_expiry_unix_date;
    /**
     * Two separate QR values, qr_link_qr and qr_link_url, each copied as is from the reply.
     */
    @Expose
    @SerializedName("qr_link_qr")
    public String qr_link_qr;
    @Expose
    @SerializedName("qr_link_url")
    public String qr_link_url;


    public Integer getIs_view_member_dir_access() {
        return is_view_member_dir_access;
    }

    public Integer getIs_view_member_dir_detail_access() {
        return is_view_member_dir_detail_access;
    }

    public void setIs_view_member_dir_access(Integer is_view_member_dir_access) {
        this.is_view_member_dir_access = is_view_member_dir_access;
    }

    public void setIs_view_member_dir_detail_access(Integer is_view_member_dir_detail_access) {
        this.is_view_member_dir_detail_access = is_view_member_dir_detail_access;
    }

    public void setQr_created_unix_date(long qr_created_unix_date) {
        this.qr_created_unix_date = qr_created_unix_date;
    }

    public void setQr_expiry_unix_date(long qr_expiry_unix_date) {
        this.qr_expiry_unix_date = qr_expiry_unix_date;
    }

    public long getQr_created_unix_date() {
        return qr_created_unix_date;
    }

    public long getQr_expiry_unix_date() {
        return qr_expiry_unix_date;
    }

    public String getQr_link_qr() {
        return qr_link_qr;
    }

    public String getQr_link_url() {
        return qr_link_url;
    }

    public void setQr_link_qr(String qr_link_qr) {
        this.qr_link_qr = qr_link_qr;
    }

    public void setQr_link_url(String qr_link_url) {
        this.qr_link_url = qr_link_url;
    }

    /**
     * Returns the list Gson built, or whatever setMemberList last stored, without copying it.
     */
    public List<MemberList> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberList> memberList) {
        this.memberList = memberList;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * MemberList is an inner class, not static, so each instance belongs to an enclosing
     * GroupMembersModelVideoFly. Code elsewhere must create it through an outer instance.
     */
    @Keep
    public class MemberList {

        @Expose
        @SerializedName("user_city")
        public String userCity;

        /**
         * Primitive long, so a missing created_unix_date becomes 0.
         */
        @Expose
        @SerializedName("created_unix_date")
        public long createdUnixDate;

        @Expose
        @SerializedName("user_name")
        public String userName;
        @Expose
        @SerializedName("user_profile_img")
        public String userProfileImg;
        @Expose
        @SerializedName("user_role")
        public String userRole;
        /**
         * This key is the camelCase userId, unlike the snake_case keys around it, so it only
         * matches a JSON property spelled exactly that way.
         */
        @Expose
        @SerializedName("userId")
        public String userId;

        /**
         * Primitive int, so a missing is_member_detail_access gives 0. The group-level access
         * flags use Integer and give null instead.
         */
        @Expose
        @SerializedName("is_member_detail_access")
        public int is_member_detail_access;

        public int getIs_member_detail_access() {
            return is_member_detail_access;
        }

        public void setIs_member_detail_access(int is_member_detail_access) {
            this.is_member_detail_access = is_member_detail_access;
        }

        public long getCreatedUnixDate() {
            return createdUnixDate;
        }

        public void setCreatedUnixDate(long createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public String getUserCity() {
            return userCity;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
