/*
 * Gson binds a JSON object with msgcode, message and spam_reason_list into
 * SpamReasonModelFlyVideo, and each list element becomes a SpamReasonList that pairs an Integer id
 * with a title string. The classes only hold values; nothing here orders, deduplicates or
 * validates the list, and absent keys leave their fields null.
 */
package model.spam;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SpamReasonModelFlyVideo {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("spam_reason_list")
    @Expose
    public List<SpamReasonList> spamReasonList = null;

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

    public List<SpamReasonList> getSpamReasonList() {
        return spamReasonList;
    }

    public void setSpamReasonList(List<SpamReasonList> spamReasonList) {
        this.spamReasonList = spamReasonList;
    }

    /**
     * Declared without static, so it is an inner class: Java code outside the outer class can
     * create one only through an existing outer instance, as in model.new SpamReasonList().
     */
    @Keep
    public class SpamReasonList {

        @SerializedName("spam_reason_id")
        @Expose
        public Integer spamReasonId;
        @SerializedName("spam_title")
        @Expose
        public String spamTitle;

        public Integer getSpamReasonId() {
            return spamReasonId;
        }

        public void setSpamReasonId(Integer spamReasonId) {
            this.spamReasonId = spamReasonId;
        }

        public String getSpamTitle() {
            return spamTitle;
        }

        public void setSpamTitle(String spamTitle) {
            this.spamTitle = spamTitle;
        }

    }

}
