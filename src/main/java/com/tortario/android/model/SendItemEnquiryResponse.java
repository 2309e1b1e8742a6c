/*
 * Gson fills two strings from the ResponseCode and Message keys of a JSON reply; Lombok @Data adds
 * the accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendItemEnquiryResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("Message")
    @Expose
    private String message;
}
