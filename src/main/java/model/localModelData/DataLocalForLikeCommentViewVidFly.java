/*
 * Holds one post's engagement state as Gson reads it from JSON: its data and post type ids, a user
 * id, two Integer flags and the visit, like and comment counts. Every numeric field is a boxed
 * Integer, so an absent JSON key or a null constructor argument leaves null, and unboxing such a
 * value into an int throws NullPointerException. Setters and public fields store values as given,
 * with no checks.
 */
package model.localModelData;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class DataLocalForLikeCommentViewVidFly implements Serializable {

    @SerializedName("data_id")
    @Expose
    public Integer dataId;

    @SerializedName("post_type_id")
    @Expose
    public Integer postTypeId;

    @SerializedName("user_id")
    @Expose
    public String userId;

    /**
     * Stored as an Integer rather than a boolean, so it holds whatever number the JSON gives;
     * nothing here limits it to two values, and the same applies to isYouCommented.
     */
    @SerializedName("is_you_liked")
    @Expose
    public Integer isYouLiked;

    @SerializedName("is_you_commented")
    @Expose
    public Integer isYouCommented;

    @SerializedName("visit_count")
    @Expose
    public Integer visitCount;

    @SerializedName("like_count")
    @Expose
    public Integer likeCount;

    @SerializedName("comment_count")
    @Expose
    public Integer commentCount;

    /**
     * After userId come five Integer arguments in a row, isYouLiked through commentCount; swapping
     * two of them, say likeCount and commentCount, compiles without warning.
     */
    public DataLocalForLikeCommentViewVidFly(Integer dataId, Integer postTypeId, String userId, Integer isYouLiked, Integer isYouCommented
            , Integer visitCount, Integer likeCount, Integer commentCount) {
        this.dataId = dataId;
        this.postTypeId = postTypeId;
        this.userId = userId;
        this.isYouLiked = isYouLiked;
        this.isYouCommented = isYouCommented;
        this.visitCount = visitCount;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getDataId() {
        return dataId;
    }

    public Integer getIsYouCommented() {
        return isYouCommented;
    }

    public Integer getIsYouLiked() {
        return isYouLiked;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getPostTypeId() {
        return postTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public void setIsYouCommented(Integer isYouCommented) {
        this.isYouCommented = isYouCommented;
    }

    public void setIsYouLiked(Integer isYouLiked) {
        this.isYouLiked = isYouLiked;
    }

    /**
     * Replaces the count outright rather than adding to it, so after a like the caller must pass
     * the new total.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostTypeId(Integer postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }
}
