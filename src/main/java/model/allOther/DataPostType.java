/*
 * Holds one post type entry read from JSON by Gson and lets it travel between Android components
 * as a Parcelable. Gson fills the public fields by their snake_case keys. writeToParcel and the
 * private Parcel constructor copy the same six values in one fixed order, so the two must be
 * edited together. The getters and setters only read and write the fields.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPostType implements Parcelable {

    /**
     * Integer rather than int, so a missing or null JSON value stays null, and the parcel format
     * keeps that null.
     */
    @Expose
    @SerializedName("is_selected")
    public Integer isSelected;
    @Expose
    @SerializedName("icon_selected")
    public String iconSelected;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("post_type_name")
    public String postTypeName;
    @Expose
    @SerializedName("post_type_key")
    public String postTypeKey;
    @Expose
    @SerializedName("post_type_id")
    public Integer postTypeId;

    public String getIcon() {
        return icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public Integer getPostTypeId() {
        return postTypeId;
    }

    public String getPostTypeKey() {
        return postTypeKey;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setPostTypeId(Integer postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setPostTypeKey(String postTypeKey) {
        this.postTypeKey = postTypeKey;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable int is written as a presence byte, 0x00 for null or 0x01 followed by the int.
        // A postTypeId of 7 gives 01 then 7; null gives only 00, and no int is read back.
        if (postTypeId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(postTypeId);
        }
        // Parcel.writeString accepts null, so strings need no presence byte. Their order must
        // match the reads below.
        dest.writeString(postTypeKey);
        dest.writeString(postTypeName);
        dest.writeString(icon);
        dest.writeString(iconSelected);
        if (isSelected == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(isSelected);
        }
    }

    private DataPostType(Parcel in) {
        // Reads in exactly the writer's order, and any non-zero presence byte counts as present. A
        // mismatch would shift every later value.
        if (in.readByte() == 0x00) {
            postTypeId = null;
        } else {
            postTypeId = in.readInt();
        }
        postTypeKey = in.readString();
        postTypeName = in.readString();
        icon = in.readString();
        iconSelected = in.readString();
        if (in.readByte() == 0x00) {
            isSelected = null;
        } else {
            isSelected = in.readInt();
        }
    }

    /**
     * Takes postTypeId first and isSelected last, unlike the field declaration order.
     */
    public DataPostType(Integer postTypeId, String postTypeKey, String postTypeName, String icon, String iconSelected, Integer isSelected) {
        this.postTypeId = postTypeId;
        this.postTypeKey = postTypeKey;
        this.postTypeName = postTypeName;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.isSelected = isSelected;
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel. newArray
     * returns an array of nulls.
     */
    public static final Creator<DataPostType> CREATOR = new Creator<DataPostType>() {
        @Override
        public DataPostType createFromParcel(Parcel in) {
            return new DataPostType(in);
        }

        @Override
        public DataPostType[] newArray(int size) {
            return new DataPostType[size];
        }
    };
}
