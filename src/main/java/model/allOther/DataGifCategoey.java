/*
 * Represents one GIF category, made of a selection flag, an id, a name, an image and a key, that
 * Gson fills from JSON and that can travel between Android components in a Parcel. Because the two
 * Integer fields may be null and Parcel.writeInt takes a primitive int, writeToParcel writes a
 * presence byte before each one: 0x00 for null, or 0x01 followed by the int. The private Parcel
 * constructor reads that same sequence before the three strings, and CREATOR passes incoming
 * parcels to it.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataGifCategoey implements Parcelable {

    @SerializedName("gif_is_selected")
    @Expose
    public Integer gifIsSelected;
    @SerializedName("gif_cat_id")
    @Expose
    public Integer gifCatId;
    @SerializedName("gif_cat_name")
    @Expose
    public String gifCatName;
    @SerializedName("gif_cat_image")
    @Expose
    public String gifCatImage;
    @SerializedName("gif_cat_key")
    @Expose
    public String gifCatKey;

    /**
     * Takes both Integers boxed, so null is allowed here and is kept across parcelling by the
     * presence bytes.
     */
    public DataGifCategoey(Integer gifIsSelected, Integer gifCatId, String gifCatName, String gifCatImage, String gifCatKey) {
        this.gifIsSelected = gifIsSelected;
        this.gifCatId = gifCatId;
        this.gifCatName = gifCatName;
        this.gifCatImage = gifCatImage;
        this.gifCatKey = gifCatKey;
    }

    /**
     *
     * @return
     * The gifIsSelected
     */
    public Integer getgif_is_selected() {
        return gifIsSelected;
    }

    /**
     *
     * @param gifIsSelected
     * The gif_is_selected
     */
    public void setgif_is_selected(Integer gifIsSelected) {
        this.gifIsSelected = gifIsSelected;
    }

    /**
     *
     * @return
     * The gifCatId
     */
    public Integer getgif_cat_id() {
        return gifCatId;
    }

    /**
     *
     * @param gifCatId
     * The gif_cat_id
     */
    public void setgif_cat_id(Integer gifCatId) {
        this.gifCatId = gifCatId;
    }

    /**
     *
     * @return
     * The gifCatName
     */
    public String getgif_cat_name() {
        return gifCatName;
    }

    /**
     *
     * @param gifCatName
     * The gif_cat_name
     */
    public void setgif_cat_name(String gifCatName) {
        this.gifCatName = gifCatName;
    }

    /**
     *
     * @return
     * The gifCatImage
     */
    public String getgif_cat_image() {
        return gifCatImage;
    }

    /**
     *
     * @param gifCatImage
     * The gif_cat_image
     */
    public void setgif_cat_image(String gifCatImage) {
        this.gifCatImage = gifCatImage;
    }

    /**
     *
     * @return
     * The gifCatKey
     */
    public String getgif_cat_key() {
        return gifCatKey;
    }

    /**
     *
     * @param gifCatKey
     * The gif_cat_key
     */
    public void setgif_cat_key(String gifCatKey) {
        this.gifCatKey = gifCatKey;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: gifIsSelected null and gifCatId 7 write byte 0x00, then byte 0x01 and int 7,
        // then the three strings; the reader sees 0x00 and sets null, then 0x01 and reads 7.
        if (gifIsSelected == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Unboxes the Integer, which is safe only because the null case took the other branch.
            dest.writeInt(gifIsSelected);
        }
        if (gifCatId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(gifCatId);
        }
        // The strings follow both optional ints, in name, image, key order, matching the reads in
        // the Parcel constructor.
        dest.writeString(gifCatName);
        dest.writeString(gifCatImage);
        dest.writeString(gifCatKey);
    }

    /**
     * Private, so parcels reach it only through CREATOR; each read must follow the write order
     * exactly, or later fields receive the wrong data.
     */
    private DataGifCategoey(Parcel in) {
        // Any byte other than 0x00 counts as present, so only 0x00 marks a null value.
        if (in.readByte() == 0x00) {
            gifIsSelected = null;
        } else {
            gifIsSelected = in.readInt();
        }
        if (in.readByte() == 0x00) {
            gifCatId = null;
        } else {
            gifCatId = in.readInt();
        }
        gifCatName = in.readString();
        gifCatImage = in.readString();
        gifCatKey = in.readString();
    }

    /**
     * Android looks up this public static CREATOR when unparceling; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<DataGifCategoey> CREATOR = new Parcelable.Creator<DataGifCategoey>() {
        @Override
        public DataGifCategoey createFromParcel(Parcel in) {
            return new DataGifCategoey(in);
        }

        @Override
        public DataGifCategoey[] newArray(int size) {
            return new DataGifCategoey[size];
        }
    };
}
