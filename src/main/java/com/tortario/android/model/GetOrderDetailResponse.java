/*
 * Holds the parsed reply to an order-detail request, which Gson fills from JSON whose PascalCase
 * keys are mapped by each @SerializedName. The top level carries a response code, a message and a
 * list of Result rows, one per ordered product. Each Result can nest a list of DynamicUOM unit
 * options and a GetProductListResponse.Prices block. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetOrderDetailResponse {


    @SerializedName("ResponseCode")
    @Expose
    public String responseCode;


    @SerializedName("Message")
    @Expose
    public String message;


    /**
     * Stays null, not empty, when the reply has no "Result" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("Result")
    @Expose
    public List<Result> result = null;


    /**
     * Inner class, not static, so constructing one in Java code needs an enclosing
     * GetOrderDetailResponse instance.
     */
    @Data
    public class DynamicUOM {

        @SerializedName("UOMID")
        @Expose
        public Integer uOMID;


        @SerializedName("UOMDesc")
        @Expose
        public String uOMDesc;

        /**
         * Float and Boolean wrappers here are null when the key is missing, so unboxing them
         * without a check throws NullPointerException.
         */
        @SerializedName("QuantityPerUnit")
        @Expose
        public Float quantityPerUnit;

        @SerializedName("IsSpecial")
        @Expose
        public Boolean isSpecial;

        @SerializedName("IsPromotional")
        @Expose
        public Boolean isPromotional;

        @SerializedName("Price")
        @Expose
        public Float price;
    }


    /**
     * Fields are private, so outside code reaches them only through the Lombok getters and
     * setters.
     */
    @Data
    public class Prices {

        @SerializedName("Price")
        @Expose
        private Double price;


        @SerializedName("IsSpecial")
        @Expose
        private Boolean isSpecial;


        @SerializedName("IsPromotional")
        @Expose
        private Boolean isPromotional;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    @Data

    public static class Result {

        @SerializedName("ProductID")
        @Expose
        public Integer productID;


        @SerializedName("CustomerID")
        @Expose
        public Integer customerID;


        @SerializedName("CartID")
        @Expose
        public Integer cartID;


        @SerializedName("CartItemID")
        @Expose
        public Integer cartItemID;


        @SerializedName("ProductCode")
        @Expose
        public String productCode;


        /**
         * Price is read as a Double while companyPrice and specialPrice are Floats, so mixing them
         * in arithmetic widens to double.
         */
        @SerializedName("Price")
        @Expose
        public Double price;


        @SerializedName("CompanyPrice")
        @Expose
        public Float companyPrice;


        @SerializedName("ProductName")
        @Expose
        public String productName;


        @SerializedName("ProductDescription")
        @Expose
        public String productDescription;


        @SerializedName("CustomerCode")
        @Expose
        public String customerCode;


        @SerializedName("ProductImage")
        @Expose
        public String productImage;


        @SerializedName("ProductThumbImage")
        @Expose
        public String productThumbImage;


        @SerializedName("UOMID")
        @Expose
        public Integer uOMID;


        @SerializedName("UnitName")
        @Expose
        public String unitName;


        @SerializedName("OrderUnitName")
        @Expose
        public String orderUnitName;


        @SerializedName("OrderUnitId")
        @Expose
        public Integer orderUnitId;


        @SerializedName("FilterName")
        @Expose
        public String filterName;


        @SerializedName("ProductWeight")
        @Expose
        public Float productWeight;


        /**
         * Typed as Object, so Gson stores whatever JSON arrives: a String, a Double for any
         * number, a map for an object, or null.
         */
        @SerializedName("WeightName")
        @Expose
        public Object weightName;


        @SerializedName("WeightDescription")
        @Expose
        public Object weightDescription;


        @SerializedName("IsPieceOrWeight")
        @Expose
        public Object isPieceOrWeight;


        @SerializedName("IsAvailable")
        @Expose
        public Boolean isAvailable;


        @SerializedName("IsSpecial")
        @Expose
        public Boolean isSpecial;


        @SerializedName("IsDiscountApplicable")
        @Expose
        public Boolean isDiscountApplicable;


        @SerializedName("IsCountrywideRewards")
        @Expose
        public Boolean isCountrywideRewards;


        @SerializedName("IsInvoiceComment")
        @Expose
        public Boolean isInvoiceComment;


        @SerializedName("IsUnloadComment")
        @Expose
        public Boolean isUnloadComment;


        @SerializedName("IsNoPantry")
        @Expose
        public Boolean isNoPantry;


        @SerializedName("ExtDoc")
        @Expose
        public String extDoc;

        @SerializedName("RunNo")
        @Expose
        public String runNo;


        @SerializedName("IsGST")
        @Expose
        public Boolean isGST;


        @SerializedName("PackagingSequence")
        @Expose
        public String packagingSequence;


        @SerializedName("Brand")
        @Expose
        public String brand;


        @SerializedName("Supplier")
        @Expose
        public String supplier;


        @SerializedName("SpecialPrice")
        @Expose
        public Float specialPrice;


        /**
         * Dates are kept as the raw strings from the reply and are not parsed here.
         */
        @SerializedName("OrderDate")
        @Expose
        public String orderDate;


        @SerializedName("CreatedDate")
        @Expose
        public String createdDate;


        @SerializedName("StockQuantity")
        @Expose
        public Float stockQuantity;


        @SerializedName("Quantity")
        @Expose
        public Float quantity;


        /**
         * Uses the DynamicUOM class defined above, not a product-list type.
         */
        @SerializedName("DynamicUOM")
        @Expose

        public List<DynamicUOM> dynamicUOM = null;

        /**
         * Comes from GetProductListResponse rather than the Prices class in this file.
         */
        @SerializedName("Prices")
        @Expose
        public GetProductListResponse.Prices prices;

        public boolean isChecked = true;
        private boolean IsStatusIN;

    }
}
