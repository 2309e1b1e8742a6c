/*
 * Data for adding a comment tied to a customer and a product, flagged as a product or an invoice
 * comment; each @SerializedName maps a camel-case field to its capitalized JSON key.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SalesRepAddCommentsParam {
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("ProductID")
    @Expose
    private Integer productID;
    @SerializedName("IsProduct")
    @Expose
    private Boolean isProduct;
    @SerializedName("IsInvoice")
    @Expose
    private Boolean isInvoice;
    @SerializedName("CommentDescription")
    @Expose
    private String commentDescription;
}
