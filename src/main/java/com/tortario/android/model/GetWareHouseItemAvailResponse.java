/*
 * Holds the parsed reply to a warehouse availability lookup. Gson maps the keys ResponseCode,
 * Message and Result onto these fields, and Result nests a list of per-warehouse stock rows.
 * Lombok's @Data generates the accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetWareHouseItemAvailResponse {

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

        @SerializedName("Warehouses")
        @Expose
        private List<Warehouse> warehouses = null;
        @SerializedName("WeeklySales")
        @Expose
        private Object weeklySales;

    }


    @Data
    public class Warehouse {
        @SerializedName("Warehouse")
        @Expose
        private String warehouse;
        @SerializedName("StockOnHand")
        @Expose
        private Double stockOnHand;
        @SerializedName("StockOnOrder")
        @Expose
        private Double stockOnOrder;
        @SerializedName("OrderDueDate")
        @Expose
        private String orderDueDate;
        @SerializedName("ProductID")
        @Expose
        private Integer productID;

    }
}
