/*
 * Carries the JSON reply listing preference keyhash entries, which Gson binds from message,
 * msgcode and "pref_keyhash_list". Each PrefKeyhashList entry holds a user keyhash id, a main
 * keyhash id, a name and two integer flags for dashboard display and clicking. Unlike the other
 * entry classes in this package, it is static and has a constructor that takes all five values, so
 * entries can also be built directly without a response object.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataPrefKeyhashPersonalizeVidFly {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * Null when the reply lacks "pref_keyhash_list"; the getter returns this same reference, so
     * edits made through it change the response.
     */
    @SerializedName("pref_keyhash_list")
    @Expose
    public List<PrefKeyhashList> prefKeyhashList = null;

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public List<PrefKeyhashList> getPrefKeyhashList() {
        return prefKeyhashList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setPrefKeyhashList(List<PrefKeyhashList> prefKeyhashList) {
        this.prefKeyhashList = prefKeyhashList;
    }

    @Keep
    public static class PrefKeyhashList {
        @SerializedName("user_keyhash_id")
        @Expose
        public Integer userKeyhashId;

        @SerializedName("main_keyhash_id")
        @Expose
        public Integer mainKeyhashId;

        @SerializedName("keyhash_name")
        @Expose
        public String keyhashName;

        /**
         * The flags are Integer, not boolean, so code tests them by number; null appears when a
         * key is missing or when null is passed to the constructor.
         */
        @SerializedName("is_display_dashboard")
        @Expose
        public Integer isDisplayDashboard;

        @SerializedName("is_clicked")
        @Expose
        public Integer isClicked;

        /**
         * Arguments go in field order: userKeyhashId, mainKeyhashId, keyhashName,
         * isDisplayDashboard, isClicked. Four of them are Integer, so swapping two still compiles
         * and silently stores values in the wrong fields.
         */
        public PrefKeyhashList(Integer userKeyhashId,Integer mainKeyhashId,
                               String keyhashName,Integer isDisplayDashboard,Integer isClicked) {
            this.userKeyhashId = userKeyhashId;
            this.mainKeyhashId = mainKeyhashId;
            this.keyhashName = keyhashName;
            this.isDisplayDashboard = isDisplayDashboard;
            this.isClicked = isClicked;
        }


        public Integer getIsClicked() {
            return isClicked;
        }

        public Integer getIsDisplayDashboard() {
            return isDisplayDashboard;
        }

        public String getKeyhashName() {
            return keyhashName;
        }

        public Integer getMainKeyhashId() {
            return mainKeyhashId;
        }

        public Integer getUserKeyhashId() {
            return userKeyhashId;
        }

        public void setIsClicked(Integer isClicked) {
            this.isClicked = isClicked;
        }

        public void setIsDisplayDashboard(Integer isDisplayDashboard) {
            this.isDisplayDashboard = isDisplayDashboard;
        }

        public void setKeyhashName(String keyhashName) {
            this.keyhashName = keyhashName;
        }

        public void setMainKeyhashId(Integer mainKeyhashId) {
            this.mainKeyhashId = mainKeyhashId;
        }

        public void setUserKeyhashId(Integer userKeyhashId) {
            this.userKeyhashId = userKeyhashId;
        }
    }

}
