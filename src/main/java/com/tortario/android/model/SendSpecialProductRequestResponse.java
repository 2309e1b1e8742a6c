/*
 * Reads the ResponseCode and Message keys of a JSON reply into strings through Gson; Lombok @Data
 * generates the accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendSpecialProductRequestResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("Message")
    @Expose
    private String message;
}
