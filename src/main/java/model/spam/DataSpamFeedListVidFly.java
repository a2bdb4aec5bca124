/*
 * Gson fills DataSpamFeedListVidFly from a JSON object with msgcode, message and spam_feed_list,
 * turning each array element into a SpamFeedList record whose fields are bound to JSON keys by
 * SerializedName. The records carry identifiers, user details, counters, integer-valued is_*
 * values and text or URL fields exactly as received. No method here computes or validates
 * anything. Only SpamFeedList implements Serializable, so a single record can be passed on through
 * Java serialization while the wrapper cannot. Most fields are wrapper types that stay null when a
 * key is absent; updatedUnixDate is the one primitive and falls back to 0.
 */
package model.spam;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Kept by the Keep annotation so that shrinking does not remove or rename the class or the fields
 * Gson writes by reflection.
 */
@Keep
public class DataSpamFeedListVidFly {

    /**
     * A wrapper type, so an absent msgcode reads as null, and comparing it with an int literal
     * unboxes it and can throw NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Stays null when spam_feed_list is absent or JSON null, but becomes an empty list for an
     * empty array, so callers need both a null check and an isEmpty check.
     */
    @SerializedName("spam_feed_list")
    @Expose
    public List<SpamFeedList> spamFeedList = null;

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

    public List<SpamFeedList> getSpamFeedList() {
        return spamFeedList;
    }

    public void setSpamFeedList(List<SpamFeedList> spamFeedList) {
        this.spamFeedList = spamFeedList;
    }

    /**
     * Implements Serializable so that one item can go through Java serialization, for example
     * Bundle.putSerializable. Every field is a String, Integer or long, all of which are
     * serializable themselves, so the whole object can be written.
     */
    @Keep
    public static class SpamFeedList implements Serializable {

        /**
         * The ids spamId, moduleId and dataId are Integer, while designId and userId below are
         * String. Gson's String handling also accepts a JSON number and keeps its digits as text,
         * but an Integer field accepts only numeric values and fails the parse on other text.
         */
        @SerializedName("spam_id")
        @Expose
        public Integer spamId;
        @SerializedName("module_id")
        @Expose
        public Integer moduleId;
        @SerializedName("data_id")
        @Expose
        public Integer dataId;
        @SerializedName("spam_reason_title")
        @Expose
        public String spamReasonTitle;
        @SerializedName("design_id")
        @Expose
        public String designId;
        /**
         * The Java name keeps the JSON spelling, and its accessors sit at the end of the class as
         * getCat_module_id and setCat_module_id.
         */
        @SerializedName("cat_module_id")
        @Expose
        public Integer cat_module_id;

        @SerializedName("cat_module_name")
        @Expose
        public String catModuleName;
        @SerializedName("post_type_id")
        @Expose
        public Integer postTypeId;
        @SerializedName("screen_design_view_id")
        @Expose
        public Integer screenDesignViewId;
        @SerializedName("portfolio_id")
        @Expose
        public Integer portfolioId;
        @SerializedName("share_parent_group_id")
        @Expose
        public Integer shareParentGroupId;
        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("user_city")
        @Expose
        public String userCity;
        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;

        /**
         * expiryTime is a String, unlike the Integer and long date fields, so comparing it with
         * them needs the caller to parse it first. No parsing happens in this class.
         */
        @SerializedName("expiry_time")
        @Expose
        public String expiryTime;
        /**
         * Null when visit_count is absent, so a caller that shows or increments it must guard
         * before unboxing.
         */
        @SerializedName("visit_count")
        @Expose
        public Integer visitCount;

        /**
         * The is_* values arrive as Integer rather than Boolean, so callers compare numbers and
         * must guard against null before unboxing. This class does not limit which numbers can
         * appear.
         */
        @SerializedName("is_expire")
        @Expose
        public Integer isExpire;
        @SerializedName("is_disable")
        @Expose
        public Integer isDisable;

