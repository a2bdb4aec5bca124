/*
 * Holds the Gson-parsed response that lists group portfolio entries under "group_portfolios_list",
 * returned with msgcode and message. Each GroupPortfoliosList element pairs a group's id, name and
 * image with a portfolio id, a role string and a checked value, all set reflectively from their
 * @SerializedName keys. The accessors only get and set these public fields, and any key missing
 * from the JSON leaves its field null.
 */
package model.appDashboard;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DataGroupPortfolioListForNotiFlyImage {

    /**
     * Null by default and after parsing a response without this key; an empty JSON array gives an
     * empty list.
     */
    @SerializedName("group_portfolios_list")
    @Expose
    public List<GroupPortfoliosList> groupPortfoliosList = null;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    public List<GroupPortfoliosList> getGroupPortfoliosList() {
        return groupPortfoliosList;
    }

    public void setGroupPortfoliosList(List<GroupPortfoliosList> groupPortfoliosList) {
        this.groupPortfoliosList = groupPortfoliosList;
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
     * Inner class: manual construction needs an outer DataGroupPortfolioListForNotiFlyImage
     * instance.
     */
    @Keep
    public class GroupPortfoliosList {

        @SerializedName("group_id")
        @Expose
        public Integer groupId;
        @SerializedName("group_name")
        @Expose
        public String groupName;
        @SerializedName("portfolio_id")
        @Expose
        public Integer portfolioId;
        @SerializedName("group_image")
        @Expose
        public String groupImage;
        /**
         * The role arrives as free text and is stored unchanged, with no set of allowed values
         * enforced here.
         */
        @SerializedName("group_role")
        @Expose
        public String groupRole;
        /**
         * Integer rather than Boolean, so the checked value is compared numerically and is null
         * when the key is absent, in which case unboxing throws NullPointerException. setChecked
         * changes only this object.
         */
        @SerializedName("checked")
        @Expose
        public Integer checked;

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public Integer getPortfolioId() {
            return portfolioId;
        }

        public void setPortfolioId(Integer portfolioId) {
            this.portfolioId = portfolioId;
        }

        public String getGroupImage() {
            return groupImage;
        }

        public void setGroupImage(String groupImage) {
            this.groupImage = groupImage;
        }

        public String getGroupRole() {
            return groupRole;
        }

        public void setGroupRole(String groupRole) {
            this.groupRole = groupRole;
        }

        public Integer getChecked() {
            return checked;
        }

        public void setChecked(Integer checked) {
            this.checked = checked;
        }
    }
}
