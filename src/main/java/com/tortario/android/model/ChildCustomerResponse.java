/*
 * Reply listing child customers, without further wrapping.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ChildCustomerResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Rows reuse GetRepCustomerResponse.Customer, so both replies share one shape, and a change
     * there changes this list too.
     */
    @SerializedName("Result")
    @Expose
    private List<GetRepCustomerResponse.Customer> result = null;
}
