/*
 * Carries one parsed startup reply as public fields that Gson fills by their JSON keys: typed
 * lists of nested item records, then top-level strings and an Integer code. Every nested type
 * except LngArray is a non-static inner class, so each such item holds a hidden reference to its
 * enclosing DadaSplashModelFlyStatus, and Java-serializing the item writes that outer object too.
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing a field or method makes earlier serialized copies unreadable. The accessors only read
 * or replace fields and play no part in parsing.
 */
package model.allOther;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This is the response for the startup call: app configuration, languages, category groups and an
 * optional screen message. It and all its nested types are Serializable so it can be passed
 * between components.
 */
public class DadaSplashModelFlyStatus implements Serializable {

    /**
     * Each list starts as explicit null, and Gson leaves it null when the key is absent, while an
     * empty JSON array gives an empty list; consumers must tell null from empty before iterating.
     */
    @SerializedName("app_info")
    @Expose
    public List<AppInfo> appInfo = null;

    /**
     * Languages arrive as LngArray records, and since that type is static, items taken from this
     * list do not keep the whole reply alive.
     */
    @SerializedName("lng_array")
    @Expose
    public List<LngArray> lngArray = null;
    /**
     * Because the field is typed as List<Object>, Gson fills it with generic values: JSON objects
     * become maps, numbers become Double and strings stay String, and a caller needing a concrete
     * type must convert each item.
     */
    @SerializedName("ip_array")
    @Expose
    public List<Object> ipArray = null;
    /**
     * TrendingArray, TabArray and CatArray carry the same cat_id, cat_name and image keys but are
     * separate types, so a list of one cannot be assigned to a field of another without copying
     * each item.
     */
    @SerializedName("trending_array")
    @Expose
    public List<TrendingArray> trendingArray = null;
    @SerializedName("tab_array")
    @Expose
    public List<TabArray> tabArray = null;
    @SerializedName("cat_array")
    @Expose
    public List<CatArray> catArray = null;
    /**
     * Post types use their own record with an id, a key, a name and two icon strings, each stored
     * exactly as received.
     */
    @SerializedName("post_type_array")
    @Expose
    public List<PostTypeArray> postTypeArray = null;


    /**
     * These four lists share one shape, cat_id, cat_name and image plus a key string, but each
     * uses its own class, so any change to that shape has to be made in four places.
     */
    @SerializedName("video_array")
    @Expose
    public List<VideoSubArray> videoArray = null;
    @SerializedName("image_array")
    @Expose
    public List<ImageSubArray> imageArray = null;
    @SerializedName("gif_array")
    @Expose
    public List<GifSubArray> gifArray = null;
    @SerializedName("text_array")
    @Expose
    public List<TextSubArray> textArray = null;

    /**
     * Plain strings stay null when their key is missing; nothing here trims them, validates them
     * or gives them a default.
     */
    @SerializedName("screen_image")
    @Expose
    public String screenImage;

    @SerializedName("screen_msg")
    @Expose
    public String screenMsg;

    /**
     * The ad fields are camelCase, but their accessors, such as getAd_url, copy the JSON key. Gson
     * maps only through the annotation on the field, so renaming an accessor changes its callers,
     * not parsing.
     */
    @SerializedName("ad_url")
    @Expose
    public String adUrl;

    @SerializedName("ad_title")
    @Expose
    public String adTitle;

    @SerializedName("ad_desc")
    @Expose
    public String adDesc;

    @SerializedName("ad_logo")
    @Expose
    public String adLogo;

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * As a boxed Integer, the code is null when the key is absent, so comparing it as an int needs
     * a null check first.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgCode;
    /**
     * The type is kept as a raw String, and this class places no limit on which values can appear.
     */
    @SerializedName("type")
    @Expose
    public String type;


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

    public List<Object> getIpArray() {
        return ipArray;
    }

    public void setIpArray(List<Object> ipArray) {
        this.ipArray = ipArray;
    }

    public List<TrendingArray> getTrendingArray() {
        return trendingArray;
    }

    public void setTrendingArray(List<TrendingArray> trendingArray) {
        this.trendingArray = trendingArray;
    }

    public List<TabArray> getTabArray() {
        return tabArray;
    }

