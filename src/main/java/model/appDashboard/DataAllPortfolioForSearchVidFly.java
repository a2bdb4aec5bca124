/*
 * Holds the parsed reply of a portfolio search: a status code and message, plus the entries under
 * mix_portfolio_search_list. Gson fills the fields by reflection from their @SerializedName keys.
 * The accessors only expose those same fields. @Keep on both classes keeps them intact through
 * code shrinking, so reflection still finds them.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataAllPortfolioForSearchVidFly {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * Null when the key is absent and empty for an empty array. The status pair above it is never
     * consulted by this class.
     */
    @SerializedName("mix_portfolio_search_list")
    @Expose
    public List<MixPortfolioSearchList> mixPortfolioSearchList = null;

    public String getMessage() {
        return message;
    }

    public List<MixPortfolioSearchList> getMixPortfolioSearchList() {
        return mixPortfolioSearchList;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMixPortfolioSearchList(List<MixPortfolioSearchList> mixPortfolioSearchList) {
        this.mixPortfolioSearchList = mixPortfolioSearchList;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    /**
     * This is an inner class, not a static one, so Java code creating it with new needs an
     * enclosing DataAllPortfolioForSearchVidFly instance. Nothing in it uses that instance.
     */
    @Keep
    public class MixPortfolioSearchList {

        @SerializedName("portfolio_id")
        @Expose
        public Integer portfolioId;
        @SerializedName("logo_image")
        @Expose
        public String logoImage;
        @SerializedName("state_id")
        @Expose
        public Integer stateId;
        @SerializedName("state_name")
        @Expose
        public String stateName;
        @SerializedName("city_id")
        @Expose
        public Integer cityId;
        @SerializedName("city_name")
        @Expose
        public String cityName;
        @SerializedName("company_name")
        @Expose
        public String companyName;
        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;
        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;
        @SerializedName("is_verify")
        @Expose
        public Integer isVerify;
        /**
         * is_following and is_verify hold numbers as sent. A JSON true or false under either key
         * makes Gson reject the reply.
         */
        @SerializedName("is_following")
        @Expose
        public Integer isFollowing;
        /**
         * The follower count is a boxed Integer, null when the key is absent. Code that adds to it
         * or compares it as an int must check for null first.
         */
        @SerializedName("portfolio_followers")
        @Expose
        public Integer portfolioFollowers;
        /**
         * role is stored as free text, with no check against any fixed set of values.
         */
        @SerializedName("role")
        @Expose
        public String role;

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Integer getIsFollowing() {
            return isFollowing;
        }

        public Integer getIsVerify() {
            return isVerify;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public String getMaster_cat_name() {
            return master_cat_name;
        }

        public Integer getPortfolioFollowers() {
            return portfolioFollowers;
        }

        public Integer getPortfolioId() {
            return portfolioId;
        }

        public String getRole() {
            return role;
        }

        public Integer getStateId() {
            return stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setIsFollowing(Integer isFollowing) {
            this.isFollowing = isFollowing;
        }

        public void setIsVerify(Integer isVerify) {
            this.isVerify = isVerify;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

        public void setMaster_cat_name(String master_cat_name) {
            this.master_cat_name = master_cat_name;
        }

        public void setPortfolioFollowers(Integer portfolioFollowers) {
            this.portfolioFollowers = portfolioFollowers;
        }

        public void setPortfolioId(Integer portfolioId) {
            this.portfolioId = portfolioId;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

    }
}
