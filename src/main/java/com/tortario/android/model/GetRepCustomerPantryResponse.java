/*
 * Gson maps the pantry-list reply into these classes: a response code and message, plus a list of
 * Result entries with one entry per pantry list of a customer. Lombok's @Data generates their
 * accessors, equals, hashCode and toString.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetRepCustomerPantryResponse {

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

        @SerializedName("PantryListID")
        @Expose
        private Integer pantryListID;
        @SerializedName("CustomerID")
        @Expose
        private Integer customerID;
        @SerializedName("PantryListName")
        @Expose
        private String pantryListName;
        /**
         * Typed Object, so Gson keeps any JSON shape here: null, a String, a Double for numbers,
         * or a map or list. isSorted works the same way.
         */
        @SerializedName("CreatedBy")
        @Expose
        private Object createdBy;
        @SerializedName("IsCreatedByRepUser")
        @Expose
        private Boolean isCreatedByRepUser;
        @SerializedName("IsActive")
        @Expose
        private Boolean isActive;
        @SerializedName("PantryListType")
        @Expose
        private String pantryListType;
        @SerializedName("IsSynced")
        @Expose
        private Boolean isSynced;
        @SerializedName("IsSorted")
        @Expose
        private Object isSorted;
        @SerializedName("IsCopy")
        @Expose
        private Boolean isCopy;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;

    }
}
