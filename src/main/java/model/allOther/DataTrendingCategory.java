/*
 * Holds one trending category from JSON with an id, name and image, and makes it Parcelable. The
 * Parcel writer and reader share the order id, name, image.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTrendingCategory implements Parcelable {

    @Expose
    @SerializedName("cat_name")
    public String catName;
    @Expose
    @SerializedName("cat_image")
    public String catImage;
    /**
     * Nullable Integer, so a missing id stays null. It is the only field here needing a presence
     * byte in the parcel.
     */
    @Expose
    @SerializedName("cat_id")
    public Integer catId;

    public Integer getCat_id() {
        return catId;
    }

    public String getCat_image() {
        return catImage;
    }

    public String getCat_name() {
        return catName;
    }

    public void setCat_id(Integer catId) {
        this.catId = catId;
    }

    public void setCat_image(String catImage) {
        this.catImage = catImage;
    }

    public void setCat_name(String catName) {
        this.catName = catName;
    }

    public DataTrendingCategory(Integer catId, String catName, String catImage) {
        this.catId = catId;
        this.catName = catName;
        this.catImage = catImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0x00 for a null id, or 0x01 followed by the int. An id of 12 becomes 01, 12, then
        // the two strings, which writeString stores even when null.
        if (catId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(catId);
        }
        dest.writeString(catName);
        dest.writeString(catImage);
    }

    /**
     * Mirrors writeToParcel: a non-zero first byte means an int follows, then name and image are
     * read in that order.
     */
    private DataTrendingCategory(Parcel in) {
        if (in.readByte() == 0x00) {
            catId = null;
        } else {
            catId = in.readInt();
        }
        catName = in.readString();
        catImage = in.readString();
    }

    public static final Creator<DataTrendingCategory> CREATOR = new Creator<DataTrendingCategory>() {
        @Override
        public DataTrendingCategory createFromParcel(Parcel in) {
            return new DataTrendingCategory(in);
        }

        @Override
        public DataTrendingCategory[] newArray(int size) {
            return new DataTrendingCategory[size];
        }
    };
}
