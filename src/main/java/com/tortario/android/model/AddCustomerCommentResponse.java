/*
 * Response body for adding a comment, holding a code, a message and an untyped result that Gson
 * fills from JSON.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddCustomerCommentResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Object result;

}