        /**
         * Another snake-case field whose accessors copy the spelling, getFile_url and setFile_url;
         * img_url and the text_* fields below follow the same pattern.
         */
        @SerializedName("file_url")
        @Expose
        public String file_url;

        @SerializedName("is_high_priority")
        @Expose
        public Integer isHighPriority;
        @SerializedName("group_subgroup_id")
        @Expose
        public Integer groupSubgroupId;
        @SerializedName("group_id")
        @Expose
        public Integer groupId;
        /**
         * Counts are stored as received. Nothing here keeps likeCount or commentCount in step with
         * isYouLiked or isYouCommented after a local change, so a caller that changes one must
         * update the other itself.
         */
        @SerializedName("comment_count")
        @Expose
        public Integer commentCount;
        @SerializedName("like_count")
        @Expose
        public Integer likeCount;
        @SerializedName("is_you_liked")
        @Expose
        public Integer isYouLiked;
        @SerializedName("is_you_commented")
        @Expose
        public Integer isYouCommented;
        @SerializedName("is_followable")
        @Expose
        public Integer isFollowable;
        @SerializedName("is_like_allow")
        @Expose
        public Integer isLikeAllow;
        @SerializedName("is_comment_allow")
        @Expose
        public Integer isCommentAllow;
        @SerializedName("is_share_allow")
        @Expose
        public Integer isShareAllow;
        @SerializedName("is_view_allow")
        @Expose
        public Integer isViewAllow;
        @SerializedName("feed_id")
        @Expose
        public Integer feedId;
        /**
         * createdUnixDate is an Integer, capped at 2147483647 and null when absent, whereas
         * updatedUnixDate below is a primitive long. Code that compares the two must handle both a
         * null and a 0.
         */
        @SerializedName("created_unix_date")
        @Expose
        public Integer createdUnixDate;
        /**
         * A primitive long never holds null. Gson skips a null value for a primitive field, so a
         * missing or JSON-null updated_unix_date leaves this at its default of 0.
         */
        @SerializedName("updated_unix_date")
        @Expose
        public long updatedUnixDate;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("keyhash")
        @Expose
        public String keyhash;
        @SerializedName("url")
        @Expose
        public String url;

        @SerializedName("img_url")
        @Expose
        public String img_url;
        @SerializedName("text_one")
        @Expose
        public String text_one;
        @SerializedName("text_two")
        @Expose
        public String text_two;
        @SerializedName("text_three")
        @Expose
        public String text_three;

        /**
         * Each getter returns the same value as its public field, so a read through either path
         * agrees. A null result means the key was absent or JSON null, or that a setter stored
         * null.
         */
        public Integer getSpamId() {
            return spamId;
        }

        public void setSpamId(Integer spamId) {
            this.spamId = spamId;
        }

        public Integer getModuleId() {
            return moduleId;
        }

        public void setModuleId(Integer moduleId) {
            this.moduleId = moduleId;
        }

        public Integer getDataId() {
            return dataId;
        }

        public void setDataId(Integer dataId) {
            this.dataId = dataId;
        }

        public String getSpamReasonTitle() {
            return spamReasonTitle;
        }

        public void setSpamReasonTitle(String spamReasonTitle) {
            this.spamReasonTitle = spamReasonTitle;
        }

        public String getDesignId() {
            return designId;
        }

        public void setDesignId(String designId) {
            this.designId = designId;
        }

        public String getCatModuleName() {
            return catModuleName;
        }

        public void setCatModuleName(String catModuleName) {
            this.catModuleName = catModuleName;
        }

        public Integer getPostTypeId() {
            return postTypeId;
        }

        public void setPostTypeId(Integer postTypeId) {
            this.postTypeId = postTypeId;
        }

        public Integer getScreenDesignViewId() {
            return screenDesignViewId;
        }

        public void setScreenDesignViewId(Integer screenDesignViewId) {
            this.screenDesignViewId = screenDesignViewId;
        }

        public Integer getPortfolioId() {
            return portfolioId;
        }

        public void setPortfolioId(Integer portfolioId) {
            this.portfolioId = portfolioId;
        }

