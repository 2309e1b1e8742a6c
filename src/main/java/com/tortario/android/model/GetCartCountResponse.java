/*
 * Gson target for the cart-count reply: a response code and message wrap a nested Result holding
 * the item count and cart total; boxed types stay null when a key is absent.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetCartCountResponse {

    @SerializedName("ResponseCode")
    @Expose
    public String responseCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("Result")
    @Expose
    public Result result;

    @Data
    public class Result {

        @SerializedName("Count")
        @Expose
        public Integer count;

        @SerializedName("CartTotal")
        @Expose
        public Float cartTotal;

        public Float Volume;

    }

}
