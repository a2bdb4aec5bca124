/*
 * Holds the parsed reply listing payment modes, each an id and a name, next to a status code and a
 * message; Gson fills the public fields from the @SerializedName keys, and the accessors read or
 * replace them.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPaymentModeList {
    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("payment_mode_list")
    @Expose
    public List<PaymentModeList> paymentModeList = null;


    public Integer getMsgcode() {
        return msgcode;
    }

    public void setMsgcode(Integer msgcode) {
        this.msgcode = msgcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PaymentModeList> getPaymentModeList() {
        return paymentModeList;
    }

    public void setPaymentModeList(List<PaymentModeList> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }



    /**
     * Static nested class, so entries can be made without an outer instance.
     */
    public static class PaymentModeList {

        @SerializedName("payment_mode_id")
        @Expose
        public Integer paymentModeId;
        @SerializedName("payment_mode_name")
        @Expose
        public String paymentModeName;

        /**
         * Lets code build an entry directly, e.g. new PaymentModeList(1, "Bank") sets
         * paymentModeId to 1 and paymentModeName to "Bank"; the explicit super() only runs
         * Object's constructor.
         */
        public PaymentModeList(Integer payment_mode_id, String payment_mode_name) {
            super();
            this.paymentModeId = payment_mode_id;
            this.paymentModeName = payment_mode_name;
        }

        /**
         * The underscore accessor names differ from the camel-case fields, but they read and write
         * those same fields.
         */
        public Integer getPayment_mode_id() {
            return paymentModeId;
        }

        public void setPayment_mode_id(Integer payment_mode_id) {
            this.paymentModeId = payment_mode_id;
        }

        public String getPayment_mode_name() {
            return paymentModeName;
        }

        public void setPayment_mode_name(String payment_mode_name) {
            this.paymentModeName = payment_mode_name;
        }

    }
}
