/*
 * Holds one video category from JSON and makes it Parcelable so it can cross Android component
 * boundaries. Gson maps the video_-prefixed keys onto camelCase fields, and the underscore-style
 * accessors only read and write those fields. writeToParcel and the private Parcel constructor
 * share the order selection flag, id, name, image, key, and must change together.
 */
package model.allOther;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVideoCategoey implements Parcelable {

    /**
     * Integer fields stay null when the JSON omits them, where a primitive would default to 0.
     */
    @Expose
    @SerializedName("video_is_selected")
    public Integer videoIsSelected;
    @Expose
    @SerializedName("video_cat_id")
    public Integer videoCatId;
    @Expose
    @SerializedName("video_cat_name")
    public String videoCatName;
    @Expose
    @SerializedName("video_cat_image")
    public String videoCatImage;
    @Expose
    @SerializedName("video_cat_key")
    public String videoCatKey;

    public Integer getVideo_cat_id() {
        return videoCatId;
    }

    public String getVideo_cat_image() {
        return videoCatImage;
    }

    public String getVideo_cat_key() {
        return videoCatKey;
    }

    public String getVideo_cat_name() {
        return videoCatName;
    }

    public Integer getVideo_is_selected() {
        return videoIsSelected;
    }

    public void setVideo_cat_id(Integer videoCatId) {
        this.videoCatId = videoCatId;
    }

    public void setVideo_cat_image(String videoCatImage) {
        this.videoCatImage = videoCatImage;
    }

    public void setVideo_cat_key(String videoCatKey) {
        this.videoCatKey = videoCatKey;
    }

    public void setVideo_cat_name(String videoCatName) {
        this.videoCatName = videoCatName;
    }

    public void setVideo_is_selected(Integer videoIsSelected) {
        this.videoIsSelected = videoIsSelected;
    }

    /**
     * Arguments come in the same order as the parcel: selection flag, id, name, image, key.
     */
    public DataVideoCategoey(Integer videoIsSelected, Integer videoCatId, String videoCatName, String videoCatImage, String videoCatKey) {
        this.videoIsSelected = videoIsSelected;
        this.videoCatId = videoCatId;
        this.videoCatName = videoCatName;
        this.videoCatImage = videoCatImage;
        this.videoCatKey = videoCatKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as a presence byte, plus the int only when present.
        // videoIsSelected 0 and videoCatId null give 01, 0, 00, so a real 0 stays distinct from
        // null.
        if (videoIsSelected == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(videoIsSelected);
        }
        if (videoCatId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(videoCatId);
        }
        dest.writeString(videoCatName);
        dest.writeString(videoCatImage);
        dest.writeString(videoCatKey);
    }

    /**
     * Reads in the writer's order, where a non-zero presence byte means an int follows. The bytes
     * 01, 0, 00 restore 0 and null.
     */
    private DataVideoCategoey(Parcel in) {
        if (in.readByte() == 0x00) {
            videoIsSelected = null;
        } else {
            videoIsSelected = in.readInt();
        }
        if (in.readByte() == 0x00) {
            videoCatId = null;
        } else {
            videoCatId = in.readInt();
        }
        videoCatName = in.readString();
        videoCatImage = in.readString();
        videoCatKey = in.readString();

    }

    /**
     * The public static CREATOR is how Android recreates instances from a parcel. newArray returns
     * a null-filled array.
     */
    public static final Creator<DataVideoCategoey> CREATOR = new Creator<DataVideoCategoey>() {
        @Override
        public DataVideoCategoey createFromParcel(Parcel in) {
            return new DataVideoCategoey(in);
        }

        @Override
        public DataVideoCategoey[] newArray(int size) {
            return new DataVideoCategoey[size];
        }
    };
}