        public Integer getShareParentGroupId() {
            return shareParentGroupId;
        }

        public void setShareParentGroupId(Integer shareParentGroupId) {
            this.shareParentGroupId = shareParentGroupId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public Integer getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(Integer visitCount) {
            this.visitCount = visitCount;
        }

        public Integer getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(Integer isExpire) {
            this.isExpire = isExpire;
        }

        public Integer getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(Integer isDisable) {
            this.isDisable = isDisable;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public Integer getIsHighPriority() {
            return isHighPriority;
        }

        public void setIsHighPriority(Integer isHighPriority) {
            this.isHighPriority = isHighPriority;
        }

        public Integer getGroupSubgroupId() {
            return groupSubgroupId;
        }

        public void setGroupSubgroupId(Integer groupSubgroupId) {
            this.groupSubgroupId = groupSubgroupId;
        }

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public Integer getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public Integer getIsYouLiked() {
            return isYouLiked;
        }

        public void setIsYouLiked(Integer isYouLiked) {
            this.isYouLiked = isYouLiked;
        }

        public Integer getIsYouCommented() {
            return isYouCommented;
        }

        public void setIsYouCommented(Integer isYouCommented) {
            this.isYouCommented = isYouCommented;
        }

        public Integer getIsFollowable() {
            return isFollowable;
        }

        public void setIsFollowable(Integer isFollowable) {
            this.isFollowable = isFollowable;
        }

        public Integer getIsLikeAllow() {
            return isLikeAllow;
        }

        public void setIsLikeAllow(Integer isLikeAllow) {
            this.isLikeAllow = isLikeAllow;
        }

        public Integer getIsCommentAllow() {
            return isCommentAllow;
        }

        public void setIsCommentAllow(Integer isCommentAllow) {
            this.isCommentAllow = isCommentAllow;
        }

        public Integer getIsShareAllow() {
            return isShareAllow;
        }

        public void setIsShareAllow(Integer isShareAllow) {
            this.isShareAllow = isShareAllow;
        }

        public Integer getIsViewAllow() {
            return isViewAllow;
        }

        public void setIsViewAllow(Integer isViewAllow) {
            this.isViewAllow = isViewAllow;
        }

        public Integer getFeedId() {
            return feedId;
        }

        public void setFeedId(Integer feedId) {
            this.feedId = feedId;
        }

        public Integer getCreatedUnixDate() {
            return createdUnixDate;
        }

        public void setCreatedUnixDate(Integer createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        /**
         * Returns the primitive, so callers never see null here; an unset value comes back as 0.
         */
        public long getUpdatedUnixDate() {
            return updatedUnixDate;
        }

        /**
         * This overload unboxes its Integer argument, so a null Integer throws
         * NullPointerException. Otherwise the int widens to long on assignment:
         * setUpdatedUnixDate(Integer.valueOf(100)) selects this overload and stores 100L.
         */
        public void setUpdatedUnixDate(Integer updatedUnixDate) {
            this.updatedUnixDate = updatedUnixDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeyhash() {
            return keyhash;
        }

        public void setKeyhash(String keyhash) {
            this.keyhash = keyhash;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getText_one() {
            return text_one;
        }

        public void setText_one(String text_one) {
            this.text_one = text_one;
        }

        public String getText_two() {
            return text_two;
        }

        public void setText_two(String text_two) {
            this.text_two = text_two;
        }

        public String getText_three() {
            return text_three;
        }

        public void setText_three(String text_three) {
            this.text_three = text_three;
        }

        /**
         * Java picks this overload for a plain int or long argument, because widening is preferred
         * over boxing. For example, setUpdatedUnixDate(100) lands here, not in the Integer
         * version. A null literal can match only the Integer overload.
         */
        public void setUpdatedUnixDate(long updatedUnixDate) {
            this.updatedUnixDate = updatedUnixDate;
        }

        public Integer getCat_module_id() {
            return cat_module_id;
        }

        public void setCat_module_id(Integer cat_module_id) {
            this.cat_module_id = cat_module_id;
        }
    }

}
