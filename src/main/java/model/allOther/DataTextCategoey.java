/*
 * Holds one text category from JSON and makes it Parcelable for passing between Android
 * components. Every JSON key carries a text_ prefix that the field names drop. The gettext_ and
 * settext_ accessors map straight onto the shorter-named fields. writeToParcel and the private
 * Parcel constructor share one field order: isSelected, catId, then the three strings.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTextCategoey implements Parcelable {

    /**
     * Nullable, so a missing JSON value stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("text_is_selected")
    public Integer isSelected;
    @Expose
    @SerializedName("text_cat_id")
    public Integer catId;
    @Expose
    @SerializedName("text_cat_name")
    public String catName;
    @Expose
    @SerializedName("text_cat_image")
    public String catImage;
    @Expose
    @SerializedName("text_cat_key")
    public String catKey;

    public Integer gettext_cat_id() {
        return catId;
    }

    public String gettext_cat_image() {
        return catImage;
    }

    public String gettext_cat_key() {
        return catKey;
    }

    public String gettext_cat_name() {
        return catName;
    }

    public Integer gettext_is_selected() {
        return isSelected;
    }

    public void settext_cat_id(Integer catId) {
        this.catId = catId;
    }

    public void settext_cat_image(String catImage) {
        this.catImage = catImage;
    }

    public void settext_cat_key(String catKey) {
        this.catKey = catKey;
    }

    public void settext_cat_name(String catName) {
        this.catName = catName;
    }

    public void settext_is_selected(Integer isSelected) {
        this.isSelected = isSelected;
    }


    public DataTextCategoey(Integer isSelected, Integer catId, String catName, String catImage, String catKey) {
        this.isSelected = isSelected;
        this.catId = catId;
        this.catName = catName;
        this.catImage = catImage;
        this.catKey = catKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer gets a leading byte, 0x00 for null or 0x01 then the int. With
        // isSelected null and catId 3, the parcel holds 00, 01, 3 and then the strings.
        if (isSelected == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(isSelected);
        }
        if (catId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(catId);
        }
        dest.writeString(catName);
        dest.writeString(catImage);
        dest.writeString(catKey);
    }

    /**
     * Must read in the writer's order: both presence bytes come before the strings, and a non-zero
     * byte means an int follows.
     */
    private DataTextCategoey(Parcel in) {
        if (in.readByte() == 0x00) {
            isSelected = null;
        } else {
            isSelected = in.readInt();
        }
        if (in.readByte() == 0x00) {
            catId = null;
        } else {
            catId = in.readInt();
        }
        catName = in.readString();
        catImage = in.readString();
        catKey = in.readString();
    }

    /**
     * Required by Parcelable so Android can recreate the object. newArray returns an array of
     * nulls.
     */
    public static final Creator<DataTextCategoey> CREATOR = new Creator<DataTextCategoey>() {
        @Override
        public DataTextCategoey createFromParcel(Parcel in) {
            return new DataTextCategoey(in);
        }

        @Override
        public DataTextCategoey[] newArray(int size) {
            return new DataTextCategoey[size];
        }
    };
}
