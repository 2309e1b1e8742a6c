/*
 * Holds customer, order and user IDs, which Gson writes under capitalized keys. Unset boxed
 * Integers stay null, and Gson omits null fields by default.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetSavedOrderParam {
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("OrderID")
    @Expose
    private Integer orderID;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
}
