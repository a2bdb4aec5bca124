/*
 * Holds one feed or store-module item as Gson reads it from JSON: item, module, user and post type
 * ids; a title and three text slots; image, file and url strings; created and updated times; four
 * counters; several Integer flags; and the user's name and profile image. The class only stores
 * values: nothing computes or checks them, and the public fields can be changed without the
 * setters. Being Serializable and marked @Keep, the same object can go through Java serialization
 * and is retained through code shrinking.
 */
package model.localModelData;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class DataLocalForStoreModuleAndFeedDetailsFlyData implements Serializable {

    /**
     * moduleDataId and catModuleId are Integers while userId is a String, so comparing an id
     * across these fields needs a conversion first.
     */
    @SerializedName("module_data_id")
    @Expose
    public Integer moduleDataId;

    @SerializedName("cat_module_id")
    @Expose
    public Integer catModuleId;

    @SerializedName("user_id")
    @Expose
    public String userId;

    @SerializedName("post_type_id")
    @Expose
    public Integer postTypeId;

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
     * Primitive long, unlike the boxed Integer fields, so it can never be null; when Gson fills an
     * instance and the key is absent, the field keeps the default 0 instead.
     */
    @SerializedName("created_unix_date")
    @Expose
    public long createdUnixDate;

    @SerializedName("updated_unix_date")
    @Expose
    public long updatedUnixDate;

    /**
     * The four counters are boxed Integer and may be null; their getters return that null as is,
     * and unboxing it into an int throws NullPointerException.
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
     * isOnlyMe, isYouLiked, isYouCommented, isDisable and is_following are Integer, not boolean,
     * so any number or null can be stored; nothing here limits them to two values.
     */
    @SerializedName("is_only_me")
    @Expose
    public Integer isOnlyMe;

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

    @SerializedName("is_disable")
    @Expose
    public Integer isDisable;

    @SerializedName("is_following")
    @Expose
    public Integer is_following;

    /**
     * Takes all 24 fields positionally in declaration order, which makes mixing up neighbours
     * easy: title, textOne, textTwo, textThree, image, file and url are seven Strings in a row,
     * and visitCount through isYouCommented are seven Integers in a row, so a swap among them
     * compiles without warning.
     */
    public DataLocalForStoreModuleAndFeedDetailsFlyData(Integer moduleDataId, Integer catModuleId, String userId, Integer postTypeId, String title, String textOne, String textTwo, String textThree, String image, String file, String url, long createdUnixDate, long updatedUnixDate, Integer visitCount, Integer likeCount, Integer commentCount, Integer downloadCount, Integer isOnlyMe, Integer isYouLiked, Integer isYouCommented, String userProfileImg, String userName, Integer isDisable, Integer is_following) {
        this.moduleDataId = moduleDataId;
        this.catModuleId = catModuleId;
        this.userId = userId;
        this.postTypeId = postTypeId;
        this.title = title;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.image = image;
        this.file = file;
        this.url = url;
        // The two times are adjacent longs; passing created and updated in reverse order also
        // compiles and is not detected here.
        this.createdUnixDate = createdUnixDate;
        this.updatedUnixDate = updatedUnixDate;
        this.visitCount = visitCount;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.downloadCount = downloadCount;
        this.isOnlyMe = isOnlyMe;
        this.isYouLiked = isYouLiked;
        this.isYouCommented = isYouCommented;
        this.userProfileImg = userProfileImg;
        this.userName = userName;
        this.isDisable = isDisable;
        this.is_following = is_following;
    }

    public Integer getCatModuleId() {
        return catModuleId;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    /**
     * Returns the primitive directly, so unlike the Integer getters its result needs no null check
     * before arithmetic.
     */
    public long getCreatedUnixDate() {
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
        return is_following;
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

    public long getUpdatedUnixDate() {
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

    public void setCatModuleId(Integer catModuleId) {
        this.catModuleId = catModuleId;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Setters store what they receive with no range or null check; a negative count, or a created
     * time later than the updated time, is kept as given.
     */
    public void setCreatedUnixDate(long createdUnixDate) {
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

    public void setIs_following(Integer is_following) {
        this.is_following = is_following;
    }

    /**
     * Replaces likeCount outright rather than adding to it, and leaves isYouLiked untouched;
     * changing one never updates the other.
     */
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

    public void setUpdatedUnixDate(long updatedUnixDate) {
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
