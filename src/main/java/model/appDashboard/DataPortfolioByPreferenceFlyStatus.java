/*
 * Describes one JSON response that Gson binds into objects: a message string, a numeric msgcode
 * and a list of portfolio entries read from the "portfolio_by_keyhash" key. Each
 * PortfolioByKeyhash entry carries ids and names for city, state and master category, plus company
 * name, logo, role, follower count and verify and following flags. Binding goes only by the
 * @SerializedName strings, so renaming a Java field leaves the JSON format unchanged, while
 * editing a string changes which key fills it. @Keep stops shrinking tools from removing or
 * renaming the members that Gson reaches by reflection.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataPortfolioByPreferenceFlyStatus {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * Starts as null and stays null when the response lacks "portfolio_by_keyhash", so callers
     * must check for null as well as for an empty list.
     */
    @SerializedName("portfolio_by_keyhash")
    @Expose
    public List<PortfolioByKeyhash> portfolioByKeyhash = null;

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this response object.
     */
    public List<PortfolioByKeyhash> getPortfolioByKeyhash() {
        return portfolioByKeyhash;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setPortfolioByKeyhash(List<PortfolioByKeyhash> portfolioByKeyhash) {
        this.portfolioByKeyhash = portfolioByKeyhash;
    }

    /**
     * Being a non-static inner class, each instance holds a reference to an enclosing
     * DataPortfolioByPreferenceFlyStatus, so code that builds one by hand must write outer.new
     * PortfolioByKeyhash().
     */
    @Keep
    public class PortfolioByKeyhash {
        @SerializedName("city_id")
        @Expose
        public Integer cityId;

        @SerializedName("city_name")
        @Expose
        public String cityName;

        @SerializedName("company_name")
        @Expose
        public String companyName;

        /**
         * Kept as a nullable Integer rather than a boolean, so reading it into an int or comparing
         * it with a primitive throws NullPointerException when the key was absent.
         */
        @SerializedName("is_following")
        @Expose
        public Integer isFollowing;

        @SerializedName("is_verify")
        @Expose
        public Integer isVerify;

        @SerializedName("logo_image")
        @Expose
        public String logoImage;

        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;

        /**
         * The field name keeps the JSON snake_case spelling, unlike its neighbours; only the
         * annotation string decides which key fills it.
         */
        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;

        /**
         * A JSON number outside the int range, or one with a fraction, makes Gson's Integer
         * parsing fail for the whole response.
         */
        @SerializedName("portfolio_followers")
        @Expose
        public Integer portfolioFollowers;

        @SerializedName("portfolio_id")
        @Expose
        public Integer portfolioId;

        @SerializedName("role")
        @Expose
        public String role;

        @SerializedName("state_id")
        @Expose
        public Integer stateId;

        @SerializedName("state_name")
        @Expose
        public String stateName;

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
