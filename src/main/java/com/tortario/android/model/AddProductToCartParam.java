/*
 * Models the JSON body for adding one product to a cart. The outer object carries cart, customer,
 * rep and order-level fields, and a nested CartItem carries the product line. Gson maps each field
 * to the key in its @SerializedName, and Lombok's @Data generates the accessors, equals, hashCode
 * and toString that callers use to fill and compare it.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddProductToCartParam {

    /**
     * Wrapper types let a field stay null, and Gson's default serialization leaves null fields out
     * of the output.
     */
    @Expose
    @SerializedName("CartID")
    private Integer cartID;

    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;

    /**
     * The key string is sent exactly as written, independent of the Java field name, so its
     * spelling must match what the receiving side expects.
     */
    @Expose
    @SerializedName("IsOrderPlpacedByRep")
    private Boolean isOrderPlpacedByRep;

    @Expose
    @SerializedName("RepUserID")
    private Integer repUserID;

    @Expose
    @SerializedName("RunNo")
    private String runNo;

    @Expose
    @SerializedName("CommentLine")
    private String commentLine;

    @Expose
    @SerializedName("PackagingSequence")
    private String packagingSequence;

    /**
     * Holds a single line item rather than a list, so each request carries one product.
     */
    @Expose
    @SerializedName("CartItem")
    private CartItem cartItem;

    @Expose
    @SerializedName("IsSavedOrder")
    private Boolean isSavedOrder;

    @Expose
    @SerializedName("Warehouse")
    private String warehouse;

    /**
     * CartItem is a non-static inner class, so creating one in code needs an enclosing instance,
     * as in param.new CartItem().
     */
    @Data
    public class CartItem {
        @Expose
        @SerializedName("CartItemID")
        private Integer cartItemID;

        @Expose
        @SerializedName("CartID")
        private Integer cartID;

        @Expose
        @SerializedName("ProductID")
        private Integer productID;

        /**
         * Unlike the wrapper fields, quantity is a primitive float, so it defaults to 0 and is
         * always serialized, even when never set.
         */
        @Expose
        @SerializedName("Quantity")
        private float quantity;

        @Expose
        @SerializedName("Price")
        private Double price;

        @Expose
        @SerializedName("ProductWeight")
        private Integer productWeight;

        @Expose
        @SerializedName("WeightName")
        private String weightName;


        @Expose
        @SerializedName("WeightDescription")
        private String weightDescription;

        @Expose
        @SerializedName("IsPieceOrWeight")
        private String isPieceOrWeight;

        @Expose
        @SerializedName("IsSpecialPrice")
        private Boolean isSpecialPrice;

        @Expose
        @SerializedName("CommentID")
        private Integer commentID;

        @Expose
        @SerializedName("UnitId")
        private Integer unitId;

        @Expose
        @SerializedName("IsGstApplicable")
        private Boolean isGstApplicable;

        @Expose
        @SerializedName("ItemPricePerUnit")
        private Integer itemPricePerUnit;

        @Expose
        @SerializedName("OrderedQuantity")
        private Integer orderedQuantity;

        /**
         * This key is also used verbatim, so any spelling change alters the field name on the
         * wire.
         */
        @Expose
        @SerializedName("RecievedQuantity")
        private Integer recievedQuantity;

        @Expose
        @SerializedName("UnitsPerCarton")
        private Integer unitsPerCarton;

        @Expose
        @SerializedName("BasePrice")
        private Integer basePrice;

        @Expose
        @SerializedName("IsDiscountApplicable")
        private Boolean isDiscountApplicable;

        @Expose
        @SerializedName("IsBoxDiscount")
        private Boolean isBoxDiscount;

        @Expose
        @SerializedName("PriceType")
        private String priceType;

        @Expose
        @SerializedName("IsNoPantry")
        private Boolean isNoPantry;
    }

}
