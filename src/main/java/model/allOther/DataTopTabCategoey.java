/*
 * Holds one top-tab category from JSON and implements Parcelable so it can be put into an Intent
 * or Bundle. Gson maps the tab_cat_ keys onto the camelCase fields. The snake-style getters and
 * setters just read and write those fields. writeToParcel and the private Parcel constructor must
 * keep the same order: selection flag, id, name, image.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTopTabCategoey implements Parcelable {

    /**
     * Both Integer fields may be null, from JSON or via the setters, and the parcel format below
     * keeps that distinction.
     */
    @Expose
    @SerializedName("tab_cat_is_selected")
    public Integer tabCatIsSelected;
    @Expose
    @SerializedName("tab_cat_id")
    public Integer tabCatId;
    @Expose
    @SerializedName("tab_cat_name")
    public String tabCatName;
    @Expose
    @SerializedName("tab_cat_image")
    public String tabCatImage;

    public Integer getTab_cat_id() {
        return tabCatId;
    }

    public String getTab_cat_image() {
        return tabCatImage;
    }

    public Integer getTab_cat_is_selected() {
        return tabCatIsSelected;
    }

    public String getTab_cat_name() {
        return tabCatName;
    }

    public void setTab_cat_id(Integer tabCatId) {
        this.tabCatId = tabCatId;
    }

    public void setTab_cat_image(String tabCatImage) {
        this.tabCatImage = tabCatImage;
    }

    public void setTab_cat_is_selected(Integer tabCatIsSelected) {
        this.tabCatIsSelected = tabCatIsSelected;
    }

    public void setTab_cat_name(String tabCatName) {
        this.tabCatName = tabCatName;
    }

    public DataTopTabCategoey(Integer tabCatIsSelected, Integer tabCatId, String tabCatName, String tabCatImage) {
        this.tabCatIsSelected = tabCatIsSelected;
        this.tabCatId = tabCatId;
        this.tabCatName = tabCatName;
        this.tabCatImage = tabCatImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte, then value. A tabCatIsSelected of 1 writes 01 then 1, while null writes
        // only 00 and the reader skips the int.
        if (tabCatIsSelected == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(tabCatIsSelected);
        }
        if (tabCatId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(tabCatId);
        }
        dest.writeString(tabCatName);
        dest.writeString(tabCatImage);
    }

    /**
     * Reads bytes, ints and strings back in the writer's order. Reordering either side would hand
     * later fields the wrong data.
     */
    private DataTopTabCategoey(Parcel in) {
        if (in.readByte() == 0x00) {
            tabCatIsSelected = null;
        } else {
            tabCatIsSelected = in.readInt();
        }
        if (in.readByte() == 0x00) {
            tabCatId = null;
        } else {
            tabCatId = in.readInt();
        }
        tabCatName = in.readString();
        tabCatImage = in.readString();
    }

    /**
     * Android uses this field to rebuild parcelled instances. newArray gives an array of nulls.
     */
    public static final Creator<DataTopTabCategoey> CREATOR = new Creator<DataTopTabCategoey>() {
        @Override
        public DataTopTabCategoey createFromParcel(Parcel in) {
            return new DataTopTabCategoey(in);
        }

        @Override
        public DataTopTabCategoey[] newArray(int size) {
            return new DataTopTabCategoey[size];
        }
    };
}
