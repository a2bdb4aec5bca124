/*
 * Holds the parsed reply of a post-details request: a status code and message, plus the entries
 * found under post_details. Gson fills each field from the JSON key named in its @SerializedName.
 * The accessors only read and write those same fields. Both the reply and its nested PostDetails
 * implement Serializable, so the whole object, list included, can go through Java serialization.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DadaPostdetails implements Serializable {

    /**
     * The message and msgcode are kept exactly as sent. This class never checks them, and it
     * leaves postDetails as parsed whatever the status says.
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * The key maps to a list, so a reply holding a single post still gives a list of one. The
     * field is null when the key is absent and an empty list when the array is empty, so callers
     * should check both before taking the first element.
     */
    @SerializedName("post_details")
    @Expose
    public List<PostDetails> postDetails = null;

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public List<PostDetails> getPostDetails() {
        return postDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setPostDetails(List<PostDetails> postDetails) {
        this.postDetails = postDetails;
    }

    /**
     * Static, so Gson and Java serialization can build it without an outer DadaPostdetails
     * instance. It needs Serializable for the enclosing list to serialize. Its keys and field
     * types match DadaDashboardCategoryMixFlyImage.DashboardList one for one.
     */
    public static class PostDetails implements Serializable{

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
         * Kept as a String. Gson also accepts a JSON number here and stores its text, so 7 becomes
         * "7".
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
         * The two times use different widths. created_unix_date must fit an Integer, at most
         * 2147483647, or parsing fails, while updated_unix_date is read into a Long.
         */
        @SerializedName("created_unix_date")
        @Expose
        public Integer createdUnixDate;
        @SerializedName("updated_unix_date")
        @Expose
        public Long updatedUnixDate;
        @SerializedName("visit_count")
        @Expose
        public Integer visitCount;
        /**
         * The counters are boxed and stay null when their keys are missing. Unboxing one with
         * arithmetic such as likeCount + 1 then throws NullPointerException.
         */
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
         * The flags are plain numbers copied from the JSON, with no range enforced. A JSON true or
         * false under these keys makes Gson throw JsonSyntaxException for the whole reply.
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
        /**
         * is_following follows the same numeric rule as the other flags, but its accessors are
         * named getIs_following and setIs_following, unlike the camel-case accessors used
         * elsewhere in this class.
         */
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
         * Returns the stored Long unchanged, and null if updated_unix_date was missing from the
         * entry.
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
         * Setters store values without validation. Changing a field here does not change any other
         * field, such as the counts or flags.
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
