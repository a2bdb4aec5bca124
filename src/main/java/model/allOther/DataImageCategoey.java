/*
 * Represents one image category, made of a selection flag, an id, a name, an image and a key,
 * filled by Gson from JSON keys and passable between Android components as a Parcelable.
 * writeToParcel stores each of the two Integer fields as a presence byte, followed by the int only
 * when the value is non-null, and then writes the three strings. The private Parcel constructor
 * reads in that same order, and CREATOR hands parcels to it. Since all reads depend on the write
 * order, the two methods must change together.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataImageCategoey implements Parcelable {

    @SerializedName("image_is_selected")
    @Expose
    public Integer imageIsSelected;
    @SerializedName("image_cat_id")
    @Expose
    public Integer imageCatId;
    @SerializedName("image_cat_name")
    @Expose
    public String imageCatName;
    @SerializedName("image_cat_image")
    @Expose
    public String imageCatImage;
    @SerializedName("image_cat_key")
    @Expose
    public String imageCatKey;

    /**
     * Both Integer arguments may be null; the parcel format below keeps such nulls intact.
     */
    public DataImageCategoey(Integer imageIsSelected, Integer imageCatId, String imageCatName, String imageCatImage, String imageCatKey) {
        this.imageIsSelected = imageIsSelected;
        this.imageCatId = imageCatId;
        this.imageCatName = imageCatName;
        this.imageCatImage = imageCatImage;
        this.imageCatKey = imageCatKey;
    }

    /**
     *
     * @return
     * The imageIsSelected
     */
    public Integer getimage_is_selected() {
        return imageIsSelected;
    }

    /**
     *
     * @param imageIsSelected
     * The image_is_selected
     */
    public void setimage_is_selected(Integer imageIsSelected) {
        this.imageIsSelected = imageIsSelected;
    }

    /**
     *
     * @return
     * The imageCatId
     */
    public Integer getimage_cat_id() {
        return imageCatId;
    }

    /**
     *
     * @param imageCatId
     * The image_cat_id
     */
    public void setimage_cat_id(Integer imageCatId) {
        this.imageCatId = imageCatId;
    }

    /**
     *
     * @return
     * The imageCatName
     */
    public String getimage_cat_name() {
        return imageCatName;
    }

    /**
     *
     * @param imageCatName
     * The image_cat_name
     */
    public void setimage_cat_name(String imageCatName) {
        this.imageCatName = imageCatName;
    }

    /**
     *
     * @return
     * The imageCatImage
     */
    public String getimage_cat_image() {
        return imageCatImage;
    }

    /**
     *
     * @param imageCatImage
     * The image_cat_image
     */
    public void setimage_cat_image(String imageCatImage) {
        this.imageCatImage = imageCatImage;
    }

    /**
     *
     * @return
     * The imageCatKey
     */
    public String getimage_cat_key() {
        return imageCatKey;
    }

    /**
     *
     * @param imageCatKey
     * The image_cat_key
     */
    public void setimage_cat_key(String imageCatKey) {
        this.imageCatKey = imageCatKey;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeInt needs a primitive, so null is encoded as a lone 0x00 byte and a value as
        // 0x01 plus the int; for imageIsSelected 1 and imageCatId null the parcel holds 0x01, 1,
        // 0x00, then the strings.
        if (imageIsSelected == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Auto-unboxing here is reached only after the null check above, so it cannot throw.
            dest.writeInt(imageIsSelected);
        }
        if (imageCatId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(imageCatId);
        }
        // Written after both optional ints, in name, image, key order, which the constructor reads
        // back in the same order.
        dest.writeString(imageCatName);
        dest.writeString(imageCatImage);
        dest.writeString(imageCatKey);
    }

    /**
     * Reachable only through CREATOR; it mirrors writeToParcel step for step, so adding a field
     * means adding it at the same position in both.
     */
    private DataImageCategoey(Parcel in) {
        // A flag byte of 0x00 restores null; any other value means an int follows and is read
        // next.
        if (in.readByte() == 0x00) {
            imageIsSelected = null;
        } else {
            imageIsSelected = in.readInt();
        }
        if (in.readByte() == 0x00) {
            imageCatId = null;
        } else {
            imageCatId = in.readInt();
        }
        imageCatName = in.readString();
        imageCatImage = in.readString();
        imageCatKey = in.readString();
    }

    /**
     * Android finds this public static CREATOR when rebuilding objects from a Parcel; newArray
     * returns an array of the given size holding nulls.
     */
    public static final Parcelable.Creator<DataImageCategoey> CREATOR = new Parcelable.Creator<DataImageCategoey>() {
        @Override
        public DataImageCategoey createFromParcel(Parcel in) {
            return new DataImageCategoey(in);
        }

        @Override
        public DataImageCategoey[] newArray(int size) {
            return new DataImageCategoey[size];
        }
    };
}
