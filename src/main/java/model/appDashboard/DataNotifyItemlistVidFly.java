/*
 * Holds the parsed reply for a notification list: a status code, a message and the notification
 * entries. Gson fills the public fields from the JSON keys named in @SerializedName, and the
 * accessors read or replace them directly. Each entry can reference a portfolio, a group and a
 * sender; any boxed or String field whose key is absent stays null. @Keep stops the shrinker from
 * removing members that are reached only by reflection.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataNotifyItemlistVidFly {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the reply lacks notification_list; an empty array gives an empty list instead.
     */
    @SerializedName("notification_list")
    @Expose
    public List<NotificationList> notificationList = null;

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

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationList> notificationList) {
        this.notificationList = notificationList;
    }

    /**
     * Non-static inner class: building one with new in Java needs an enclosing
     * DataNotifyItemlistVidFly instance.
     */
    @Keep
    public class NotificationList {

        @SerializedName("notif_id")
        @Expose
        public Integer notifId;
        /**
         * The portfolio and group ids are boxed Integers; either is null when its key is absent,
         * so check before unboxing.
         */
        @SerializedName("notif_portfolio_id")
        @Expose
        public Integer notifPortfolioId;
        @SerializedName("notif_group_id")
        @Expose
        public Integer notifGroupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("portfolio_name")
        @Expose
        public String portfolioName;
        @SerializedName("portfolio_logo")
        @Expose
        public String portfolioLogo;
        @SerializedName("group_logo")
        @Expose
        public String groupLogo;
        /**
         * sender_user_id is held as a String, not an Integer, so comparing it with numeric ids
         * needs a conversion.
         */
        @SerializedName("sender_user_id")
        @Expose
        public String senderUserId;
        @SerializedName("sender_user_image")
        @Expose
        public String senderUserImage;
        @SerializedName("sender_user_name")
        @Expose
        public String senderUserName;
        /**
         * type is free text stored unchanged; nothing here restricts its values.
         */
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("title")
        @Expose
        public String title;
        /**
         * This is a primitive long, unlike the boxed fields: when the key is missing the field
         * stays 0 instead of null, so 0 cannot be told apart from an absent time.
         */
        @SerializedName("created_unix_date")
        @Expose
        public long createdUnixDate;

        public Integer getNotifId() {
            return notifId;
        }

        public void setNotifId(Integer notifId) {
            this.notifId = notifId;
        }

        public Integer getNotifPortfolioId() {
            return notifPortfolioId;
        }

        public void setNotifPortfolioId(Integer notifPortfolioId) {
            this.notifPortfolioId = notifPortfolioId;
        }

        public Integer getNotifGroupId() {
            return notifGroupId;
        }

        public void setNotifGroupId(Integer notifGroupId) {
            this.notifGroupId = notifGroupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getPortfolioName() {
            return portfolioName;
        }

        public void setPortfolioName(String portfolioName) {
            this.portfolioName = portfolioName;
        }

        public String getPortfolioLogo() {
            return portfolioLogo;
        }

        public void setPortfolioLogo(String portfolioLogo) {
            this.portfolioLogo = portfolioLogo;
        }

        public String getGroupLogo() {
            return groupLogo;
        }

        public void setGroupLogo(String groupLogo) {
            this.groupLogo = groupLogo;
        }

        public String getSenderUserId() {
            return senderUserId;
        }

        public void setSenderUserId(String senderUserId) {
            this.senderUserId = senderUserId;
        }

        public String getSenderUserImage() {
            return senderUserImage;
        }

        public void setSenderUserImage(String senderUserImage) {
            this.senderUserImage = senderUserImage;
        }

        public String getSenderUserName() {
            return senderUserName;
        }

        public void setSenderUserName(String senderUserName) {
            this.senderUserName = senderUserName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreatedUnixDate() {
            return createdUnixDate;
        }

        /**
         * Takes an Integer that is unboxed and widened to long, so passing null throws
         * NullPointerException. Values beyond Integer range cannot be set through this method,
         * e.g. 3000000000 does not fit. Gson parsing writes the field directly and is not limited
         * this way.
         */
        public void setCreatedUnixDate(Integer createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

    }
}
