/*
 * Holds the parsed body of a login response: a status message, a numeric code and a type string at
 * the top level, plus a list of UserProfile entries. Each entry carries one account's ids, names,
 * contact details, birthdate, token, image and several integer flags. Gson fills every field by
 * matching the JSON key named in its @SerializedName, so Java names may differ from wire names.
 * The getters and setters only read and write the public fields, so code using either route sees
 * the same values, and nothing is validated or derived here.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DadaUserLoginModelVideoFly {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Boxed Integer, so a missing "msgcode" leaves null rather than 0; comparing it with an int
     * unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * Stays null, not an empty list, when the response has no "user_profile" key, so check it
     * before iterating or calling get(0).
     */
    @SerializedName("user_profile")
    @Expose
    public List<UserProfile> userProfile = null;

    public String getMessage() {
        return message;
    }

    public Integer getMsgcode() {
        return msgcode;
    }

    public String getType() {
        return type;
    }

    public List<UserProfile> getUserProfile() {
        return userProfile;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserProfile(List<UserProfile> userProfile) {
        this.userProfile = userProfile;
    }

    @Keep
    public class UserProfile {

        @SerializedName("userID")
        @Expose
        public String userID;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("userName")
        @Expose
        public String userName;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("mobile")
        @Expose
        public String mobile;
        /**
         * Kept as the raw JSON string; no date parsing or format check happens in this class.
         */
        @SerializedName("birthdate")
        @Expose
        public String birthdate;
        @SerializedName("token")
        @Expose
        public String token;
        /**
         * Unlike the other fields, this one keeps the snake_case JSON name in Java, so its
         * accessors are getAllow_chat and setAllow_chat.
         */
        @SerializedName("allow_chat")
        @Expose
        public Integer allow_chat;

        @SerializedName("profile_img")
        @Expose
        public String profileImg;

        /**
         * These flag fields are boxed Integers that come back null when their keys are missing, so
         * test for null before a check such as isEmailVerify == 1, which would otherwise throw on
         * unboxing.
         */
        @SerializedName("is_email_verify")
        @Expose
        public Integer isEmailVerify;

        @SerializedName("is_mobile_verify")
        @Expose
        public Integer isMobileVerify;

        @SerializedName("interested_in_nonvage")
        @Expose
        public Integer interestedInNonvage;

        public Integer getAllow_chat() {
            return allow_chat;
        }

        public void setAllow_chat(Integer allow_chat) {
            this.allow_chat = allow_chat;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getInterestedInNonvage() {
            return interestedInNonvage;
        }

        public void setInterestedInNonvage(Integer interestedInNonvage) {
            this.interestedInNonvage = interestedInNonvage;
        }

        public Integer getIsEmailVerify() {
            return isEmailVerify;
        }

        public void setIsEmailVerify(Integer isEmailVerify) {
            this.isEmailVerify = isEmailVerify;
        }

        public Integer getIsMobileVerify() {
            return isMobileVerify;
        }

        public void setIsMobileVerify(Integer isMobileVerify) {
            this.isMobileVerify = isMobileVerify;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfileImg() {
            return profileImg;
        }

        public void setProfileImg(String profileImg) {
            this.profileImg = profileImg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

}
