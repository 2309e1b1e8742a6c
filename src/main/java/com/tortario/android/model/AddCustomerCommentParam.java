/*
 * Request body for adding a customer comment. Gson maps each exposed field to its capitalised JSON
 * key, and Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddCustomerCommentParam {
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("CommentDescription")
    @Expose
    private String commentDescription;
    @SerializedName("ProductID")
    @Expose
    private int productID;
    @SerializedName("IsInvoice")
    @Expose
    private boolean isInvoice;
    @SerializedName("IsProduct")
    @Expose
    private boolean isProduct;

}
