/*
 * Models the inbox reply as Gson reads it: message and msgcode, plus a list of InboxList entries
 * under "inbox_list", each with an id, title, description, image string and created date number.
 * Both classes are plain holders with public fields and matching getters and setters, and they
 * contain no logic.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataUserInboxMsg {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * Stays null if the reply has no "inbox_list" key, so check it before iterating.
     */
    @SerializedName("inbox_list")
    @Expose
    public List<InboxList> inboxList = null;

    public List<InboxList> getInboxList() {
        return inboxList;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setInboxList(List<InboxList> inboxList) {
        this.inboxList = inboxList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    /**
     * Non-static inner class; building one by hand needs an enclosing DataUserInboxMsg, as in
     * outer.new InboxList().
     */
    public class InboxList {
        @SerializedName("created_unix_date")
        @Expose
        public Integer createdUnixDate;

        @SerializedName("image")
        @Expose
        public String image;

        /**
         * The key is the camelCase "inboxId", unlike the snake_case keys beside it; Gson matches
         * key names exactly, including case.
         */
        @SerializedName("inboxId")
        @Expose
        public Integer inboxId;

        @SerializedName("msg_desc")
        @Expose
        public String msgDesc;

        @SerializedName("title")
        @Expose
        public String title;

        public Integer getCreatedUnixDate() {
            return createdUnixDate;
        }

        public String getImage() {
            return image;
        }

        public Integer getInboxId() {
            return inboxId;
        }

        public String getMsgDesc() {
            return msgDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setCreatedUnixDate(Integer createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInboxId(Integer inboxId) {
            this.inboxId = inboxId;
        }

        public void setMsgDesc(String msgDesc) {
            this.msgDesc = msgDesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
