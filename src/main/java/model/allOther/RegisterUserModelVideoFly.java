/*
 * Maps a registration reply: Gson copies the JSON keys message, msgcode and userId into the
 * matching fields, each left null when its key is absent.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RegisterUserModelVideoFly {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    /**
     * This key is camelCase "userId", and the value is kept as a String; a JSON number here
     * becomes its text, for example 42 becomes "42".
     */
    @SerializedName("userId")
    @Expose
    public String userId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
