/*
 * Models a JSON reply carrying translated strings, read by Gson. It holds msgcode, message, a
 * sync_app_lang value and title, and a list of LanguageString entries that pair each text with a
 * server id. @Keep keeps code shrinking from removing or renaming the reflected fields, and the
 * accessors add no logic.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LanguageModelFly {

    @Expose
    @SerializedName("msgcode")
    public Integer msgcode;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Integer, so it is null when the reply omits sync_app_lang.
     */
    @Expose
    @SerializedName("sync_app_lang")
    public Integer sync_app_lang;

    public Integer getSync_app_lang() {
        return sync_app_lang;
    }

    public void setSync_app_lang(Integer sync_app_lang) {
        this.sync_app_lang = sync_app_lang;
    }

    public String getSync_app_lang_title() {
        return sync_app_lang_title;
    }

    public void setSync_app_lang_title(String sync_app_lang_title) {
        this.sync_app_lang_title = sync_app_lang_title;
    }

    /**
     * Declared after its accessors. Gson matches it by key, so position does not matter.
     */
    @Expose
    @SerializedName("sync_app_lang_title")
    public String sync_app_lang_title;
    /**
     * Stays null, not empty, when language_strings is absent.
     */
    @Expose
    @SerializedName("language_strings")
    public List<LanguageString> languageStrings = null;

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

    public List<LanguageString> getLanguageStrings() {
        return languageStrings;
    }

    public void setLanguageStrings(List<LanguageString> languageStrings) {
        this.languageStrings = languageStrings;
    }

    /**
     * Inner, non-static class, so each entry is tied to an enclosing LanguageModelFly instance.
     */
    @Keep
    public class LanguageString {

        @Expose
        @SerializedName("lng_string")
        public String lngString;
        /**
         * Integer, so an absent server_id is null.
         */
        @Expose
        @SerializedName("server_id")
        public Integer serverId;

        public String getLngString() {
            return lngString;
        }

        public void setLngString(String lngString) {
            this.lngString = lngString;
        }

        public Integer getServerId() {
            return serverId;
        }

        public void setServerId(Integer serverId) {
            this.serverId = serverId;
        }

    }
}
