/*
 * Request body naming the cart line to delete, with its cart and customer.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteCartItemParam {
    @SerializedName("CartItemID")
    @Expose
    private Integer cartItemID;
    @SerializedName("CartID")
    @Expose
    private Integer cartID;
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
}