    public void setTabArray(List<TabArray> tabArray) {
        this.tabArray = tabArray;
    }

    public List<CatArray> getCatArray() {
        return catArray;
    }

    public void setCatArray(List<CatArray> catArray) {
        this.catArray = catArray;
    }

    /**
     * The getter returns the list object stored in the field itself, so changes made through it
     * are seen by every holder of this reply.
     */
    public List<PostTypeArray> getPost_type_array() {
        return postTypeArray;
    }

    public void setPost_type_array(List<PostTypeArray> postTypeArray) {
        this.postTypeArray = postTypeArray;
    }

    public List<VideoSubArray> getVideo_array() {
        return videoArray;
    }

    public void setVideo_array(List<VideoSubArray> videoArray) {
        this.videoArray = videoArray;
    }

    public List<ImageSubArray> getImage_array() {
        return imageArray;
    }

    public void setImage_array(List<ImageSubArray> imageArray) {
        this.imageArray = imageArray;
    }

    public List<GifSubArray> getGif_array() {
        return gifArray;
    }

    public void setGif_array(List<GifSubArray> gifArray) {
        this.gifArray = gifArray;
    }

    public List<TextSubArray> getText_array() {
        return textArray;
    }

    public void setText_array(List<TextSubArray> textArray) {
        this.textArray = textArray;
    }

    public String getScreenImage() {
        return screenImage;
    }

    public void setScreenImage(String screenImage) {
        this.screenImage = screenImage;
    }

    public String getScreenMsg() {
        return screenMsg;
    }

    public void setScreenMsg(String screenMsg) {
        this.screenMsg = screenMsg;
    }

    public String getAd_url() {
        return adUrl;
    }

