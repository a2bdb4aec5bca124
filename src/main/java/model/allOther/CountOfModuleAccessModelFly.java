/*
 * Holds one parsed server reply with four per-module access counts (add, delete, edit and view),
 * plus a message and a numeric code. Gson fills the public fields by their JSON keys, and the
 * getters and setters only read or replace those fields.
 */
package model.allOther;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CountOfModuleAccessModelFly {

    /**
     * Each count is a boxed Integer, so it stays null when its key is missing from the JSON, and
     * unboxing a null count into an int throws NullPointerException.
     */
    @SerializedName("add_access_count")
    @Expose
    public Integer addAccessCount;

    @SerializedName("delete_access_count")
    @Expose
    public Integer deleteAccessCount;

    @SerializedName("edit_access_count")
    @Expose
    public Integer editAccessCount;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * The JSON key is the lowercase msgcode, and Gson takes it from the annotation, so renaming
     * the Java field leaves parsing unchanged as long as the annotation stays.
     */
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;

    @SerializedName("view_access_count")
    @Expose
    public Integer viewAccessCount;

    public Integer getAddAccessCount() {
        return addAccessCount;
    }

    public void setAddAccessCount(Integer addAccessCount) {
        this.addAccessCount = addAccessCount;
    }

    public Integer getDeleteAccessCount() {
        return deleteAccessCount;
    }

    public void setDeleteAccessCount(Integer deleteAccessCount) {
        this.deleteAccessCount = deleteAccessCount;
    }

    public Integer getEditAccessCount() {
        return editAccessCount;
    }

    public void setEditAccessCount(Integer editAccessCount) {
        this.editAccessCount = editAccessCount;
    }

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

    public Integer getViewAccessCount() {
        return viewAccessCount;
    }

    public void setViewAccessCount(Integer viewAccessCount) {
        this.viewAccessCount = viewAccessCount;
    }



}
