/*
 * Maps a language-list response: a list of LanguageName entries, each with a language code, a
 * display title and an integer checked flag, plus the usual message and code. Gson fills the
 * fields from the keys in @SerializedName, and the accessors only read and write them.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataLanguageListFlyVideo {

    /**
     * Null, not empty, when "language_names" is missing, so check it before iterating.
     */
    @SerializedName("language_names")
    @Expose
    public List<LanguageName> languageNames = null;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<LanguageName> getLanguageNames() {
        return languageNames;
    }

    public void setLanguageNames(List<LanguageName> languageNames) {
        this.languageNames = languageNames;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }


    /**
     * A non-static inner class, so code that builds one directly needs an enclosing instance, as
     * in outer.new LanguageName().
     */
    @Keep
    public class LanguageName {

        /**
         * Boxed Integer, null when "is_checked" is absent; unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("is_checked")
        @Expose
        public Integer isChecked;
        @SerializedName("lng_code")
        @Expose
        public String lngCode;
        @SerializedName("title")
        @Expose
        public String title;

        public Integer getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(Integer isChecked) {
            this.isChecked = isChecked;
        }

        public String getLngCode() {
            return lngCode;
        }

        public void setLngCode(String lngCode) {
            this.lngCode = lngCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
