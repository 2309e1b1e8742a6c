/*
 * Gson target for a customer's address list: a response code and message come with a list of
 * address records, and Lombok's @Data supplies the accessors. The nested Result maps one address
 * row, covering IDs, address lines, state, country, post code and phones.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetCustomerAddressRepResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Elements use GetCustomerAddressesResponse.Result, not the nested class below; the field
     * stays null when the reply lacks "Result".
     */
    @Expose
    @SerializedName("Result")
    private List<GetCustomerAddressesResponse.Result> result = null;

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
        @SerializedName("StateId")
        private Integer stateId;
        @Expose
        @SerializedName("StateName")
        private String stateName;
        @Expose
        @SerializedName("CountryId")
        private Integer countryId;
        @Expose
        @SerializedName("CountryName")
        private String countryName;
        @Expose
        @SerializedName("PostCode")
        private String postCode;
        @Expose
        @SerializedName("Phone1")
        private String phone1;
        @Expose
        @SerializedName("Phone2")
        private String phone2;
        @Expose
        @SerializedName("Phone3")
        private String phone3;
        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a map,
         * list, string or number.
         */
        @Expose
        @SerializedName("Err")
        private Object err;
        @Expose
        @SerializedName("Warehouse")
        private Object warehouse;
        public boolean isSelected;
    }
}
