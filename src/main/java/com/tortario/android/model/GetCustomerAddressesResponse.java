/*
 * Reply holding a customer's addresses as a list of Result rows, each mapped from the capitalised
 * keys the server sends. The list stays null when the reply has no Result key.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetCustomerAddressesResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Result")
    private List<Result> result = null;

    @Data
    public class Result {
        @Expose
        @SerializedName("CustomerId")
        private Integer customerId;
        @Expose
        @SerializedName("AddressId")
        private Integer addressId;
        @Expose
        @SerializedName("Address1")
        private String address1;
        @Expose
        @SerializedName("Address2")
        private String address2;
        @Expose
        @SerializedName("Address3")
        private String address3;
        @Expose
        @SerializedName("AddressCode")
        private String addressCode;
        @Expose
        @SerializedName("StateName")
        private String stateName;
        @Expose
        @SerializedName("CountryName")
        private String countryName;
        @Expose
        @SerializedName("PostCode")
        private String postCode;
        @Expose
        @SerializedName("Phone1")
        private String phone1;
        /**
         * Public and without Expose or SerializedName, unlike the mapped fields. It starts false
         * and lets a caller mark one address on the row itself.
         */
        public boolean isSelected;
    }
}
