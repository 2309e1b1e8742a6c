/*
 * Reply carrying profile rows, each with contact and address fields and a nested list of Message
 * entries. Any missing list stays null.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ProfileResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @Data
    public class Result {
        @SerializedName("CustomerID")
        @Expose
        private Integer customerID;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("ContactName")
        @Expose
        private String contactName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Phone1")
        @Expose
        private String phone1;
        @SerializedName("Address1")
        @Expose
        private String address1;
        @SerializedName("Suburb")
        @Expose
        private String suburb;
        @SerializedName("PostCode")
        @Expose
        private String postCode;
        /**
         * Each entry's text sits under the key Message, the same key the outer reply uses for its
         * status text, but it is mapped into the separate Message class.
         */
        @SerializedName("Messages")
        @Expose
        private List<Message> messages = null;
    }

    @Data
    public class Message {
        @SerializedName("MessageID")
        @Expose
        private Integer messageID;
        @SerializedName("Message")
        @Expose
        private String message;
    }
}
