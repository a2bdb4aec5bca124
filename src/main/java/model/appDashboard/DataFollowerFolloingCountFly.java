/*
 * Carries a parsed count response: a numeric msgcode, a message string and three Integer totals
 * for followers, following and posts, each of which is null when its key is absent.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFollowerFolloingCountFly {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("followers_count")
    @Expose
    public Integer followersCount;
    @SerializedName("following_count")
    @Expose
    public Integer followingCount;
    @SerializedName("post_count")
    @Expose
    public Integer postCount;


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
     * The accessor names use snake case while the field is camel case. Gson reads the
     * "followers_count" key straight into the field, so these method names play no part in
     * parsing, and the same holds for the following and post counts.
     */
    public Integer getFollowers_count() {
        return followersCount;
    }

    public void setFollowers_count(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public Integer getFollowing_count() {
        return followingCount;
    }

    public void setFollowing_count(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public Integer getPost_count() {
        return postCount;
    }

    public void setPost_count(Integer postCount) {
        this.postCount = postCount;
    }

}
