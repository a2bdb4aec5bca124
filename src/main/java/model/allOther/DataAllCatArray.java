/*
 * Carries one advertisement entry made of four strings (title, description, logo and URL) that
 * Gson fills from JSON and that can be passed between Android components through a Parcel.
 * writeToParcel writes the four strings in a fixed order, the Parcel constructor reads them back
 * in that same order, and CREATOR links that constructor into the platform's unparceling.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAllCatArray implements Parcelable {

    @SerializedName("ad_title")
    @Expose
    public String adTitle;
    @SerializedName("ad_desc")
    @Expose
    public String adDesc;
    @SerializedName("ad_logo")
    @Expose
    public String adLogo;
    @SerializedName("ad_url")
    @Expose
    public String adUrl;

    /**
     * Sets all four fields at once, for code that builds entries by hand instead of through Gson.
     */
    public DataAllCatArray(String adTitle, String adDesc, String adLogo, String adUrl) {
        this.adTitle = adTitle;
        this.adDesc = adDesc;
        this.adLogo = adLogo;
        this.adUrl = adUrl;
    }

    /**
     *
     * @return
     * The adDesc
     */
    public String getAd_desc() {
        return adDesc;
    }

    /**
     *
     * @param adDesc
     * The ad_desc
     */
    public void setAd_desc(String adDesc) {
        this.adDesc = adDesc;
    }

    /**
     *
     * @return
     * The adLogo
     */
    public String getAd_logo() {
        return adLogo;
    }

    /**
     *
     * @param adLogo
     * The ad_logo
     */
    public void setAd_logo(String adLogo) {
        this.adLogo = adLogo;
    }

    /**
     *
     * @return
     * The adTitle
     */
    public String getAd_title() {
        return adTitle;
    }

    /**
     *
     * @param adTitle
     * The ad_title
     */
    public void setAd_title(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     *
     * @return
     * The adUrl
     */
    public String getAd_url() {
        return adUrl;
    }

    /**
     *
     * @param adUrl
     * The ad_url
     */
    public void setAd_url(String adUrl) {
        this.adUrl = adUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order title, description, logo, URL must match the reads in the Parcel constructor;
        // swapping any two lines here silently swaps those fields on the receiving side.
        dest.writeString(adTitle);
        dest.writeString(adDesc);
        dest.writeString(adLogo);
        dest.writeString(adUrl);

    }

    /**
     * Each readString takes the next string in write order; Parcel carries null strings through
     * writeString and readString, so null fields survive the round trip.
     */
    public DataAllCatArray(Parcel in) {
        adTitle = in.readString();
        adDesc = in.readString();
        adLogo = in.readString();
        adUrl = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling; newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<DataAllCatArray> CREATOR = new Parcelable.Creator<DataAllCatArray>() {
        @Override
        public DataAllCatArray createFromParcel(Parcel in) {
            return new DataAllCatArray(in);
        }

        @Override
        public DataAllCatArray[] newArray(int size) {
            return new DataAllCatArray[size];
        }
    };
}
