/*
 * Holds the JSON reply that lists followed portfolios, bound by Gson: message and msgcode beside a
 * list under "following_portfolio_list". Each FollowingPortfolioList entry pairs a
 * follow_portfolio_id with company name, logo, role, short info, master category, follower count
 * and a followed date number. Fields are public and also have getters and setters, so values can
 * be read or replaced either way, and the @SerializedName strings alone fix the JSON keys.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataPortfolioFollowingListProfileFlyImage {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    /**
     * Null until Gson finds the "following_portfolio_list" key; an empty JSON array gives an empty
     * list instead, so the two cases must be handled separately.
     */
    @SerializedName("following_portfolio_list")
    @Expose
    public List<FollowingPortfolioList> followingPortfolioList = null;

    public List<FollowingPortfolioList> getFollowingPortfolioList() {
        return followingPortfolioList;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public void setFollowingPortfolioList(List<FollowingPortfolioList> followingPortfolioList) {
        this.followingPortfolioList = followingPortfolioList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    /**
     * Non-static, so each entry is tied to an enclosing response instance and can be built by hand
     * only through outer.new FollowingPortfolioList().
     */
    @Keep
    public class FollowingPortfolioList {
        @SerializedName("company_name")
        @Expose
        public String companyName;

        @SerializedName("follow_portfolio_id")
        @Expose
        public Integer followPortfolioId;

        /**
         * Stored as Integer, so the value must fit in an int, whose top value is 2147483647; a
         * larger JSON number makes parsing fail. The field is null when the key is missing.
         */
        @SerializedName("followed_unix_date")
        @Expose
        public Integer followedUnixDate;

        @SerializedName("followers")
        @Expose
        public Integer followers;

        @SerializedName("master_category_id")
        @Expose
        public Integer masterCategoryId;

        @SerializedName("portfolio_logo")
        @Expose
        public String portfolioLogo;

        /**
         * The JSON key "portfolio_role" binds here through the annotation; the getter and setter
         * names follow the underscored field name.
         */
        @SerializedName("portfolio_role")
        @Expose
        public String portfolio_role;

        @SerializedName("short_info")
        @Expose
        public String shortInfo;

        public String getCompanyName() {
            return companyName;
        }

        public Integer getFollowPortfolioId() {
            return followPortfolioId;
        }

        public Integer getFollowedUnixDate() {
            return followedUnixDate;
        }

        public Integer getFollowers() {
            return followers;
        }

        public Integer getMasterCategoryId() {
            return masterCategoryId;
        }

        public String getPortfolioLogo() {
            return portfolioLogo;
        }

        public String getPortfolio_role() {
            return portfolio_role;
        }

        public String getShortInfo() {
            return shortInfo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setFollowPortfolioId(Integer followPortfolioId) {
            this.followPortfolioId = followPortfolioId;
        }

        public void setFollowedUnixDate(Integer followedUnixDate) {
            this.followedUnixDate = followedUnixDate;
        }

        public void setFollowers(Integer followers) {
            this.followers = followers;
        }

        public void setMasterCategoryId(Integer masterCategoryId) {
            this.masterCategoryId = masterCategoryId;
        }

        public void setPortfolioLogo(String portfolioLogo) {
            this.portfolioLogo = portfolioLogo;
        }

        public void setPortfolio_role(String portfolio_role) {
            this.portfolio_role = portfolio_role;
        }

        public void setShortInfo(String shortInfo) {
            this.shortInfo = shortInfo;
        }
    }

}
