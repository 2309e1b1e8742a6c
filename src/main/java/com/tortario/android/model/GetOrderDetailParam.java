/*
 * Request for order details; its fields carry no @SerializedName annotations.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class GetOrderDetailParam {

    /**
     * Primitive fields can't be null, so unset IDs read as 0 and the flag reads as false.
     */
    int CustomerID;
    int OrderID;
    int UserID;
    boolean IsOrderHistory;

}
