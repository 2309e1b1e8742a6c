/*
 * Holds the server's reply to an order placement, parsed by Gson, with the new order's ID inside
 * the nested Result object.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PlaceOrderResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Stays null when the JSON has no Result key.
     */
    @Expose
    @SerializedName("Result")
    private Result result;

    @Data
    public class Result{

        @Expose
        @SerializedName("OrderID")
        private Integer orderID;

    }
}
