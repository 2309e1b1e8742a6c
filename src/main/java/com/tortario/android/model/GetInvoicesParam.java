/*
 * Request body for the invoice lookup, pairing a date range with customer, user, email and a
 * PDF-listing flag. Gson writes each field under its @SerializedName key.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Model for "GetInvoices" API param.
 */

@Data
public class GetInvoicesParam {

    /**
     * Boxed types stay null when unset, and Gson leaves null fields out of its output by default.
     */
    @Expose
    @SerializedName("IsPdfListing")
    private Boolean isPdfListing;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("FromDate")
    private String fromDate;

    @Expose
    @SerializedName("TillDate")
    private String tillDate;

    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;

    @Expose
    @SerializedName("UserID")
    private Integer userID;
}
