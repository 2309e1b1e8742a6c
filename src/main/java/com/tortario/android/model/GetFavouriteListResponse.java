/*
 * Response envelope for the favourite list call, holding a response code, a message and the
 * customer's pantry lists. Gson reads each JSON key named in a @SerializedName into the matching
 * field, and Lombok @Data generates the accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Model for "GetFavouriteListResponse" API.
 */

@Data @SuppressWarnings("unused")
public class GetFavouriteListResponse {

    @Expose
    @SerializedName("ResponseCode")
    public String responseCode;

    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * Stays null when the response has no Result key, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("Result")
    public List<Result> result = null;

    /**
     * Non-static inner class, so each instance is tied to an enclosing GetFavouriteListResponse.
     */
    @Data
    public class Result {

        @Expose
        @SerializedName("PantryListID")
        public Integer pantryListID;

        @Expose
        @SerializedName("CustomerID")
        public Integer customerID;

        @Expose
        @SerializedName("PantryListName")
        public String pantryListName;

        /**
         * Declared as Object, so Gson keeps whatever JSON type arrives here.
         */
        @Expose
        @SerializedName("CreatedBy")
        public Object createdBy;

        @Expose
        @SerializedName("IsCreatedByRepUser")
        public Boolean isCreatedByRepUser;

        @Expose
        @SerializedName("IsActive")
        public Boolean isActive;

        @Expose
        @SerializedName("PantryListType")
        public String pantryListType;

        @Expose
        @SerializedName("IsSynced")
        public Boolean isSynced;

        /**
         * Declared as Object, so its JSON type is not fixed.
         */
        @Expose
        @SerializedName("IsSorted")
        public Object isSorted;

        @Expose
        @SerializedName("IsCopy")
        public Boolean isCopy;

        public boolean isSelected;

    }

}
