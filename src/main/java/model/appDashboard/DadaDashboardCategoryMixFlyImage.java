/*
 * Holds one parsed dashboard reply: the viewer's profile fields and counters at the top level,
 * plus a list of entries that each map one JSON object into DashboardList. Gson fills the fields
 * by reflection, matching each @SerializedName key. Getters and setters play no part in parsing;
 * they only hand the same values to and from callers. Both classes implement Serializable, so a
 * parsed reply, list included, can be written with Java serialization.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DadaDashboardCategoryMixFlyImage implements Serializable {

    @SerializedName("user_name")
    @Expose
    public String userName;
    @SerializedName("user_profile")
    @Expose
    public String userProfile;
    @SerializedName("unique_user_name")
    @Expose
    public String uniqueUserName;
    /**
     * The counters are boxed Integer, so a key missing from the JSON leaves null. Assigning a
     * getter result to an int then throws NullPointerException, so callers must check for null
     * first.
     */
    @SerializedName("following_count")
    @Expose
    public Integer followingCount;
    @SerializedName("followers_count")
    @Expose
    public Integer followersCount;
    /**
     * This value is stored as a number, not a boolean. Gson accepts a JSON number or a numeric
     * string such as "1" here, while a JSON true or false makes the whole parse fail with
     * JsonSyntaxException.
     */
    @SerializedName("i_am_following")
    @Expose
    public Integer iAmFollowing;
    @SerializedName("total_posts")
    @Expose
    public Integer totalPosts;
    @SerializedName("total_points")
    @Expose
    public Integer totalPoints;
    @SerializedName("message_count")
    @Expose
    public Integer messageCount;
    /**
     * The status pair is read together with every other field. Nothing in this class checks it or
     * clears the profile fields and list when it reports a problem.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Starts as null and stays null when the reply has no dashboard_list key. When the key holds
     * an array, Gson builds an ArrayList for it, and an empty array gives an empty list rather
     * than null.
     */
    @SerializedName("dashboard_list")
    @Expose
    public List<DashboardList> dashboardList = null;

    public List<DashboardList> getDashboardList() {
        return dashboardList;
    }

    /**
     * Getter and setter names keep the JSON spelling with underscores, while the fields use camel
     * case. Because Gson reads fields directly, these method names can change without affecting
     * parsing; only callers depend on them.
     */
    public Integer getFollowers_count() {
        return followersCount;
    }

    public Integer getFollowing_count() {
        return followingCount;
    }

    public Integer getI_am_following() {
        return iAmFollowing;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMessage_count() {
        return messageCount;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public Integer getTotal_points() {
        return totalPoints;
    }

    public Integer getTotal_posts() {
        return totalPosts;
    }

    public String getUnique_user_name() {
        return uniqueUserName;
    }

    public String getUser_name() {
        return userName;
    }

    public String getUser_profile() {
        return userProfile;
    }

    /**
     * Stores the caller's reference as given, without a copy, so later changes the caller makes to
     * that list show up here too.
     */
    public void setDashboardList(List<DashboardList> dashboardList) {
        this.dashboardList = dashboardList;
    }

    public void setFollowers_count(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowing_count(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setI_am_following(Integer iAmFollowing) {
        this.iAmFollowing = iAmFollowing;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_count(Integer messageCount) {
        this.messageCount = messageCount;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setTotal_points(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setTotal_posts(Integer totalPosts) {
        this.totalPosts = totalPosts;
    }

    public void setUnique_user_name(String uniqueUserName) {
        this.uniqueUserName = uniqueUserName;
    }

    public void setUser_name(String userName) {
        this.userName = userName;
    }

    public void setUser_profile(String userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Declared static so that Gson and Java serialization can create it without an enclosing
     * instance. It must be Serializable because the outer class's list holds these objects, and
     * serializing the outer object serializes every element. It uses the same keys and types as
     * DadaPostdetails.PostDetails, so one JSON entry parses into either.
     */
    public static class DashboardList implements Serializable {

        @SerializedName("module_data_id")
        @Expose
        public Integer moduleDataId;
        @SerializedName("cat_module_id")
        @Expose
        public Integer catModuleId;
        @SerializedName("cat_key")
        @Expose
        public String catKey;
        /**
         * Unlike the numeric ids, this one is a String. Gson's String handling also takes a JSON
         * number here, so 42 is stored as "42".
         */
        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("unique_user_name")
        @Expose
        public String uniqueUserName;
        @SerializedName("post_type_id")
        @Expose
        public Integer postTypeId;
        @SerializedName("cat_image")
        @Expose
        public String catImage;
        @SerializedName("cat_name")
        @Expose
        public String catName;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text_one")
        @Expose
        public String textOne;
        @SerializedName("text_two")
        @Expose
        public String textTwo;
        @SerializedName("text_three")
        @Expose
        public String textThree;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("file")
        @Expose
        public String file;
        @SerializedName("url")
        @Expose
        public String url;
        /**
         * The created time is Integer while the updated time below is Long. An Integer holds at
         * most 2147483647, so a larger number under created_unix_date fails to parse, while the
         * same number under updated_unix_date is accepted.
         */
        @SerializedName("created_unix_date")
        @Expose
        public Integer createdUnixDate;
        @SerializedName("updated_unix_date")
        @Expose
        public Long updatedUnixDate;
        /**
         * The counts are stored exactly as received, with no range check, and any of them is null
         * when its key is absent.
         */
        @SerializedName("visit_count")
        @Expose
        public Integer visitCount;
        @SerializedName("like_count")
        @Expose
        public Integer likeCount;
        @SerializedName("comment_count")
        @Expose
        public Integer commentCount;
        @SerializedName("download_count")
        @Expose
        public Integer downloadCount;
        /**
         * These flags are kept as the numbers the JSON sends. No value is compared or limited
         * here, and a JSON boolean under any of these keys fails to parse.
         */
        @SerializedName("is_only_me")
        @Expose
        public Integer isOnlyMe;
        @SerializedName("is_disable")
        @Expose
        public Integer isDisable;
        @SerializedName("is_you_liked")
        @Expose
        public Integer isYouLiked;
        @SerializedName("is_you_commented")
        @Expose
        public Integer isYouCommented;
        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("is_following")
        @Expose
        public Integer isFollowing;

        public String getCatImage() {
            return catImage;
        }

        public String getCatKey() {
            return catKey;
        }

        public Integer getCatModuleId() {
            return catModuleId;
        }

        public String getCatName() {
            return catName;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public Integer getCreatedUnixDate() {
            return createdUnixDate;
        }

        public Integer getDownloadCount() {
            return downloadCount;
        }

        public String getFile() {
            return file;
        }

        public String getImage() {
            return image;
        }

        public Integer getIsDisable() {
            return isDisable;
        }

        public Integer getIsOnlyMe() {
            return isOnlyMe;
        }

        public Integer getIsYouCommented() {
            return isYouCommented;
        }

        public Integer getIsYouLiked() {
            return isYouLiked;
        }

        /**
         * Unlike the other accessors in this class, this pair keeps the underscore form, so
         * callers must use getIs_following and setIs_following.
         */
        public Integer getIs_following() {
            return isFollowing;
        }

        public Integer getLikeCount() {
            return likeCount;
        }

        public Integer getModuleDataId() {
            return moduleDataId;
        }

        public Integer getPostTypeId() {
            return postTypeId;
        }

        public String getTextOne() {
            return textOne;
        }

        public String getTextThree() {
            return textThree;
        }

        public String getTextTwo() {
            return textTwo;
        }

        public String getTitle() {
            return title;
        }

        public String getUniqueUserName() {
            return uniqueUserName;
        }

        /**
         * Returns the boxed Long as stored, which is null when updated_unix_date was missing.
         */
        public Long getUpdatedUnixDate() {
            return updatedUnixDate;
        }

        public String getUrl() {
            return url;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public Integer getVisitCount() {
            return visitCount;
        }

        public void setCatImage(String catImage) {
            this.catImage = catImage;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
        }

        public void setCatModuleId(Integer catModuleId) {
            this.catModuleId = catModuleId;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public void setCreatedUnixDate(Integer createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public void setDownloadCount(Integer downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsDisable(Integer isDisable) {
            this.isDisable = isDisable;
        }

        public void setIsOnlyMe(Integer isOnlyMe) {
            this.isOnlyMe = isOnlyMe;
        }

        public void setIsYouCommented(Integer isYouCommented) {
            this.isYouCommented = isYouCommented;
        }

        public void setIsYouLiked(Integer isYouLiked) {
            this.isYouLiked = isYouLiked;
        }

        public void setIs_following(Integer isFollowing) {
            this.isFollowing = isFollowing;
        }

        public void setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
        }

        public void setModuleDataId(Integer moduleDataId) {
            this.moduleDataId = moduleDataId;
        }

        public void setPostTypeId(Integer postTypeId) {
            this.postTypeId = postTypeId;
        }

        public void setTextOne(String textOne) {
            this.textOne = textOne;
        }

        public void setTextThree(String textThree) {
            this.textThree = textThree;
        }

        public void setTextTwo(String textTwo) {
            this.textTwo = textTwo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUniqueUserName(String uniqueUserName) {
            this.uniqueUserName = uniqueUserName;
        }

        /**
         * Setters assign without any check, so null or any number may be stored; nothing else in
         * this class is updated along with it.
         */
        public void setUpdatedUnixDate(Long updatedUnixDate) {
            this.updatedUnixDate = updatedUnixDate;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

        public void setVisitCount(Integer visitCount) {
            this.visitCount = visitCount;
        }

    }
}
