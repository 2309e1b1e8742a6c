/*
 * Request body for one page of comments for a customer, narrowed to a product.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetCustomerCommentParam {
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("ProductID")
    @Expose
    private Integer productID;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    /**
     * PageIndex and PageSize together choose which slice of the comments comes back.
     */
    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;
}