    public void setAd_url(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAd_title() {
        return adTitle;
    }

    public void setAd_title(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAd_desc() {
        return adDesc;
    }

    public void setAd_desc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getAd_logo() {
        return adLogo;
    }

    public void setAd_logo(String adLogo) {
        this.adLogo = adLogo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getMsgcode() {
        return msgCode;
    }

    public void setMsgcode(Integer msgCode) {
        this.msgCode = msgCode;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This is a non-static inner class: each AppInfo keeps a hidden reference to its enclosing
     * reply, so Java-serializing an AppInfo on its own still writes the whole
     * DadaSplashModelFlyStatus with it.
     */
    public class AppInfo implements Serializable{

        @SerializedName("store_url")
        @Expose
        public String storeUrl;
        /**
         * The key string must match the JSON key character for character, three n's included. The
         * field admbBanner and the accessors getAdmbBannner and setAdmbBannner can be renamed
         * without affecting parsing.
         */
        @SerializedName("admb_bannner")
        @Expose
        public String admbBanner;
        @SerializedName("admb_full")
        @Expose
        public String admbFull;
        @SerializedName("fan_banner")
        @Expose
        public String fanBanner;
        @SerializedName("fan_full")
        @Expose
        public String fanFull;
        @SerializedName("fan_medium")
        @Expose
        public String fanMedium;

        /**
         * Each limit is a boxed Integer that stays null when absent. Nothing here checks range, so
         * zero or negative values pass through unchanged, and unboxing a null limit throws
         * NullPointerException.
         */
        @SerializedName("ad_limit")
        @Expose
        public Integer adLimit;
        @SerializedName("ad_back_limit")
        @Expose
        public Integer adBackLimit;
        @SerializedName("ad_scroll_limit")
        @Expose
        public Integer adScrollLimit;

        /**
         * The two activity limits follow the same rules as the limits above: they are nullable,
         * unchecked and stored as received.
         */
        @SerializedName("ad_activity_back_limit")
        @Expose
        public Integer adActivityBackLimit;

        @SerializedName("ad_activity_open_limit")
        @Expose
        public Integer adActivityOpenLimit;

        /**
         * The priority is held as a plain String, and no parsing happens in this class.
         */
        @SerializedName("ad_priority")
        @Expose
        public String adPriority;
        /**
         * versionCode is an Integer and can be null, so treating it as an int requires a null
         * check first.
         */
        @SerializedName("version_code")
        @Expose
        public Integer versionCode;
        /**
         * isCompulsoryUpdate and isAppMaintenance are Strings, while isAdEnabled and
         * syncAppLanguage are Integers, and each must be compared with its own type; for example,
         * isCompulsoryUpdate.equals(1) is always false, because an Integer never equals a String.
         */
        @SerializedName("is_compulsory_update")
        @Expose
        public String isCompulsoryUpdate;
        @SerializedName("is_app_maintenance")
        @Expose
        public String isAppMaintenance;

        @SerializedName("sync_app_language")
        @Expose
        public Integer syncAppLanguage;

        /**
         * The update text is free text held as received and may be null when its key is absent.
         */
        @SerializedName("update_message")
        @Expose
        public String updateMessage;
        /**
         * The JSON key maintainance_message must stay spelled as the server sends it; the field
         * and its accessors follow the same spelling but could be renamed without affecting
         * parsing.
         */
        @SerializedName("maintainance_message")
        @Expose
        public String maintainanceMessage;

        /**
         * isAdEnabled is a numeric flag, not a boolean; Integer.valueOf(1).equals(isAdEnabled)
         * gives false instead of throwing when it is null.
         */
        @SerializedName("is_ad_enabled")
        @Expose
        public Integer isAdEnabled;

        @SerializedName("sync_app_message")
        @Expose
        public String syncAppMessage;


        public String getAdmbBannner() {
            return admbBanner;
        }

        public void setAdmbBannner(String admbBanner) {
            this.admbBanner = admbBanner;
        }

        public String getAdmbFull() {
            return admbFull;
        }

        public void setAdmbFull(String admbFull) {
            this.admbFull = admbFull;
        }

        public String getFanBanner() {
            return fanBanner;
        }

        public void setFanBanner(String fanBanner) {
            this.fanBanner = fanBanner;
        }

        public String getFanFull() {
            return fanFull;
        }

        public void setFanFull(String fanFull) {
            this.fanFull = fanFull;
        }

        public String getFanMedium() {
            return fanMedium;
        }

        public void setFanMedium(String fanMedium) {
            this.fanMedium = fanMedium;
        }

        public Integer getAdActivityBackLimit() {
            return adActivityBackLimit;
        }

        public void setAdActivityBackLimit(Integer adActivityBackLimit) {
            this.adActivityBackLimit = adActivityBackLimit;
        }

        public Integer getAdActivityOpenLimit() {
            return adActivityOpenLimit;
        }

        public void setAdActivityOpenLimit(Integer adActivityOpenLimit) {
            this.adActivityOpenLimit = adActivityOpenLimit;
        }

        /**
         * getAdLimit and setAdLimit sit apart in the class but read and write the same adLimit
         * field.
         */
        public Integer getAdLimit() {
            return adLimit;
        }

        public Integer getAdBackLimit() {
            return adBackLimit;
        }

        public void setAdBackLimit(Integer adBackLimit) {
            this.adBackLimit = adBackLimit;
        }

        public Integer getAdScrollLimit() {
            return adScrollLimit;
        }

        public void setAdScrollLimit(Integer adScrollLimit) {
            this.adScrollLimit = adScrollLimit;
        }

        public void setAdLimit(Integer adLimit) {
            this.adLimit = adLimit;
        }

        public String getAdPriority() {
            return adPriority;
        }

        public void setAdPriority(String adPriority) {
            this.adPriority = adPriority;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(Integer versionCode) {
            this.versionCode = versionCode;
        }

        public Integer getSyncAppLanguage() {
            return syncAppLanguage;
        }

        public void setSyncAppLanguage(Integer syncAppLanguage) {
            this.syncAppLanguage = syncAppLanguage;
        }

        public String getIsCompulsoryUpdate() {
            return isCompulsoryUpdate;
        }

        public void setIsCompulsoryUpdate(String isCompulsoryUpdate) {
            this.isCompulsoryUpdate = isCompulsoryUpdate;
        }

        public String getUpdateMessage() {
            return updateMessage;
        }

        public void setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
        }
        public void setSyncAppMessage(String syncAppMessage) {
            this.syncAppMessage = syncAppMessage;
        }
        public String getSyncAppMessage() {
            return syncAppMessage;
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

        public Integer getIsAdEnabled() {
            return isAdEnabled;
        }

        public void setIsAdEnabled(Integer isAdEnabled) {
            this.isAdEnabled = isAdEnabled;
        }



    }

    /**
     * Unlike its siblings, this is a static nested class: it can be created as new
     * DadaSplashModelFlyStatus.LngArray() with no enclosing reply, and serializing it writes only
     * its own six fields.
     */
    public static class LngArray implements Serializable {

        @SerializedName("lng_code")
        @Expose
        public String lngCode;
        @SerializedName("color_code")
        @Expose
        public String colorCode;

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("regional_title")
        @Expose
        public String regionalTitle;
        @SerializedName("lng_logo")
        @Expose
        public String lngLogo;
        /**
         * isChecked is an Integer flag, so a missing key leaves it null rather than zero.
         */
        @SerializedName("is_checked")
        @Expose
        public Integer isChecked;

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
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

        public String getRegionalTitle() {
            return regionalTitle;
        }

        public void setRegionalTitle(String regionalTitle) {
            this.regionalTitle = regionalTitle;
        }

        public String getLngLogo() {
            return lngLogo;
        }

        public void setLngLogo(String lngLogo) {
            this.lngLogo = lngLogo;
        }

        public Integer getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(Integer isChecked) {
            this.isChecked = isChecked;
        }



    }
    /**
     * This inner class has the same three keys as TabArray and CatArray, and each instance also
     * carries its enclosing reply, both in memory and in Java serialization.
     */
    public class TrendingArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }
    public class TabArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }
    public class CatArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }
    /**
     * Post type records pair two icon strings, post_type_icon and post_type_icon_selected, with an
     * id, a key and a name.
     */
    public class PostTypeArray implements Serializable {

        @SerializedName("post_type_id")
        @Expose
        public Integer postTypeId;

        @SerializedName("post_type_key")
        @Expose
        public String postTypeKey;

        @SerializedName("post_type_name")
        @Expose
        public String postTypeName;


        @SerializedName("post_type_icon")
        @Expose
        public String postTypeIcon;

        @SerializedName("post_type_icon_selected")
        @Expose
        public String postTypeIconSelected;

        /**
         * The accessors here use underscore names copied from the JSON keys, while Gson reads and
         * writes only the camelCase fields.
         */
        public String getPost_type_icon() {
            return postTypeIcon;
        }

        public void setPost_type_icon(String postTypeIcon) {
            this.postTypeIcon = postTypeIcon;
        }

        public String getPost_type_icon_selected() {
            return postTypeIconSelected;
        }

        public void setPost_type_icon_selected(String postTypeIconSelected) {
            this.postTypeIconSelected = postTypeIconSelected;
        }

        public Integer getPost_type_id() {
            return postTypeId;

        }
        public void setPost_type_id(Integer postTypeId) {
            this.postTypeId = postTypeId;
        }

        public void setPost_type_key(String postTypeKey) {
            this.postTypeKey = postTypeKey;
        }

        public void setPost_type_name(String postTypeName) {
            this.postTypeName = postTypeName;
        }

        public String getPost_type_key() {
            return postTypeKey;
        }

        public String getPost_type_name() {
            return postTypeName;
        }
    }


    /**
     * VideoSubArray, ImageSubArray, GifSubArray and TextSubArray declare identical keys; Gson
     * picks the class only from the declared element type of each list field, never from the JSON
     * content.
     */
    public class VideoSubArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        /**
         * The key is a free String, and nothing here enforces that it is unique across items or
         * lists.
         */
        @SerializedName("key")
        @Expose
        public String key;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

    /**
     * This record has the same four keys as VideoSubArray and is filled from image_array.
     */
    public class ImageSubArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("key")
        @Expose
        public String key;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

    /**
     * This is the same shape again, filled from gif_array; as an inner class, it also holds a
     * reference to its enclosing reply.
     */
    public class GifSubArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("key")
        @Expose
        public String key;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

    /**
     * This is the last of the four identical shapes, filled from text_array; a field added to any
     * one of these classes does not appear in the other three.
     */
    public class TextSubArray implements Serializable {

        @SerializedName("cat_id")
        @Expose
        public Integer catId;

        @SerializedName("cat_name")
        @Expose
        public String catName;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("key")
        @Expose
        public String key;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }



}
