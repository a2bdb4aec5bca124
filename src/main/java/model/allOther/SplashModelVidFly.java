/*
 * Models the start-up reply. Gson fills the top-level message, msgcode, screen text and image,
 * type and guide-group fields, and turns the ip_info, app_info, lng_array and state_images arrays
 * into lists of the inner classes IpInfo, AppInfo, LngArray and StateImage. The class and its
 * items implement Serializable, so a parsed reply can be written out with Java serialization as
 * one object. Each list field stays null when its key is missing or null.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of the whole graph works because the lists Gson builds are ArrayLists and
 * each element type is Serializable too; a field holding a non-serializable object would make
 * writing fail with NotSerializableException.
 */
@Keep
public class SplashModelVidFly implements Serializable {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("screen_msg")
    @Expose
    public String screenMsg;
    @SerializedName("screen_image")
    @Expose
    public String screenImage;
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * Declared as a List, so Gson expects a JSON array here; a bare object under ip_info makes
     * parsing fail with JsonSyntaxException, and a missing key leaves null.
     */
    @SerializedName("ip_info")
    @Expose
    public List<IpInfo> ipInfo = null;
    /**
     * Same array rule as ipInfo; its AppInfo items mix String and Integer types for their flags.
     */
    @SerializedName("app_info")
    @Expose
    public List<AppInfo> appInfo = null;
    @SerializedName("lng_array")
    @Expose
    public List<LngArray> lngArray = null;
    /**
     * Field and accessor names keep the JSON's snake_case; Integer, so a missing group id is null
     * rather than 0.
     */
    @SerializedName("guide_group_id")
    @Expose
    public Integer guide_group_id;
    @SerializedName("guide_group_name")
    @Expose
    public String guide_group_name;
    /**
     * Null when state_images is absent; an empty JSON array gives an empty list instead, so both
     * cases need handling.
     */
    @SerializedName("state_images")
    @Expose
    public List<StateImage> stateImages = null;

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

    public String getScreenMsg() {
        return screenMsg;
    }

    public void setScreenMsg(String screenMsg) {
        this.screenMsg = screenMsg;
    }

    public String getScreenImage() {
        return screenImage;
    }

