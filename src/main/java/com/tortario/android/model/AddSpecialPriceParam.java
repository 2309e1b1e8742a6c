/*
 * Request body for a special product price, naming the product, customer, rep user, unit and
 * price, plus cart placement flags. Gson writes each annotated field under its capitalised key.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddSpecialPriceParam {
    @SerializedName("ProductID")
    @Expose
    private Integer productID;
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("RepUserID")
    @Expose
    private Integer repUserID;
    @SerializedName("UOMID")
    @Expose
    private Integer uOMID;
    @SerializedName("Price")
    @Expose
    private Double price;
    @SerializedName("AlwaysApply")
    @Expose
    private Boolean alwaysApply;
    private Float QuantityPerUnit;
    /**
     * These two fields are primitive, so when unset they are sent as 0 and false, unlike the boxed
     * fields above, which stay null.
     */
    @SerializedName("CartID")
    @Expose
    private int cartId;
    @SerializedName("IsInCart")
    @Expose
    private boolean isInCart;

}
