/*
 * Request for order details, sent with the keys CustomerID, OrderID, UserID and IsOrderHistory.
 * Boxed fields stay null until set.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Model for "GetOrderDetails" API param.
 */

@Data
public class GetOrderDetailsParam {

    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;

    @Expose
    @SerializedName("OrderID")
    private Integer orderID;

    @Expose
    @SerializedName("UserID")
    private Integer userID;

    @Expose
    @SerializedName("IsOrderHistory")
    private Boolean isOrderHistory;

}
