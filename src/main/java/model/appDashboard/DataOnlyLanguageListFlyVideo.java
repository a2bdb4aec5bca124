/*
 * Holds the parsed reply for a language list: a status code, a message and one entry per language.
 * Gson maps each @SerializedName key onto the public fields, and the accessors read or replace
 * them with no checks. @Keep stops the shrinker from removing members that are reached only by
 * reflection.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataOnlyLanguageListFlyVideo {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the lng_list key is missing; an empty array gives an empty list instead.
     */
    @SerializedName("lng_list")
    @Expose
    public List<LngList> lngList = null;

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

    public List<LngList> getLngList() {
        return lngList;
    }

    public void setLngList(List<LngList> lngList) {
        this.lngList = lngList;
    }

    /**
     * Non-static inner class, so new in Java needs an enclosing DataOnlyLanguageListFlyVideo
     * instance.
     */
    @Keep
    public class LngList {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("regional_title")
        @Expose
        public String regionalTitle;
        @SerializedName("lng_code")
        @Expose
        public String lngCode;
        /**
         * color_code is stored as text with no format check, so any parsing into a color happens
         * in callers, which must cope with bad or null values.
         */
        @SerializedName("color_code")
        @Expose
        public String colorCode;
        /**
         * is_checked is a boxed Integer rather than a boolean; callers compare its number and must
         * handle null when the key is absent.
         */
        @SerializedName("is_checked")
        @Expose
        public Integer isChecked;
        @SerializedName("lng_logo")
        @Expose
        public String lngLogo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRegionalTitle() {
            return regionalTitle;
        }

        public void setRegionalTitle(String regionalTitle) {
            this.regionalTitle = regionalTitle;
        }

        public String getLngCode() {
            return lngCode;
        }

        public void setLngCode(String lngCode) {
            this.lngCode = lngCode;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public Integer getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(Integer isChecked) {
            this.isChecked = isChecked;
        }

        public String getLngLogo() {
            return lngLogo;
        }

        public void setLngLogo(String lngLogo) {
            this.lngLogo = lngLogo;
        }
    }
}
