/*
 * Maps the ResponseCode, Message and Result JSON keys onto Lombok-backed fields through Gson
 * annotations.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteSavedOrderResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Result is typed Object, so Gson fills it with a generic map, list or primitive.
     */
    @SerializedName("Result")
    @Expose
    private Object result;
}
