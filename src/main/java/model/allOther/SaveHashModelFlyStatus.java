/*
 * Maps a reply that carries only message and msgcode; Gson leaves either field null when its key
 * is missing, so msgcode must be null-checked before unboxing.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SaveHashModelFlyStatus {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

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

}
