/*
 * Models the JSON reply for nearby portfolios: a message, a msgcode and a list read from
 * "nearby_portfolio_by_location". Each NearbyPortfolioByLocation entry has the same location,
 * category, company, logo, role, follower and flag fields as the preference-based portfolio entry
 * in this package, plus a numeric type. Gson fills fields by the @SerializedName keys and leaves
 * any key missing from the reply as null, including the list. @Keep on both classes stops
 * shrinking tools from stripping or renaming their members, which would break reflective binding.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataPortfolioListNearByFly {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * Null when the key is absent, so callers that iterate it must guard for null; a present but
     * empty array yields an empty list.
     */
    @SerializedName("nearby_portfolio_by_location")
    @Expose
    public List<NearbyPortfolioByLocation> nearbyPortfolioByLocation = null;

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    /**
     * Hands back the same list object that is stored in the field, not a copy.
     */
    public List<NearbyPortfolioByLocation> getNearbyPortfolioByLocation() {
        return nearbyPortfolioByLocation;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setNearbyPortfolioByLocation(List<NearbyPortfolioByLocation> nearbyPortfolioByLocation) {
        this.nearbyPortfolioByLocation = nearbyPortfolioByLocation;
    }

    /**
     * A non-static inner class: every instance references an enclosing DataPortfolioListNearByFly,
     * so manual creation needs outer.new NearbyPortfolioByLocation().
     */
    @Keep
    public class NearbyPortfolioByLocation {
        @SerializedName("city_id")
        @Expose
        public Integer cityId;

        @SerializedName("city_name")
        @Expose
        public String cityName;

        @SerializedName("company_name")
        @Expose
        public String companyName;

        @SerializedName("is_verify")
        @Expose
        public Integer isVerify;

        /**
         * This is the same JSON key as isFollowing in the preference entry, but the field here is
         * named is_following, so its accessors are getIs_following and setIs_following; code
         * shared between the two entry types cannot rely on one method name.
         */
        @SerializedName("is_following")
        @Expose
        public Integer is_following;

        @SerializedName("logo_image")
        @Expose
        public String logoImage;

        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;

        @SerializedName("master_cat_name")
        @Expose
        public String master_cat_name;

        /**
         * Nullable Integer; unboxing it for arithmetic or formatting throws NullPointerException
         * when the reply omitted the key.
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

        /**
         * No range is checked here; whatever integer the JSON holds is stored as is, or null if
         * the key is missing.
         */
        @SerializedName("type")
        @Expose
        public Integer type;

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Integer getIsVerify() {
            return isVerify;
        }

        public Integer getIs_following() {
            return is_following;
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

        public Integer getType() {
            return type;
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

        public void setIsVerify(Integer isVerify) {
            this.isVerify = isVerify;
        }

        public void setIs_following(Integer is_following) {
            this.is_following = is_following;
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

        public void setType(Integer type) {
            this.type = type;
        }
    }

}
