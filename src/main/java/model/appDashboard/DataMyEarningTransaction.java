/*
 * Holds the parsed reply for a user's earnings: a status code and message, a list of summary
 * records and a list of history entries. Gson fills the public fields by the JSON keys in
 * @SerializedName, and the getters and setters read or replace those fields directly. None of
 * these classes carries @Keep. Amounts, points and dates are mostly held as Strings, so any
 * arithmetic or formatting happens in callers.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataMyEarningTransaction {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Both lists start null and stay null when their key is missing from the reply; callers must
     * null-check before reading elements.
     */
    @SerializedName("earning_state")
    @Expose
    public List<EarningState> earningState = null;
    @SerializedName("earning_history")
    @Expose
    public List<EarningHistory> earningHistory = null;

    public List<EarningState> getEarningState() {
        return earningState;
    }

    public void setEarningState(List<EarningState> earningState) {
        this.earningState = earningState;
    }

    public List<EarningHistory> getEarningHistory() {
        return earningHistory;
    }

    public void setEarningHistory(List<EarningHistory> earningHistory) {
        this.earningHistory = earningHistory;
    }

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
     * Summary record; it is non-static, so Java code that builds one with new needs an enclosing
     * DataMyEarningTransaction instance, whereas EarningHistory below is static and needs none.
     */
    public class EarningState {

        /**
         * total_points is numeric (Integer) while total_amount is a String, so the two cannot be
         * combined without first parsing the amount.
         */
        @SerializedName("total_points")
        @Expose
        public Integer totalPoints;
        @SerializedName("total_amount")
        @Expose
        public String totalAmount;
        @SerializedName("current_date")
        @Expose
        public String currentDate;
        @SerializedName("current_earning_state")
        @Expose
        public String currentEarningState;
        @SerializedName("account_info")
        @Expose
        public String accountInfo;
        /**
         * refer_code and account_info are passed through as text with no format check.
         */
        @SerializedName("refer_code")
        @Expose
        public String referCode;

        public Integer getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(Integer totalPoints) {
            this.totalPoints = totalPoints;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public String getCurrentEarningState() {
            return currentEarningState;
        }

        public void setCurrentEarningState(String currentEarningState) {
            this.currentEarningState = currentEarningState;
        }

        public String getAccountInfo() {
            return accountInfo;
        }

        public void setAccountInfo(String accountInfo) {
            this.accountInfo = accountInfo;
        }

        public String getReferCode() {
            return referCode;
        }

        public void setReferCode(String referCode) {
            this.referCode = referCode;
        }
    }


    /**
     * History entry; it is a static nested class, so it can be created on its own, e.g. new
     * DataMyEarningTransaction.EarningHistory().
     */
    public static class EarningHistory {

        @SerializedName("earn_id")
        @Expose
        public Integer earnId;
        @SerializedName("action_user_id")
        @Expose
        public String userId;
        @SerializedName("type")
        @Expose
        public String type;
        /**
         * points is a String here, unlike totalPoints in EarningState, so summing entries means
         * parsing each value first, e.g. "15" to 15.
         */
        @SerializedName("points")
        @Expose
        public String points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("post_id")
        @Expose
        public Integer postId;
        @SerializedName("post_type_id")
        @Expose
        public String postTypeId;
        /**
         * The creation time is held as a String, not a number, so the caller must parse it before
         * treating it as a date.
         */
        @SerializedName("created_unix_date")
        @Expose
        public String createdUnixDate;
        /**
         * Kept in JSON-style naming, and its accessors follow that spelling.
         */
        @SerializedName("action_user_profile")
        @Expose
        public String action_user_profile;

        public String getAction_user_profile() {
            return action_user_profile;
        }

        public void setAction_user_profile(String action_user_profile) {
            this.action_user_profile = action_user_profile;
        }

        public Integer getEarnId() {
            return earnId;
        }

        public void setEarnId(Integer earnId) {
            this.earnId = earnId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getPostId() {
            return postId;
        }

        public void setPostId(Integer postId) {
            this.postId = postId;
        }

        public String getPostTypeId() {
            return postTypeId;
        }

        public void setPostTypeId(String postTypeId) {
            this.postTypeId = postTypeId;
        }

        public String getCreatedUnixDate() {
            return createdUnixDate;
        }

        public void setCreatedUnixDate(String createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

    }
}
