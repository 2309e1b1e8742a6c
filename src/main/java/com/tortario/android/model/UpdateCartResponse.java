/*
 * Models the reply to a cart update, which Gson fills from JSON: a response code and a message as
 * strings, plus a nested Result that carries the cart's price total.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class UpdateCartResponse {

    @SerializedName("ResponseCode")
    @Expose
    public String responseCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null if the reply has no Result key.
     */
    @SerializedName("Result")
    @Expose
    public Result result;

    @NoArgsConstructor
    @Data
    public class Result {

        @SerializedName("PriceTotal")
        @Expose
        public Double priceTotal;

    }

}
