/*
 * Holds one cart line's data as a request body, with each field tied by Gson's @SerializedName to
 * a capitalized JSON key. Lombok's @Data supplies getters, setters, equals, hashCode and toString,
 * and the class has no logic of its own.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@Data
@Getter(AccessLevel.PUBLIC)
public class UpdateCartItemParam {
    @SerializedName("CartItemID")
    @Expose
    private Integer cartItemID;
    @SerializedName("CartID")
    @Expose
    private Integer cartID;
    @SerializedName("ProductID")
    @Expose
    private Integer productID;
    /**
     * This is a primitive float, unlike the boxed fields, so it cannot be null and is 0 when
     * unset. By default Gson drops boxed fields that are null, but it still writes this one.
     */
    @SerializedName("Quantity")
    @Expose
    private float quantity;
    @SerializedName("Price")
    @Expose
    private Double price;
    @SerializedName("ProductWeight")
    @Expose
    private Integer productWeight;
    @SerializedName("WeightName")
    @Expose
    private String weightName;
    @SerializedName("WeightDescription")
    @Expose
    private String weightDescription;
    @SerializedName("IsPieceOrWeight")
    @Expose
    private String isPieceOrWeight;
    @SerializedName("IsSpecialPrice")
    @Expose
    private Boolean isSpecialPrice;
    @SerializedName("CommentID")
    @Expose
    private Integer commentID;
    @SerializedName("UnitId")
    @Expose
    private Integer unitId;
    @SerializedName("IsGstApplicable")
    @Expose
    private Boolean isGstApplicable;
    @SerializedName("ItemPricePerUnit")
    @Expose
    private Integer itemPricePerUnit;
    @SerializedName("OrderedQuantity")
    @Expose
    private Integer orderedQuantity;
    /**
     * Gson matches JSON keys by exact string, so this key must stay spelled as it is here.
     */
    @SerializedName("RecievedQuantity")
    @Expose
    private Integer recievedQuantity;
    @SerializedName("UnitsPerCarton")
    @Expose
    private Integer unitsPerCarton;
    @SerializedName("BasePrice")
    @Expose
    private Integer basePrice;
    @SerializedName("IsDiscountApplicable")
    @Expose
    private Boolean isDiscountApplicable;
    @SerializedName("IsBoxDiscount")
    @Expose
    private Boolean isBoxDiscount;
    @SerializedName("PriceType")
    @Expose
    private String priceType;
    @SerializedName("IsNoPantry")
    @Expose
    private Boolean isNoPantry;
}
