/*
 * Gson maps a JSON reply onto a response code, a message and a nested Result holding count, total
 * price and cart id. Lombok @Data generates the accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
@SuppressWarnings("InnerClassMayBeStatic")
public class SalesRepGetCartCountResponse {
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
        @SerializedName("Count")
        @Expose
        private Integer count;
        @SerializedName("TotalPrice")
        @Expose
        private Double totalPrice;
        private Integer CartID;
    }
}