    public void setScreenImage(String screenImage) {
        this.screenImage = screenImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<IpInfo> getIpInfo() {
        return ipInfo;
    }

    public void setIpInfo(List<IpInfo> ipInfo) {
        this.ipInfo = ipInfo;
    }

    public List<AppInfo> getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(List<AppInfo> appInfo) {
        this.appInfo = appInfo;
    }

    public List<LngArray> getLngArray() {
        return lngArray;
    }

    public void setLngArray(List<LngArray> lngArray) {
        this.lngArray = lngArray;
    }


    public Integer getGuide_group_id() {
        return guide_group_id;
    }

    public void setGuide_group_id(Integer guide_group_id) {
        this.guide_group_id = guide_group_id;
    }

    public String getGuide_group_name() {
        return guide_group_name;
    }

    public void setGuide_group_name(String guide_group_name) {
        this.guide_group_name = guide_group_name;
    }

    public List<StateImage> getStateImages() {
        return stateImages;
    }

    public void setStateImages(List<StateImage> stateImages) {
        this.stateImages = stateImages;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing
     * SplashModelVidFly, and Java serialization of an item writes that enclosing object too when
     * the reference is set, so the outer class has to stay Serializable.
     */
    @Keep
    public class AppInfo implements Serializable {

        /**
         * Primitive int, so a missing or null version_code reads as 0.
         */
        @SerializedName("version_code")
        @Expose
        public int version_code;

        /**
         * Typed String while isGroupCreateAccess is Integer: a JSON number 1 here becomes the
         * String "1", so tests against it must be string comparisons, and a missing key gives
         * null.
         */
        @SerializedName("is_compulsory_update")
        @Expose
        public String isCompulsoryUpdate;

        /**
         * Integer: Gson accepts either 1 or "1" here and stores 1; null when absent.
         */
        @SerializedName("is_group_create_access")
        @Expose
        public Integer isGroupCreateAccess;

        /**
         * Same String typing as isCompulsoryUpdate, so the same string comparison and null check
         * apply.
         */
        @SerializedName("is_app_maintenance")
        @Expose
        public String isAppMaintenance;

        @SerializedName("maintainance_message")
        @Expose
        public String maintainanceMessage;

        @SerializedName("update_message")
        @Expose
        public String updateMessage;

        /**
         * Integer flag, null when the key is missing, so unboxing needs a null check first.
         */
        @SerializedName("sync_app_language")
        @Expose
        public Integer syncAppLanguage;

        @SerializedName("sync_app_message")
        @Expose
        public String syncAppMessage;

        /**
         * Returns version_code; the accessor name differs from both field and key, but they all
         * refer to the same value.
         */
        public int getAppVersion() {
            return version_code;
        }

        public void setAppVersion(int version_code) {
            this.version_code = version_code;
        }

        public String getIsCompulsoryUpdate() {
            return isCompulsoryUpdate;
        }

        public void setIsCompulsoryUpdate(String isCompulsoryUpdate) {
            this.isCompulsoryUpdate = isCompulsoryUpdate;
        }

        public Integer getIsGroupCreateAccess() {
            return isGroupCreateAccess;
        }

        public void setIsGroupCreateAccess(Integer isGroupCreateAccess) {
            this.isGroupCreateAccess = isGroupCreateAccess;
        }

        public String getIsAppMaintenance() {
            return isAppMaintenance;
        }

        public void setIsAppMaintenance(String isAppMaintenance) {
            this.isAppMaintenance = isAppMaintenance;
        }

        public String getMaintainanceMessage() {
            return maintainanceMessage;
        }

        public void setMaintainanceMessage(String maintainanceMessage) {
            this.maintainanceMessage = maintainanceMessage;
        }

        public String getUpdateMessage() {
            return updateMessage;
        }

        public void setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
        }

        public Integer getSyncAppLanguage() {
            return syncAppLanguage;
        }

        public void setSyncAppLanguage(Integer syncAppLanguage) {
            this.syncAppLanguage = syncAppLanguage;
        }

        public String getSyncAppMessage() {
            return syncAppMessage;
        }

        public void setSyncAppMessage(String syncAppMessage) {
            this.syncAppMessage = syncAppMessage;
        }

    }


    /**
     * Inner Serializable class like AppInfo, mapping one ip_info element of address, place and
     * coordinate fields with snake_case keys.
     */
    @Keep
    public class IpInfo implements Serializable {

        @SerializedName("ip_address")
        @Expose
        public String ipAddress;
        @SerializedName("city")
        @Expose
        public String city;
        @SerializedName("region")
        @Expose
        public String region;
        @SerializedName("region_name")
        @Expose
        public String regionName;
        @SerializedName("zip")
        @Expose
        public String zip;
        /**
         * Boxed Double: null when lat is absent, so it must be null-checked before any arithmetic.
         */
        @SerializedName("lat")
        @Expose
        public Double lat;
        @SerializedName("long")
        @Expose
        public Double _long;
        @SerializedName("country")
        @Expose
        public String country;
        @SerializedName("country_code")
        @Expose
        public String countryCode;

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLong() {
            return _long;
        }

        public void setLong(Double _long) {
            this._long = _long;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

    }


    /**
     * Inner Serializable class mapping an object with id, country_name, code and calling_code;
     * calling_code is kept as text, so characters such as a leading plus sign or zeros survive as
     * sent.
     */
    @Keep
    public class CountryArray implements Serializable {

        @SerializedName("id")
        @Expose
        public Integer id;

        @SerializedName("country_name")
        @Expose
        public String countryName;

        @SerializedName("code")
        @Expose
        public String code;

        @SerializedName("calling_code")
        @Expose
        public String callingCode;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCallingCode() {
            return callingCode;
        }

        public void setCallingCode(String callingCode) {
            this.callingCode = callingCode;
        }

    }


    /**
     * Inner Serializable class mapping one lng_array element of title, lng_code and is_checked.
     */
    @Keep
    public class LngArray implements Serializable {

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("lng_code")
        @Expose
        public String lngCode;

        /**
         * Integer, so JSON 1 or "1" both give 1, and an absent key gives null.
         */
        @SerializedName("is_checked")
        @Expose
        public Integer isChecked;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLngCode() {
            return lngCode;
        }

        public void setLngCode(String lngCode) {
            this.lngCode = lngCode;
        }

        public Integer getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(Integer isChecked) {
            this.isChecked = isChecked;
        }

    }



    /**
     * Maps one state_images element: a boxed id, null if absent, and an image string.
     */
    @Keep
    public class StateImage implements Serializable{

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("image")
        @Expose
        public String image;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }
}
