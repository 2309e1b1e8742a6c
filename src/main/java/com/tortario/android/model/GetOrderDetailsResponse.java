/*
 * Holds the parsed JSON reply of an order-details request: Gson fills the top-level code, message
 * and list of line items, and each item can carry its own list of unit options. Fields map through
 * their @SerializedName keys, so renaming a Java field keeps the mapping but changing a key string
 * breaks it. Lombok's @Data generates the getters, setters, equals, hashCode and toString that
 * callers use in place of the private fields.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetOrderDetailsResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no Result key or sends null, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    /**
     * Non-static inner class, so building one directly needs an enclosing response, as in
     * response.new Result().
     */
    @Data
    public class Result {
        @SerializedName("ProductID")
        @Expose
        private Integer productID;
        @SerializedName("CustomerID")
        @Expose
        private Integer customerID;
        @SerializedName("CartID")
        @Expose
        private Integer cartID;
        @SerializedName("CartItemID")
        @Expose
        private Integer cartItemID;
        @SerializedName("ProductCode")
        @Expose
        private String productCode;
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("CompanyPrice")
        @Expose
        private Double companyPrice;
        @SerializedName("ProductName")
        @Expose
        private String productName;
        @SerializedName("ProductDescription")
        @Expose
        private String productDescription;
        @SerializedName("CustomerCode")
        @Expose
        private String customerCode;
        @SerializedName("ProductImage")
        @Expose
        private String productImage;
        @SerializedName("ProductThumbImage")
        @Expose
        private String productThumbImage;
        /**
         * Lombok upper-cases the first letter of the field name, so the accessors are getUOMID and
         * setUOMID.
         */
        @SerializedName("UOMID")
        @Expose
        private Integer uOMID;
        @SerializedName("UnitName")
        @Expose
        private String unitName;
        @SerializedName("OrderUnitName")
        @Expose
        private String orderUnitName;
        @SerializedName("OrderUnitId")
        @Expose
        private Integer orderUnitId;
        @SerializedName("FilterName")
        @Expose
        private String filterName;
        @SerializedName("ProductWeight")
        @Expose
        private Double productWeight;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a string becomes
         * String, a number Double, an object a map, and null stays null; callers must check the
         * type before casting.
         */
        @SerializedName("WeightName")
        @Expose
        private Object weightName;
        @SerializedName("WeightDescription")
        @Expose
        private Object weightDescription;
        @SerializedName("IsPieceOrWeight")
        @Expose
        private Object isPieceOrWeight;
        /**
         * As a Boolean wrapper, Lombok keeps the is prefix, giving getIsAvailable rather than
         * isAvailable; a missing key leaves it null, so unboxing to boolean can throw.
         */
        @SerializedName("IsAvailable")
        @Expose
        private Boolean isAvailable;
        @SerializedName("IsSpecial")
        @Expose
        private Boolean isSpecial;
        @SerializedName("IsDiscountApplicable")
        @Expose
        private Boolean isDiscountApplicable;
        @SerializedName("IsCountrywideRewards")
        @Expose
        private Boolean isCountrywideRewards;
        @SerializedName("IsInvoiceComment")
        @Expose
        private Boolean isInvoiceComment;
        @SerializedName("IsUnloadComment")
        @Expose
        private Boolean isUnloadComment;
        @SerializedName("IsNoPantry")
        @Expose
        private Boolean isNoPantry;
        @SerializedName("ExtDoc")
        @Expose
        private String extDoc;
        @SerializedName("RunNo")
        @Expose
        private String runNo;
        @SerializedName("IsGST")
        @Expose
        private Boolean isGST;
        @SerializedName("PackagingSequence")
        @Expose
        private String packagingSequence;
        @SerializedName("Brand")
        @Expose
        private String brand;
        @SerializedName("Supplier")
        @Expose
        private String supplier;
        @SerializedName("SpecialPrice")
        @Expose
        private Double specialPrice;
        @SerializedName("OrderDate")
        @Expose
        private Object orderDate;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("StockQuantity")
        @Expose
        private Double stockQuantity;
        @SerializedName("Quantity")
        @Expose
        private Double quantity;
        /**
         * Stays null when the key is absent, like the outer result list.
         */
        @SerializedName("DynamicUOM")
        @Expose
        private List<DynamicUOM> dynamicUOM = null;
        @SerializedName("Prices")
        @Expose
        private Object prices;
    }

    @Data
    public class DynamicUOM {
        @SerializedName("UOMID")
        @Expose
        private Integer uOMID;
        @SerializedName("UOMDesc")
        @Expose
        private String uOMDesc;
        /**
         * Double accepts fractional values such as 0.5, and a JSON integer such as 12 becomes
         * 12.0.
         */
        @SerializedName("QuantityPerUnit")
        @Expose
        private Double quantityPerUnit;
        @SerializedName("IsSpecial")
        @Expose
        private Boolean isSpecial;
        @SerializedName("IsPromotional")
        @Expose
        private Boolean isPromotional;
        @SerializedName("Price")
        @Expose
        private Double price;
    }
}
