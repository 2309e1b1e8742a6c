/*
 * Holds the ResponseCode and Message values that Gson reads from JSON, with Lombok generating the
 * accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteCustomerCommentResponse {
@SerializedName("ResponseCode")
@Expose
private String responseCode;
@SerializedName("Message")
@Expose
private String message;
}
