/*
 * Holds the parsed reply for a payout history: a status code, a message and a list of payment
 * records. Gson reads the JSON keys named by @SerializedName into the public fields, and the
 * getters return those fields. Each record keeps its amounts as Strings and its time as a boxed
 * Long. None of these classes carries @Keep.
 */
package model.appDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPaymentHostroy {

    @SerializedName("msgcode")
    @Expose
    public Integer msgcode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("payout_history")
    @Expose
    public final List<PaymentHistroy> payoutHistory = null;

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

    public List<PaymentHistroy> getPayoutHistory() {
        return payoutHistory;
    }

    public void setPayoutHistory(List<PaymentHistroy> payoutHistory) {
    }


    /**
     * Non-static inner class, so new in Java needs an enclosing DataPaymentHostroy instance.
     */
    public class PaymentHistroy {

        @SerializedName("payment_id")
        @Expose
        public Integer paymentId;

        @SerializedName("user_name")
        @Expose
        public String userName;

        @SerializedName("payment_mode")
        @Expose
        public String paymentMode;

        /**
         * A boxed Long, so a missing key leaves null rather than 0; unboxing it in a caller
         * without a check throws NullPointerException.
         */
        @SerializedName("created_unix_date")
        @Expose
        public Long createdUnixDate;

        /**
         * is_pending is a number, not a boolean; callers compare its value and must allow for
         * null.
         */
        @SerializedName("is_pending")
        @Expose
        public Integer isPending;

        @SerializedName("transaction_id")
        @Expose
        public String transactionId;

        /**
         * This message field belongs to each record and hides the outer class's message inside
         * PaymentHistroy, so getMessage here returns the record's text, not the reply's.
         */
        @SerializedName("message")
        @Expose
        public String message;

        /**
         * Both amounts are Strings, so finding an outstanding balance means parsing each one
         * first, e.g. "100.00" minus "60.00" gives 40.00.
         */
        @SerializedName("total_payable_amount")
        @Expose
        public String totalPayableAmount;

        @SerializedName("paid_amount")
        @Expose
        public String paidAmount;

        /**
         * The accessors use underscore names that mirror the JSON keys, while the fields are
         * camel-case; both name the same data.
         */
        public Integer getPayment_id() {
            return paymentId;
        }

        public void setPayment_id(Integer paymentId) {
            this.paymentId = paymentId;
        }

        public String getUser_name() {
            return userName;
        }

        public void setUser_name(String userName) {
            this.userName = userName;
        }

        public String getPayment_mode() {
            return paymentMode;
        }

        public void setPayment_mode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public Long getCreated_unix_date() {
            return createdUnixDate;
        }

        public void setCreated_unix_date(Long createdUnixDate) {
            this.createdUnixDate = createdUnixDate;
        }

        public Integer getIs_pending() {
            return isPending;
        }

        public void setIs_pending(Integer isPending) {
            this.isPending = isPending;
        }

        public String getTransaction_id() {
            return transactionId;
        }

        public void setTransaction_id(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTotal_payable_amount() {
            return totalPayableAmount;
        }

        public void setTotal_payable_amount(String totalPayableAmount) {
            this.totalPayableAmount = totalPayableAmount;
        }

        public String getPaid_amount() {
            return paidAmount;
        }

        public void setPaid_amount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

    }


}
