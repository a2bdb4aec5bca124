/*
 * Holds the parsed reply of a request for a user's details: a status code, a message and two
 * lists, one of personal, group and portfolio figures and one of policy texts. Gson fills the
 * public fields by reflection, matching each JSON key named in @SerializedName. The getters and
 * setters only read or overwrite those same fields, with no checks. The two nested classes
 * describe the list elements and share no state beyond being held by the outer lists. @Keep on
 * each class stops the shrinker from stripping or renaming members that are reached only by
 * reflection.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is public and also has a getter and setter, so code may use either path; both read
 * and write the same storage.
 */
@Keep
public class DataGroupUserDetailsFly {

    /**
     * msgcode and message come straight from the response's top-level keys and are not checked
     * here; a missing key leaves the boxed Integer null, and unboxing it in a caller throws
     * NullPointerException.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Starts null and stays null when the reply has no personal_data key; an empty JSON array
     * gives an empty list instead, so callers must test for null before size() or iteration.
     */
    @SerializedName("personal_data")
    @Expose
    public List<PersonalDatum> personalData = null;
    /**
     * Follows the same null rule as personalData; each element carries only policy text fields.
     */
    @SerializedName("important_data")
    @Expose
    public List<ImportantDatum> importantData = null;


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

    /**
     * Returns the stored list itself, so any change a caller makes to it is also seen through this
     * object.
     */
    public List<PersonalDatum> getPersonalData() {
        return personalData;
    }

    public void setPersonalData(List<PersonalDatum> personalData) {
        this.personalData = personalData;
    }

    public List<ImportantDatum> getImportantData() {
        return importantData;
    }

    public void setImportantData(List<ImportantDatum> importantData) {
        this.importantData = importantData;
    }




    /**
     * Non-static inner class, so building one directly in Java needs an enclosing instance, as in
     * outer.new PersonalDatum(); its fields mix user profile data with group and portfolio counts.
     */
    @Keep
    public class PersonalDatum {

        @SerializedName("user_full_name")
        @Expose
        public String userFullName;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("short_info")
        @Expose
        public String shortInfo;
        @SerializedName("user_profile_img")
        @Expose
        public String userProfileImg;
        @SerializedName("user_country")
        @Expose
        public String userCountry;
        /**
         * The location fields come in pairs of a display name and a numeric id (country, state,
         * city), each filled on its own, so one may be present while its partner is null.
         */
        @SerializedName("user_country_id")
        @Expose
        public Integer userCountryId;
        @SerializedName("user_state")
        @Expose
        public String userState;
        @SerializedName("user_state_id")
        @Expose
        public Integer userStateId;
        @SerializedName("user_city")
        @Expose
        public String userCity;
        @SerializedName("user_city_id")
        @Expose
        public Integer userCityId;

        /**
         * Counts are boxed Integers: an absent key yields null rather than 0, so compare or unbox
         * them only after a null check.
         */
        @SerializedName("group_members")
        @Expose
        public Integer groupMembers;
        @SerializedName("group_following")
        @Expose
        public Integer groupFollowing;

        @SerializedName("portfolio_following")
        @Expose
        public Integer portfolioFollowing;
        /**
         * portfolio_name and portfolio_id keep the JSON spelling as field names, and their
         * accessors follow it (getPortfolio_name), unlike the camel-case names of the other
         * fields.
         */
        @SerializedName("portfolio_name")
        @Expose
        public String portfolio_name;
        @SerializedName("portfolio_id")
        @Expose
        public Integer portfolio_id;

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getShortInfo() {
            return shortInfo;
        }

        public void setShortInfo(String shortInfo) {
            this.shortInfo = shortInfo;
        }

        public String getUserProfileImg() {
            return userProfileImg;
        }

        public void setUserProfileImg(String userProfileImg) {
            this.userProfileImg = userProfileImg;
        }

        public String getUserCountry() {
            return userCountry;
        }

        public void setUserCountry(String userCountry) {
            this.userCountry = userCountry;
        }

        public Integer getUserCountryId() {
            return userCountryId;
        }

        public void setUserCountryId(Integer userCountryId) {
            this.userCountryId = userCountryId;
        }

        public String getUserState() {
            return userState;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        public Integer getUserStateId() {
            return userStateId;
        }

        public void setUserStateId(Integer userStateId) {
            this.userStateId = userStateId;
        }

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public Integer getUserCityId() {
            return userCityId;
        }

        public void setUserCityId(Integer userCityId) {
            this.userCityId = userCityId;
        }


        public Integer getGroupMembers() {
            return groupMembers;
        }

        public void setGroupMembers(Integer groupMembers) {
            this.groupMembers = groupMembers;
        }

        public Integer getGroupFollowing() {
            return groupFollowing;
        }

        public void setGroupFollowing(Integer groupFollowing) {
            this.groupFollowing = groupFollowing;
        }

        public Integer getPortfolioFollowing() {
            return portfolioFollowing;
        }

        public void setPortfolioFollowing(Integer portfolioFollowing) {
            this.portfolioFollowing = portfolioFollowing;
        }

        public String getPortfolio_name() {
            return portfolio_name;
        }

        public void setPortfolio_name(String portfolio_name) {
            this.portfolio_name = portfolio_name;
        }

        public Integer getPortfolio_id() {
            return portfolio_id;
        }

        public void setPortfolio_id(Integer portfolio_id) {
            this.portfolio_id = portfolio_id;
        }
    }

    /**
     * Each element carries four policy texts as plain Strings, passed through unchanged from the
     * reply.
     */
    @Keep
    public class ImportantDatum {

        @SerializedName("terms_conditions")
        @Expose
        public String termsConditions;
        @SerializedName("privacy_policy")
        @Expose
        public String privacyPolicy;
        @SerializedName("community_guidelines")
        @Expose
        public String communityGuidelines;
        @SerializedName("portfolio_guidelines")
        @Expose
        public String portfolioGuidelines;

        public String getTermsConditions() {
            return termsConditions;
        }

        public void setTermsConditions(String termsConditions) {
            this.termsConditions = termsConditions;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getCommunityGuidelines() {
            return communityGuidelines;
        }

        public void setCommunityGuidelines(String communityGuidelines) {
            this.communityGuidelines = communityGuidelines;
        }

        public String getPortfolioGuidelines() {
            return portfolioGuidelines;
        }

        public void setPortfolioGuidelines(String portfolioGuidelines) {
            this.portfolioGuidelines = portfolioGuidelines;
        }

    }
}
