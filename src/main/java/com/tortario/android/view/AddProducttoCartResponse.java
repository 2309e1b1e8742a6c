/*
 * Gson-mapped response with a code, a message and a nested Result holding a CartID; Lombok @Data
 * generates accessors, equals, hashCode and toString for both classes.
 */
package com.tortario.android.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddProducttoCartResponse {
    String ResponseCode;
    String Message;

    @Expose
    @SerializedName("Result")
    private Result result;

    @Data
    public class Result {
        @Expose
        @SerializedName("CartID")
        private Integer CartID;
    }
}
