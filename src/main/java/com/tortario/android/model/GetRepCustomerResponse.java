/*
 * Reply to a rep's customer list. Result wraps the Customers list rather than being the list
 * itself, unlike ChildCustomerResponse, which carries the same Customer rows directly. Both levels
 * are null when their keys are missing.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetRepCustomerResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Result result;

    @Data
    public class Result {
        @SerializedName("Customers")
        @Expose
        private List<Customer> customers = null;
    }

    /**
     * Also the row type of ChildCustomerResponse, so renaming a key here changes both replies.
     */
    @Data
    public class Customer {
        @SerializedName("CustomerID")
        @Expose
        private Integer customerID;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("AlphaCode")
        @Expose
        private String alphaCode;
        @SerializedName("ContactName")
        @Expose
        private String contactName;
        @SerializedName("Phone1")
        @Expose
        private String phone1;
        @SerializedName("Suburb")
        @Expose
        private String suburb;
        /**
         * Primitive, so a reply without IsParent leaves it false rather than null.
         */
        @SerializedName("IsParent")
        @Expose
        private boolean isParent;
    }
}
