/*
 * Maps a JSON reply of the shape {ResponseCode, Message, Result{CartItems, CartTotal}} onto plain
 * mutable objects that Gson fills through the @SerializedName keys. Data flows from the outer
 * object into Result, then into a list of CartItem, each of which carries its own list of
 * DynamicUOM entries and one Prices object. The only computed values are
 * CartItem.getMinOQ(Integer) and getMaxOQ(Integer). They look up the quantity per unit for a given
 * unit id in the item's DynamicUOM list and divide the raw order limit by it. All four nested
 * classes and the outer class compare, hash and print themselves field by field. They share no
 * state apart from the hidden link each inner instance keeps to its enclosing object.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Value holder for one reply. Every nested type here also implements Serializable, which Java
 * serialization needs for the whole graph reachable from this object. Because the nested classes
 * are non-static inner classes, code outside Gson must create them from an outer instance, as in
 * response.new Result().
 */
public class GetTempCartItemsResponse implements Serializable {

    /**
     * Kept exactly as the JSON string. Nothing here parses or checks it, so any meaning given to
     * particular codes belongs to the callers.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * Human-readable text from the reply, stored unchanged. It is null when the key is absent.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is missing or the JSON value is null, so callers must check it before
     * calling getCartItems() or getCartTotal().
     */
    @SerializedName("Result")
    @Expose
    private Result result;

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Lets a subclass that overrides this method refuse equality with a plain instance. equals
     * calls it on the other object, so a.equals(b) and b.equals(a) give the same answer.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GetTempCartItemsResponse;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference is equal without comparing fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof GetTempCartItemsResponse)) return false;
        final GetTempCartItemsResponse other = (GetTempCartItemsResponse) o;
        // Asked of the other object, not this one, so that the subclass check works in both
        // directions.
        if (!other.canEqual(this)) return false;
        final Object this$responseCode = this.getResponseCode();
        final Object other$responseCode = other.getResponseCode();
        // Two nulls count as equal, a null against a non-null does not, and otherwise
        // String.equals decides.
        if (this$responseCode == null ? other$responseCode != null : !this$responseCode.equals(other$responseCode))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // Delegates to Result.equals, which in turn compares every CartItem, so this is a deep
        // comparison of the whole reply.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three fields into one int by multiplying the running value by 59 and adding
        // each field's hash, with null adding 0. With all three fields null: 1*59+0 = 59, 59*59+0
        // = 3481, 3481*59+0 = 205379.
        final int PRIME = 59;
        int result = 1;
        final Object $responseCode = this.getResponseCode();
        // Uses the same getters as equals, so equal objects always produce equal hashes.
        result = result * PRIME + ($responseCode == null ? 0 : $responseCode.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 0 : $message.hashCode());
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 0 : $result.hashCode());
        return result;
    }

    /**
     * The setters change the fields that equals and hashCode read. An instance already stored in a
     * HashSet or used as a HashMap key will not be found again after such a change.
     */
    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setResult(final Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // String concatenation calls Result.toString, which prints every cart item and its nested
        // lists, so the output grows with the size of the cart.
        return "GetTempCartItemsResponse(responseCode=" + this.getResponseCode() + ", message=" + this.getMessage() + ", result=" + this.getResult() + ")";
    }

    /**
     * One line of the cart as sent in the reply: product identity, prices, order and stock
     * quantities, flags and the unit-of-measure options. Boxed fields (Integer, Double, Boolean)
     * stay null when their key is missing. Primitive fields stay at 0 or false.
     */
    public class CartItem implements Serializable {

        /**
         * Boxed Integer, so a missing ProductID is null rather than 0. equals treats two nulls as
         * equal.
         */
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
        /**
         * Price as a Double. It is never combined with quantity here; any per-line total comes
         * from the separate PriceTotal value.
         */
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
         * Unit id of the item as sent. Nothing in this class links it to the DynamicUOM list;
         * getMinOQ and getMaxOQ take the unit id as a parameter instead.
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
         * Declared as Object, so Gson stores whatever the JSON value maps to, such as a String,
         * Double, Boolean, list or map. Equality then depends on that runtime type's equals.
         */
        @SerializedName("WeightName")
        @Expose
        private Object weightName;
        /**
         * Same loose Object typing as weightName, with the same effect on equals and hashCode.
         */
        @SerializedName("WeightDescription")
        @Expose
        private Object weightDescription;
        /**
         * Also an Object, so its runtime type depends on whether the reply sends text, a number or
         * a boolean.
         */
        @SerializedName("IsPieceOrWeight")
        @Expose
        private Object isPieceOrWeight;
        /**
         * Boxed Boolean, so it has three states: true, false, or null when the key is missing.
         */
        @SerializedName("IsAvailable")
        @Expose
        private Boolean isAvailable;
        /**
         * Primitive boolean, unlike the other flags. A missing IsSpecial key therefore reads as
         * false, not null.
         */
        @SerializedName("IsSpecial")
        @Expose
        private boolean isSpecial;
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
        /**
         * Free-text values copied from the reply. Nothing in this class reads them.
         */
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
        /**
         * Dates are kept as the raw JSON strings. Nothing here parses them, so their format is
         * whatever the server sends.
         */
        @SerializedName("OrderDate")
        @Expose
        private String orderDate;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        /**
         * Boxed Double, so an unknown stock level is null and can be told apart from zero.
         */
        @SerializedName("StockQuantity")
        @Expose
        private Double stockQuantity;
        /**
         * Primitive float, so a missing Quantity key leaves 0.0f. equals compares it with
         * Float.compare rather than ==.
         */
        @SerializedName("Quantity")
        @Expose
        private float quantity;
        /**
         * Unit-of-measure options for this item. getTotalUnits searches this list, and a null list
         * makes every lookup fall back to a factor of 1.0.
         */
        @SerializedName("DynamicUOM")
        @Expose
        private List<DynamicUOM> dynamicUOM = null;
        /**
         * One Prices object per item, separate from the per-unit prices inside dynamicUOM.
         */
        @SerializedName("Prices")
        @Expose
        private Prices prices;
        /**
         * Line total as sent by the server. Nothing here recomputes it from price and quantity.
         */
        @SerializedName("PriceTotal")
        @Expose
        private Double priceTotal;
        public Double amount;
        /**
         * Raw minimum order quantity. getMinOQ(Integer) turns it into a count of the chosen unit,
         * while the no-arg getMinOQ() returns it unchanged.
         */
        @SerializedName("MinOQ")
        @Expose
        public Float minOQ;
        /**
         * Raw maximum order quantity, converted per unit by getMaxOQ(Integer) in the same way as
         * minOQ.
         */
        @SerializedName("MaxOQ")
        @Expose
        public Float maxOQ;

        /**
         * Primitive int, so a missing key reads as 0.
         */
        @SerializedName("ProdCommentID")
        @Expose
        public int prodCommentID;

        public boolean BuyIn;

        private String ProductGroup;

        private boolean IsStatusIN;

        /**
         * Primitive int, so it reads as 0 until set by the setter or by a JSON key with this exact
         * name.
         */
        private int LastOrderUOMID;
        private Double Volume;

        /**
         * Converts the raw minimum order quantity into a count of the given unit by dividing by
         * that unit's quantity per unit. Example: minOQ 24 with a matching DynamicUOM whose
         * quantityPerUnit is 12 gives 2.0. An id not in the list divides by 1.0 and gives 24.0.
         */
        public Double getMinOQ(Integer uomId) {

            // Unboxing the Float into a double requires minOQ to be set. If it is null, this line
            // throws NullPointerException.
            double MinOQ = minOQ;

            // Also unboxed. A matching DynamicUOM whose quantityPerUnit is null throws
            // NullPointerException here.
            double qpu = getTotalUnits(uomId);

            // Plain double division. A quantityPerUnit of 0 yields Infinity, or NaN when minOQ is
            // also 0, rather than an exception.
            return MinOQ / qpu;

        }

        /**
         * Same conversion as getMinOQ(Integer), applied to maxOQ. Example: maxOQ 120 with a unit
         * of 6 per unit gives 20.0.
         */
        public Double getMaxOQ(Integer uomId) {

            // Requires maxOQ to be non-null, since unboxing null throws NullPointerException.
            double MaxOQ = maxOQ;

            double qpu = getTotalUnits(uomId);

            // Divides by the factor from getTotalUnits, which is 1.0 for a unit id missing from
            // dynamicUOM, so the raw limit comes back unchanged.
            return MaxOQ / qpu;


        }


        public int getLastOrderUOMID() {
            return LastOrderUOMID;
        }

        public void setLastOrderUOMID(int lastOrderUOMID) {
            LastOrderUOMID = lastOrderUOMID;
        }

        /**
         * The doubled "Is" comes from the field name IsStatusIN. equals, hashCode and toString
         * call this exact name, so renaming it means updating them too.
         */
        public boolean isIsStatusIN() {
            return IsStatusIN;
        }

        public void setIsStatusIN(boolean isStatusIN) {
            IsStatusIN = isStatusIN;
        }

        public Double getVolume() {
            return Volume;
        }

        public void setVolume(Double volume) {
            Volume = volume;
        }

        public String getProductGroup() {
            return ProductGroup;
        }

        public void setProductGroup(String productGroup) {
            ProductGroup = productGroup;
        }

        /**
         * BuyIn is also public, so callers can bypass this getter and the setter.
         */
        public boolean isBuyIn() {
            return BuyIn;
        }

        public void setBuyIn(boolean buyIn) {
            BuyIn = buyIn;
        }

        public int getProdCommentID() {
            return prodCommentID;
        }

        public void setProdCommentID(int prodCommentID) {
            this.prodCommentID = prodCommentID;
        }

        // Quantity per unit of the given UOM, or 1 when the UOM is not listed
        private Double getTotalUnits(Integer UOMID) {
            // A null list skips the search and falls through to the 1.0 factor below.
            if (dynamicUOM != null) {
                for (int i = 0; i < dynamicUOM.size(); i++) {
                    // Objects.equals compares the boxed Integer ids by value and also matches a
                    // null id with a null UOMID. Using == here would compare Integer references.
                    // The first matching entry wins, so duplicate ids after it are ignored.
                    if (Objects.equals(dynamicUOM.get(i).getUOMID(), UOMID)) {
                        // Returns the stored Double as is, which may be null. The unboxing in
                        // getMinOQ or getMaxOQ then throws.
                        return dynamicUOM.get(i).getQuantityPerUnit();
                    }
                }
            }
            // Neutral factor: dividing by 1.0 leaves the raw order limit unchanged when the unit
            // is not listed.
            return 1.0;
        }

        /**
         * Lets a subclass that overrides this method refuse equality with a plain CartItem. equals
         * asks it of the other object to keep the comparison symmetric.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof CartItem;
        }

        @Override
        public boolean equals(final Object o) {
            // Compares every field in declaration order, including the unannotated ones, and
            // returns false at the first difference.
            if (o == this) return true;
            if (!(o instanceof CartItem)) return false;
            final CartItem other = (CartItem) o;
            if (!other.canEqual(this)) return false;
            // Each boxed field uses the same null-safe pattern: two nulls match, a null against a
            // value does not, and otherwise the value's equals decides.
            final Object this$productID = this.getProductID();
            final Object other$productID = other.getProductID();
            if (this$productID == null ? other$productID != null : !this$productID.equals(other$productID))
                return false;
            final Object this$customerID = this.getCustomerID();
            final Object other$customerID = other.getCustomerID();
            if (this$customerID == null ? other$customerID != null : !this$customerID.equals(other$customerID))
                return false;
            final Object this$cartID = this.getCartID();
            final Object other$cartID = other.getCartID();
            if (this$cartID == null ? other$cartID != null : !this$cartID.equals(other$cartID)) return false;
            final Object this$cartItemID = this.getCartItemID();
            final Object other$cartItemID = other.getCartItemID();
            if (this$cartItemID == null ? other$cartItemID != null : !this$cartItemID.equals(other$cartItemID))
                return false;
            final Object this$productCode = this.getProductCode();
            final Object other$productCode = other.getProductCode();
            if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
                return false;
            final Object this$price = this.getPrice();
            final Object other$price = other.getPrice();
            // Double.equals compares bit patterns, so NaN equals NaN, but 0.0 and -0.0 differ.
            if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
            final Object this$companyPrice = this.getCompanyPrice();
            final Object other$companyPrice = other.getCompanyPrice();
            if (this$companyPrice == null ? other$companyPrice != null : !this$companyPrice.equals(other$companyPrice))
                return false;
            final Object this$productName = this.getProductName();
            final Object other$productName = other.getProductName();
            if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
                return false;
            final Object this$productDescription = this.getProductDescription();
            final Object other$productDescription = other.getProductDescription();
            if (this$productDescription == null ? other$productDescription != null : !this$productDescription.equals(other$productDescription))
                return false;
            final Object this$customerCode = this.getCustomerCode();
            final Object other$customerCode = other.getCustomerCode();
            if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
                return false;
            final Object this$productImage = this.getProductImage();
            final Object other$productImage = other.getProductImage();
            if (this$productImage == null ? other$productImage != null : !this$productImage.equals(other$productImage))
                return false;
            final Object this$productThumbImage = this.getProductThumbImage();
            final Object other$productThumbImage = other.getProductThumbImage();
            if (this$productThumbImage == null ? other$productThumbImage != null : !this$productThumbImage.equals(other$productThumbImage))
                return false;
            final Object this$uOMID = this.getUOMID();
            final Object other$uOMID = other.getUOMID();
            if (this$uOMID == null ? other$uOMID != null : !this$uOMID.equals(other$uOMID)) return false;
            final Object this$unitName = this.getUnitName();
            final Object other$unitName = other.getUnitName();
            if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
            final Object this$orderUnitName = this.getOrderUnitName();
            final Object other$orderUnitName = other.getOrderUnitName();
            if (this$orderUnitName == null ? other$orderUnitName != null : !this$orderUnitName.equals(other$orderUnitName))
                return false;
            final Object this$orderUnitId = this.getOrderUnitId();
            final Object other$orderUnitId = other.getOrderUnitId();
            if (this$orderUnitId == null ? other$orderUnitId != null : !this$orderUnitId.equals(other$orderUnitId))
                return false;
            final Object this$filterName = this.getFilterName();
            final Object other$filterName = other.getFilterName();
            if (this$filterName == null ? other$filterName != null : !this$filterName.equals(other$filterName))
                return false;
            final Object this$productWeight = this.getProductWeight();
            final Object other$productWeight = other.getProductWeight();
            if (this$productWeight == null ? other$productWeight != null : !this$productWeight.equals(other$productWeight))
                return false;
            final Object this$weightName = this.getWeightName();
            final Object other$weightName = other.getWeightName();
            // weightName is an Object, so its equals is whatever the runtime type defines, such as
            // String, Double, or a map's content comparison.
            if (this$weightName == null ? other$weightName != null : !this$weightName.equals(other$weightName))
                return false;
            final Object this$weightDescription = this.getWeightDescription();
            final Object other$weightDescription = other.getWeightDescription();
            if (this$weightDescription == null ? other$weightDescription != null : !this$weightDescription.equals(other$weightDescription))
                return false;
            final Object this$isPieceOrWeight = this.getIsPieceOrWeight();
            final Object other$isPieceOrWeight = other.getIsPieceOrWeight();
            if (this$isPieceOrWeight == null ? other$isPieceOrWeight != null : !this$isPieceOrWeight.equals(other$isPieceOrWeight))
                return false;
            final Object this$isAvailable = this.getIsAvailable();
            final Object other$isAvailable = other.getIsAvailable();
            if (this$isAvailable == null ? other$isAvailable != null : !this$isAvailable.equals(other$isAvailable))
                return false;
            // Primitive booleans are compared directly, with no null case.
            if (this.isSpecial() != other.isSpecial()) return false;
            final Object this$isDiscountApplicable = this.getIsDiscountApplicable();
            final Object other$isDiscountApplicable = other.getIsDiscountApplicable();
            if (this$isDiscountApplicable == null ? other$isDiscountApplicable != null : !this$isDiscountApplicable.equals(other$isDiscountApplicable))
                return false;
            final Object this$isCountrywideRewards = this.getIsCountrywideRewards();
            final Object other$isCountrywideRewards = other.getIsCountrywideRewards();
            if (this$isCountrywideRewards == null ? other$isCountrywideRewards != null : !this$isCountrywideRewards.equals(other$isCountrywideRewards))
                return false;
            final Object this$isInvoiceComment = this.getIsInvoiceComment();
            final Object other$isInvoiceComment = other.getIsInvoiceComment();
            if (this$isInvoiceComment == null ? other$isInvoiceComment != null : !this$isInvoiceComment.equals(other$isInvoiceComment))
                return false;
            final Object this$isUnloadComment = this.getIsUnloadComment();
            final Object other$isUnloadComment = other.getIsUnloadComment();
            if (this$isUnloadComment == null ? other$isUnloadComment != null : !this$isUnloadComment.equals(other$isUnloadComment))
                return false;
            final Object this$isNoPantry = this.getIsNoPantry();
            final Object other$isNoPantry = other.getIsNoPantry();
            if (this$isNoPantry == null ? other$isNoPantry != null : !this$isNoPantry.equals(other$isNoPantry))
                return false;
            final Object this$extDoc = this.getExtDoc();
            final Object other$extDoc = other.getExtDoc();
            if (this$extDoc == null ? other$extDoc != null : !this$extDoc.equals(other$extDoc)) return false;
            final Object this$runNo = this.getRunNo();
            final Object other$runNo = other.getRunNo();
            if (this$runNo == null ? other$runNo != null : !this$runNo.equals(other$runNo)) return false;
            final Object this$isGST = this.getIsGST();
            final Object other$isGST = other.getIsGST();
            if (this$isGST == null ? other$isGST != null : !this$isGST.equals(other$isGST)) return false;
            final Object this$packagingSequence = this.getPackagingSequence();
            final Object other$packagingSequence = other.getPackagingSequence();
            if (this$packagingSequence == null ? other$packagingSequence != null : !this$packagingSequence.equals(other$packagingSequence))
                return false;
            final Object this$brand = this.getBrand();
            final Object other$brand = other.getBrand();
            if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
            final Object this$supplier = this.getSupplier();
            final Object other$supplier = other.getSupplier();
            if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier)) return false;
            final Object this$specialPrice = this.getSpecialPrice();
            final Object other$specialPrice = other.getSpecialPrice();
            if (this$specialPrice == null ? other$specialPrice != null : !this$specialPrice.equals(other$specialPrice))
                return false;
            final Object this$orderDate = this.getOrderDate();
            final Object other$orderDate = other.getOrderDate();
            if (this$orderDate == null ? other$orderDate != null : !this$orderDate.equals(other$orderDate))
                return false;
            final Object this$createdDate = this.getCreatedDate();
            final Object other$createdDate = other.getCreatedDate();
            if (this$createdDate == null ? other$createdDate != null : !this$createdDate.equals(other$createdDate))
                return false;
            final Object this$stockQuantity = this.getStockQuantity();
            final Object other$stockQuantity = other.getStockQuantity();
            if (this$stockQuantity == null ? other$stockQuantity != null : !this$stockQuantity.equals(other$stockQuantity))
                return false;
            // Float.compare gives the same results as Float.equals: NaN matches NaN, but 0.0f and
            // -0.0f differ. This keeps equals in step with floatToIntBits in hashCode.
            if (Float.compare(this.getQuantity(), other.getQuantity()) != 0) return false;
            final Object this$dynamicUOM = this.getDynamicUOM();
            final Object other$dynamicUOM = other.getDynamicUOM();
            // List.equals compares element by element in order using DynamicUOM.equals, so the
            // same units in a different order make the items unequal.
            if (this$dynamicUOM == null ? other$dynamicUOM != null : !this$dynamicUOM.equals(other$dynamicUOM))
                return false;
            final Object this$prices = this.getPrices();
            final Object other$prices = other.getPrices();
            // Delegates to Prices.equals, which also compares its unannotated CostPrice and UOMID.
            if (this$prices == null ? other$prices != null : !this$prices.equals(other$prices)) return false;
            final Object this$priceTotal = this.getPriceTotal();
            final Object other$priceTotal = other.getPriceTotal();
            if (this$priceTotal == null ? other$priceTotal != null : !this$priceTotal.equals(other$priceTotal))
                return false;
            final Object this$amount = this.getAmount();
            final Object other$amount = other.getAmount();
            if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
            // Calls the no-arg getMinOQ(), which returns the raw Float, not the per-unit value
            // from getMinOQ(Integer).
            final Object this$minOQ = this.getMinOQ();
            final Object other$minOQ = other.getMinOQ();
            if (this$minOQ == null ? other$minOQ != null : !this$minOQ.equals(other$minOQ)) return false;
            final Object this$maxOQ = this.getMaxOQ();
            final Object other$maxOQ = other.getMaxOQ();
            if (this$maxOQ == null ? other$maxOQ != null : !this$maxOQ.equals(other$maxOQ)) return false;
            // Primitive ints are compared with !=.
            if (this.getProdCommentID() != other.getProdCommentID()) return false;
            if (this.isBuyIn() != other.isBuyIn()) return false;
            final Object this$ProductGroup = this.getProductGroup();
            final Object other$ProductGroup = other.getProductGroup();
            if (this$ProductGroup == null ? other$ProductGroup != null : !this$ProductGroup.equals(other$ProductGroup))
                return false;
            if (this.isIsStatusIN() != other.isIsStatusIN()) return false;
            if (this.getLastOrderUOMID() != other.getLastOrderUOMID()) return false;
            final Object this$Volume = this.getVolume();
            final Object other$Volume = other.getVolume();
            if (this$Volume == null ? other$Volume != null : !this$Volume.equals(other$Volume)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same fold as the outer class: multiply by 59 and add each field's contribution, in
            // the same order as equals. With this many fields the int overflows and wraps
            // silently, which Java arithmetic allows and which does not affect correctness.
            final int PRIME = 59;
            int result = 1;
            final Object $productID = this.getProductID();
            // A null field adds 0, matching equals, where two nulls count as equal.
            result = result * PRIME + ($productID == null ? 0 : $productID.hashCode());
            final Object $customerID = this.getCustomerID();
            result = result * PRIME + ($customerID == null ? 0 : $customerID.hashCode());
            final Object $cartID = this.getCartID();
            result = result * PRIME + ($cartID == null ? 0 : $cartID.hashCode());
            final Object $cartItemID = this.getCartItemID();
            result = result * PRIME + ($cartItemID == null ? 0 : $cartItemID.hashCode());
            final Object $productCode = this.getProductCode();
            result = result * PRIME + ($productCode == null ? 0 : $productCode.hashCode());
            final Object $price = this.getPrice();
            result = result * PRIME + ($price == null ? 0 : $price.hashCode());
            final Object $companyPrice = this.getCompanyPrice();
            result = result * PRIME + ($companyPrice == null ? 0 : $companyPrice.hashCode());
            final Object $productName = this.getProductName();
            result = result * PRIME + ($productName == null ? 0 : $productName.hashCode());
            final Object $productDescription = this.getProductDescription();
            result = result * PRIME + ($productDescription == null ? 0 : $productDescription.hashCode());
            final Object $customerCode = this.getCustomerCode();
            result = result * PRIME + ($customerCode == null ? 0 : $customerCode.hashCode());
            final Object $productImage = this.getProductImage();
            result = result * PRIME + ($productImage == null ? 0 : $productImage.hashCode());
            final Object $productThumbImage = this.getProductThumbImage();
            result = result * PRIME + ($productThumbImage == null ? 0 : $productThumbImage.hashCode());
            final Object $uOMID = this.getUOMID();
            result = result * PRIME + ($uOMID == null ? 0 : $uOMID.hashCode());
            final Object $unitName = this.getUnitName();
            result = result * PRIME + ($unitName == null ? 0 : $unitName.hashCode());
            final Object $orderUnitName = this.getOrderUnitName();
            result = result * PRIME + ($orderUnitName == null ? 0 : $orderUnitName.hashCode());
            final Object $orderUnitId = this.getOrderUnitId();
            result = result * PRIME + ($orderUnitId == null ? 0 : $orderUnitId.hashCode());
            final Object $filterName = this.getFilterName();
            result = result * PRIME + ($filterName == null ? 0 : $filterName.hashCode());
            final Object $productWeight = this.getProductWeight();
            result = result * PRIME + ($productWeight == null ? 0 : $productWeight.hashCode());
            final Object $weightName = this.getWeightName();
            result = result * PRIME + ($weightName == null ? 0 : $weightName.hashCode());
            final Object $weightDescription = this.getWeightDescription();
            result = result * PRIME + ($weightDescription == null ? 0 : $weightDescription.hashCode());
            final Object $isPieceOrWeight = this.getIsPieceOrWeight();
            result = result * PRIME + ($isPieceOrWeight == null ? 0 : $isPieceOrWeight.hashCode());
            final Object $isAvailable = this.getIsAvailable();
            result = result * PRIME + ($isAvailable == null ? 0 : $isAvailable.hashCode());
            // A boolean adds 79 when true and 97 when false, so the two states move the hash
            // differently.
            result = result * PRIME + (this.isSpecial() ? 79 : 97);
            final Object $isDiscountApplicable = this.getIsDiscountApplicable();
            result = result * PRIME + ($isDiscountApplicable == null ? 0 : $isDiscountApplicable.hashCode());
            final Object $isCountrywideRewards = this.getIsCountrywideRewards();
            result = result * PRIME + ($isCountrywideRewards == null ? 0 : $isCountrywideRewards.hashCode());
            final Object $isInvoiceComment = this.getIsInvoiceComment();
            result = result * PRIME + ($isInvoiceComment == null ? 0 : $isInvoiceComment.hashCode());
            final Object $isUnloadComment = this.getIsUnloadComment();
            result = result * PRIME + ($isUnloadComment == null ? 0 : $isUnloadComment.hashCode());
            final Object $isNoPantry = this.getIsNoPantry();
            result = result * PRIME + ($isNoPantry == null ? 0 : $isNoPantry.hashCode());
            final Object $extDoc = this.getExtDoc();
            result = result * PRIME + ($extDoc == null ? 0 : $extDoc.hashCode());
            final Object $runNo = this.getRunNo();
            result = result * PRIME + ($runNo == null ? 0 : $runNo.hashCode());
            final Object $isGST = this.getIsGST();
            result = result * PRIME + ($isGST == null ? 0 : $isGST.hashCode());
            final Object $packagingSequence = this.getPackagingSequence();
            result = result * PRIME + ($packagingSequence == null ? 0 : $packagingSequence.hashCode());
            final Object $brand = this.getBrand();
            result = result * PRIME + ($brand == null ? 0 : $brand.hashCode());
            final Object $supplier = this.getSupplier();
            result = result * PRIME + ($supplier == null ? 0 : $supplier.hashCode());
            final Object $specialPrice = this.getSpecialPrice();
            result = result * PRIME + ($specialPrice == null ? 0 : $specialPrice.hashCode());
            final Object $orderDate = this.getOrderDate();
            result = result * PRIME + ($orderDate == null ? 0 : $orderDate.hashCode());
            final Object $createdDate = this.getCreatedDate();
            result = result * PRIME + ($createdDate == null ? 0 : $createdDate.hashCode());
            final Object $stockQuantity = this.getStockQuantity();
            result = result * PRIME + ($stockQuantity == null ? 0 : $stockQuantity.hashCode());
            // floatToIntBits agrees with Float.compare: equal quantities give equal bits, and NaN
            // always maps to one bit pattern.
            result = result * PRIME + Float.floatToIntBits(this.getQuantity());
            final Object $dynamicUOM = this.getDynamicUOM();
            // List.hashCode combines element hashes in order, matching the order-sensitive
            // List.equals above.
            result = result * PRIME + ($dynamicUOM == null ? 0 : $dynamicUOM.hashCode());
            final Object $prices = this.getPrices();
            result = result * PRIME + ($prices == null ? 0 : $prices.hashCode());
            final Object $priceTotal = this.getPriceTotal();
            result = result * PRIME + ($priceTotal == null ? 0 : $priceTotal.hashCode());
            final Object $amount = this.getAmount();
            result = result * PRIME + ($amount == null ? 0 : $amount.hashCode());
            final Object $minOQ = this.getMinOQ();
            result = result * PRIME + ($minOQ == null ? 0 : $minOQ.hashCode());
            final Object $maxOQ = this.getMaxOQ();
            result = result * PRIME + ($maxOQ == null ? 0 : $maxOQ.hashCode());
            // Int fields are added directly. A value of 0 adds nothing beyond the multiplication.
            result = result * PRIME + this.getProdCommentID();
            result = result * PRIME + (this.isBuyIn() ? 79 : 97);
            final Object $ProductGroup = this.getProductGroup();
            result = result * PRIME + ($ProductGroup == null ? 0 : $ProductGroup.hashCode());
            result = result * PRIME + (this.isIsStatusIN() ? 79 : 97);
            result = result * PRIME + this.getLastOrderUOMID();
            final Object $Volume = this.getVolume();
            result = result * PRIME + ($Volume == null ? 0 : $Volume.hashCode());
            return result;
        }

        /**
         * Setters assign directly with no checks, so null is accepted for every boxed field.
         */
        public void setProductID(final Integer productID) {
            this.productID = productID;
        }

        public void setCustomerID(final Integer customerID) {
            this.customerID = customerID;
        }

        public void setCartID(final Integer cartID) {
            this.cartID = cartID;
        }

        public void setCartItemID(final Integer cartItemID) {
            this.cartItemID = cartItemID;
        }

        public void setProductCode(final String productCode) {
            this.productCode = productCode;
        }

        public void setPrice(final Double price) {
            this.price = price;
        }

        public void setCompanyPrice(final Double companyPrice) {
            this.companyPrice = companyPrice;
        }

        public void setProductName(final String productName) {
            this.productName = productName;
        }

        public void setProductDescription(final String productDescription) {
            this.productDescription = productDescription;
        }

        public void setCustomerCode(final String customerCode) {
            this.customerCode = customerCode;
        }

        public void setProductImage(final String productImage) {
            this.productImage = productImage;
        }

        public void setProductThumbImage(final String productThumbImage) {
            this.productThumbImage = productThumbImage;
        }

        public void setUOMID(final Integer uOMID) {
            this.uOMID = uOMID;
        }

        public void setUnitName(final String unitName) {
            this.unitName = unitName;
        }

        public void setOrderUnitName(final String orderUnitName) {
            this.orderUnitName = orderUnitName;
        }

        public void setOrderUnitId(final Integer orderUnitId) {
            this.orderUnitId = orderUnitId;
        }

        public void setFilterName(final String filterName) {
            this.filterName = filterName;
        }

        public void setProductWeight(final Double productWeight) {
            this.productWeight = productWeight;
        }

        public void setWeightName(final Object weightName) {
            this.weightName = weightName;
        }

        public void setWeightDescription(final Object weightDescription) {
            this.weightDescription = weightDescription;
        }

        public void setIsPieceOrWeight(final Object isPieceOrWeight) {
            this.isPieceOrWeight = isPieceOrWeight;
        }

        public void setIsAvailable(final Boolean isAvailable) {
            this.isAvailable = isAvailable;
        }

        /**
         * Named setSpecial, not setIsSpecial, to pair with the isSpecial() getter.
         */
        public void setSpecial(final boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        public void setIsDiscountApplicable(final Boolean isDiscountApplicable) {
            this.isDiscountApplicable = isDiscountApplicable;
        }

        public void setIsCountrywideRewards(final Boolean isCountrywideRewards) {
            this.isCountrywideRewards = isCountrywideRewards;
        }

        public void setIsInvoiceComment(final Boolean isInvoiceComment) {
            this.isInvoiceComment = isInvoiceComment;
        }

        public void setIsUnloadComment(final Boolean isUnloadComment) {
            this.isUnloadComment = isUnloadComment;
        }

        public void setIsNoPantry(final Boolean isNoPantry) {
            this.isNoPantry = isNoPantry;
        }

        public void setExtDoc(final String extDoc) {
            this.extDoc = extDoc;
        }

        public void setRunNo(final String runNo) {
            this.runNo = runNo;
        }

        public void setIsGST(final Boolean isGST) {
            this.isGST = isGST;
        }

        public void setPackagingSequence(final String packagingSequence) {
            this.packagingSequence = packagingSequence;
        }

        public void setBrand(final String brand) {
            this.brand = brand;
        }

        public void setSupplier(final String supplier) {
            this.supplier = supplier;
        }

        public void setSpecialPrice(final Double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public void setOrderDate(final String orderDate) {
            this.orderDate = orderDate;
        }

        public void setCreatedDate(final String createdDate) {
            this.createdDate = createdDate;
        }

        public void setStockQuantity(final Double stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        /**
         * The primitive parameter cannot be null, unlike most setters here.
         */
        public void setQuantity(final float quantity) {
            this.quantity = quantity;
        }

        /**
         * Stores the caller's list itself, so later changes to that list also change what
         * getTotalUnits finds and what equals compares.
         */
        public void setDynamicUOM(final List<DynamicUOM> dynamicUOM) {
            this.dynamicUOM = dynamicUOM;
        }

        public void setPrices(final Prices prices) {
            this.prices = prices;
        }

        public void setPriceTotal(final Double priceTotal) {
            this.priceTotal = priceTotal;
        }

        public void setAmount(final Double amount) {
            this.amount = amount;
        }

        /**
         * Accepts null. A later call to getMinOQ(Integer) would then throw when it unboxes.
         */
        public void setMinOQ(final Float minOQ) {
            this.minOQ = minOQ;
        }

        public void setMaxOQ(final Float maxOQ) {
            this.maxOQ = maxOQ;
        }

        public String toString() {
            // Prints the raw minOQ and maxOQ via the no-arg getters, and prints the nested
            // DynamicUOM list and Prices through their own toString methods.
            return "GetTempCartItemsResponse.CartItem(productID=" + this.getProductID() + ", customerID=" + this.getCustomerID() + ", cartID=" + this.getCartID() + ", cartItemID=" + this.getCartItemID() + ", productCode=" + this.getProductCode() + ", price=" + this.getPrice() + ", companyPrice=" + this.getCompanyPrice() + ", productName=" + this.getProductName() + ", productDescription=" + this.getProductDescription() + ", customerCode=" + this.getCustomerCode() + ", productImage=" + this.getProductImage() + ", productThumbImage=" + this.getProductThumbImage() + ", uOMID=" + this.getUOMID() + ", unitName=" + this.getUnitName() + ", orderUnitName=" + this.getOrderUnitName() + ", orderUnitId=" + this.getOrderUnitId() + ", filterName=" + this.getFilterName() + ", productWeight=" + this.getProductWeight() + ", weightName=" + this.getWeightName() + ", weightDescription=" + this.getWeightDescription() + ", isPieceOrWeight=" + this.getIsPieceOrWeight() + ", isAvailable=" + this.getIsAvailable() + ", isSpecial=" + this.isSpecial() + ", isDiscountApplicable=" + this.getIsDiscountApplicable() + ", isCountrywideRewards=" + this.getIsCountrywideRewards() + ", isInvoiceComment=" + this.getIsInvoiceComment() + ", isUnloadComment=" + this.getIsUnloadComment() + ", isNoPantry=" + this.getIsNoPantry() + ", extDoc=" + this.getExtDoc() + ", runNo=" + this.getRunNo() + ", isGST=" + this.getIsGST() + ", packagingSequence=" + this.getPackagingSequence() + ", brand=" + this.getBrand() + ", supplier=" + this.getSupplier() + ", specialPrice=" + this.getSpecialPrice() + ", orderDate=" + this.getOrderDate() + ", createdDate=" + this.getCreatedDate() + ", stockQuantity=" + this.getStockQuantity() + ", quantity=" + this.getQuantity() + ", dynamicUOM=" + this.getDynamicUOM() + ", prices=" + this.getPrices() + ", priceTotal=" + this.getPriceTotal() + ", amount=" + this.getAmount() + ", minOQ=" + this.getMinOQ() + ", maxOQ=" + this.getMaxOQ() + ", prodCommentID=" + this.getProdCommentID() + ", BuyIn=" + this.isBuyIn() + ", ProductGroup=" + this.getProductGroup() + ", IsStatusIN=" + this.isIsStatusIN() + ", LastOrderUOMID=" + this.getLastOrderUOMID() + ", Volume=" + this.getVolume() + ")";
        }

        public Integer getProductID() {
            return this.productID;
        }

        public Integer getCustomerID() {
            return this.customerID;
        }

        public Integer getCartID() {
            return this.cartID;
        }

        public Integer getCartItemID() {
            return this.cartItemID;
        }

        public String getProductCode() {
            return this.productCode;
        }

        public Double getPrice() {
            return this.price;
        }

        public Double getCompanyPrice() {
            return this.companyPrice;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getProductDescription() {
            return this.productDescription;
        }

        public String getCustomerCode() {
            return this.customerCode;
        }

        public String getProductImage() {
            return this.productImage;
        }

        public String getProductThumbImage() {
            return this.productThumbImage;
        }

        public Integer getUOMID() {
            return this.uOMID;
        }

        public String getUnitName() {
            return this.unitName;
        }

        public String getOrderUnitName() {
            return this.orderUnitName;
        }

        public Integer getOrderUnitId() {
            return this.orderUnitId;
        }

        public String getFilterName() {
            return this.filterName;
        }

        public Double getProductWeight() {
            return this.productWeight;
        }

        /**
         * Returns the Object as deserialized, so callers must check its runtime type before
         * casting.
         */
        public Object getWeightName() {
            return this.weightName;
        }

        public Object getWeightDescription() {
            return this.weightDescription;
        }

        public Object getIsPieceOrWeight() {
            return this.isPieceOrWeight;
        }

        public Boolean getIsAvailable() {
            return this.isAvailable;
        }

        public boolean isSpecial() {
            return this.isSpecial;
        }

        public Boolean getIsDiscountApplicable() {
            return this.isDiscountApplicable;
        }

        public Boolean getIsCountrywideRewards() {
            return this.isCountrywideRewards;
        }

        public Boolean getIsInvoiceComment() {
            return this.isInvoiceComment;
        }

        public Boolean getIsUnloadComment() {
            return this.isUnloadComment;
        }

        public Boolean getIsNoPantry() {
            return this.isNoPantry;
        }

        public String getExtDoc() {
            return this.extDoc;
        }

        public String getRunNo() {
            return this.runNo;
        }

        public Boolean getIsGST() {
            return this.isGST;
        }

        public String getPackagingSequence() {
            return this.packagingSequence;
        }

        public String getBrand() {
            return this.brand;
        }

        public String getSupplier() {
            return this.supplier;
        }

        public Double getSpecialPrice() {
            return this.specialPrice;
        }

        public String getOrderDate() {
            return this.orderDate;
        }

        public String getCreatedDate() {
            return this.createdDate;
        }

        public Double getStockQuantity() {
            return this.stockQuantity;
        }

        /**
         * Returns the primitive, so a missing Quantity key reads as 0.0.
         */
        public float getQuantity() {
            return this.quantity;
        }

        /**
         * Returns the live list, not a copy. Edits through it affect getTotalUnits and equals.
         */
        public List<DynamicUOM> getDynamicUOM() {
            return this.dynamicUOM;
        }

        public Prices getPrices() {
            return this.prices;
        }

        public Double getPriceTotal() {
            return this.priceTotal;
        }

        public Double getAmount() {
            return this.amount;
        }

        /**
         * Overload without a unit: the raw Float, possibly null. Unlike getMinOQ(Integer), it
         * never unboxes or divides.
         */
        public Float getMinOQ() {
            return this.minOQ;
        }

        /**
         * Raw maxOQ as stored, possibly null.
         */
        public Float getMaxOQ() {
            return this.maxOQ;
        }
    }

    /**
     * One unit of measure offered for an item, with its id, description, how many base quantities
     * it holds, its price and flags. CartItem.getTotalUnits finds an entry by uOMID and reads
     * quantityPerUnit.
     */
    public class DynamicUOM implements Serializable {

        /**
         * Matched by value against the unit id passed to CartItem.getMinOQ(Integer) and
         * getMaxOQ(Integer).
         */
        @SerializedName("UOMID")
        @Expose
        private Integer uOMID;
        @SerializedName("UOMDesc")
        @Expose
        private String uOMDesc;
        /**
         * Divisor for the order limits. A null here makes those methods throw, and 0 makes them
         * return Infinity or NaN.
         */
        @SerializedName("QuantityPerUnit")
        @Expose
        private Double quantityPerUnit;
        /**
         * Primitive flags: a missing key reads as false.
         */
        @SerializedName("IsSpecial")
        @Expose
        private boolean isSpecial;
        @SerializedName("IsPromotional")
        @Expose
        private boolean isPromotional;
        @SerializedName("Price")
        @Expose
        private Double price;
        private Float CostPrice;

        protected boolean canEqual(final Object other) {
            return other instanceof DynamicUOM;
        }

        @Override
        public boolean equals(final Object o) {
            // Same field-by-field pattern as CartItem.equals, covering all seven fields in
            // declaration order.
            if (o == this) return true;
            if (!(o instanceof DynamicUOM)) return false;
            final DynamicUOM other = (DynamicUOM) o;
            // Calls canEqual on the other object, keeping the comparison symmetric when a subclass
            // overrides canEqual.
            if (!other.canEqual(this)) return false;
            final Object this$uOMID = this.getUOMID();
            final Object other$uOMID = other.getUOMID();
            if (this$uOMID == null ? other$uOMID != null : !this$uOMID.equals(other$uOMID)) return false;
            final Object this$uOMDesc = this.getUOMDesc();
            final Object other$uOMDesc = other.getUOMDesc();
            if (this$uOMDesc == null ? other$uOMDesc != null : !this$uOMDesc.equals(other$uOMDesc)) return false;
            final Object this$quantityPerUnit = this.getQuantityPerUnit();
            final Object other$quantityPerUnit = other.getQuantityPerUnit();
            if (this$quantityPerUnit == null ? other$quantityPerUnit != null : !this$quantityPerUnit.equals(other$quantityPerUnit))
                return false;
            // Both primitive flags must match exactly.
            if (this.isSpecial() != other.isSpecial()) return false;
            if (this.isPromotional() != other.isPromotional()) return false;
            final Object this$price = this.getPrice();
            final Object other$price = other.getPrice();
            if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
            final Object this$CostPrice = this.getCostPrice();
            final Object other$CostPrice = other.getCostPrice();
            if (this$CostPrice == null ? other$CostPrice != null : !this$CostPrice.equals(other$CostPrice))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash fold over the same seven fields as equals: booleans add 79 or 97 and nulls add
            // 0. With all boxed fields null and both flags false: 59, 3481, 205379, then
            // 205379*59+97 = 12117458, then 12117458*59+97 = 714930119, and the two remaining null
            // fields multiply the total by 59 twice, wrapping in int arithmetic.
            final int PRIME = 59;
            int result = 1;
            final Object $uOMID = this.getUOMID();
            result = result * PRIME + ($uOMID == null ? 0 : $uOMID.hashCode());
            final Object $uOMDesc = this.getUOMDesc();
            result = result * PRIME + ($uOMDesc == null ? 0 : $uOMDesc.hashCode());
            final Object $quantityPerUnit = this.getQuantityPerUnit();
            result = result * PRIME + ($quantityPerUnit == null ? 0 : $quantityPerUnit.hashCode());
            result = result * PRIME + (this.isSpecial() ? 79 : 97);
            result = result * PRIME + (this.isPromotional() ? 79 : 97);
            final Object $price = this.getPrice();
            result = result * PRIME + ($price == null ? 0 : $price.hashCode());
            final Object $CostPrice = this.getCostPrice();
            result = result * PRIME + ($CostPrice == null ? 0 : $CostPrice.hashCode());
            return result;
        }

        public void setUOMID(final Integer uOMID) {
            this.uOMID = uOMID;
        }

        public void setUOMDesc(final String uOMDesc) {
            this.uOMDesc = uOMDesc;
        }

        public void setQuantityPerUnit(final Double quantityPerUnit) {
            this.quantityPerUnit = quantityPerUnit;
        }

        public void setSpecial(final boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        public void setPromotional(final boolean isPromotional) {
            this.isPromotional = isPromotional;
        }

        public void setPrice(final Double price) {
            this.price = price;
        }

        /**
         * The only way to set CostPrice when Gson skips unannotated fields.
         */
        public void setCostPrice(final Float CostPrice) {
            this.CostPrice = CostPrice;
        }

        public String toString() {
            return "GetTempCartItemsResponse.DynamicUOM(uOMID=" + this.getUOMID() + ", uOMDesc=" + this.getUOMDesc() + ", quantityPerUnit=" + this.getQuantityPerUnit() + ", isSpecial=" + this.isSpecial() + ", isPromotional=" + this.isPromotional() + ", price=" + this.getPrice() + ", CostPrice=" + this.getCostPrice() + ")";
        }

        public Integer getUOMID() {
            return this.uOMID;
        }

        public String getUOMDesc() {
            return this.uOMDesc;
        }

        /**
         * Read by CartItem.getTotalUnits and returned there without a null check.
         */
        public Double getQuantityPerUnit() {
            return this.quantityPerUnit;
        }

        public boolean isSpecial() {
            return this.isSpecial;
        }

        public boolean isPromotional() {
            return this.isPromotional;
        }

        public Double getPrice() {
            return this.price;
        }

        public Float getCostPrice() {
            return this.CostPrice;
        }
    }

    /**
     * Price details attached to one cart item: the price, two flags, an unannotated cost price and
     * a unit id. equals, hashCode and toString cover all five fields.
     */
    public class Prices implements Serializable {

        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("IsSpecial")
        @Expose
        private boolean isSpecial;
        @SerializedName("IsPromotional")
        @Expose
        private boolean isPromotional;
        private Float CostPrice;

        /**
         * Returns the primitive field declared further down, which is 0 until set.
         */
        public int getUOMID() {
            return UOMID;
        }

        public void setUOMID(int UOMID) {
            this.UOMID = UOMID;
        }

        /**
         * Primitive int with no annotation. It defaults to 0, so an unset id cannot be told apart
         * from an id of 0.
         */
        private int UOMID;

        protected boolean canEqual(final Object other) {
            return other instanceof Prices;
        }

        @Override
        public boolean equals(final Object o) {
            // Same equality pattern as the other classes: same reference, then type, then canEqual
            // on the other object, then each field.
            if (o == this) return true;
            if (!(o instanceof Prices)) return false;
            final Prices other = (Prices) o;
            if (!other.canEqual(this)) return false;
            final Object this$price = this.getPrice();
            final Object other$price = other.getPrice();
            if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
            if (this.isSpecial() != other.isSpecial()) return false;
            if (this.isPromotional() != other.isPromotional()) return false;
            final Object this$CostPrice = this.getCostPrice();
            final Object other$CostPrice = other.getCostPrice();
            if (this$CostPrice == null ? other$CostPrice != null : !this$CostPrice.equals(other$CostPrice))
                return false;
            // Primitive int, compared with !=.
            if (this.getUOMID() != other.getUOMID()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash fold over the five fields. With price null, both flags false, CostPrice null
            // and UOMID 0: 59, 3481+97 = 3578, 3578*59+97 = 211199, 211199*59+0 = 12460741, then
            // 12460741*59+0 = 735183719.
            final int PRIME = 59;
            int result = 1;
            final Object $price = this.getPrice();
            result = result * PRIME + ($price == null ? 0 : $price.hashCode());
            result = result * PRIME + (this.isSpecial() ? 79 : 97);
            result = result * PRIME + (this.isPromotional() ? 79 : 97);
            final Object $CostPrice = this.getCostPrice();
            result = result * PRIME + ($CostPrice == null ? 0 : $CostPrice.hashCode());
            // The int is added directly, so UOMID 0 contributes nothing beyond the multiplication.
            result = result * PRIME + this.getUOMID();
            return result;
        }

        public void setPrice(final Double price) {
            this.price = price;
        }

        public void setSpecial(final boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        public void setPromotional(final boolean isPromotional) {
            this.isPromotional = isPromotional;
        }

        public void setCostPrice(final Float CostPrice) {
            this.CostPrice = CostPrice;
        }

        public String toString() {
            return "GetTempCartItemsResponse.Prices(price=" + this.getPrice() + ", isSpecial=" + this.isSpecial() + ", isPromotional=" + this.isPromotional() + ", CostPrice=" + this.getCostPrice() + ", UOMID=" + this.getUOMID() + ")";
        }

        public Double getPrice() {
            return this.price;
        }

        public boolean isSpecial() {
            return this.isSpecial;
        }

        public boolean isPromotional() {
            return this.isPromotional;
        }

        public Float getCostPrice() {
            return this.CostPrice;
        }
    }

    /**
     * Body of the reply: the list of cart items and the cart total. Both are taken as sent;
     * nothing here sums the items to check the total.
     */
    public class Result implements Serializable {

        /**
         * Null when the CartItems key is absent, as opposed to an empty list when the reply sends
         * [].
         */
        @SerializedName("CartItems")
        @Expose
        private List<CartItem> cartItems = null;
        /**
         * Boxed Double, null when missing. It is independent of the items' priceTotal values.
         */
        @SerializedName("CartTotal")
        @Expose
        private Double cartTotal;

        protected boolean canEqual(final Object other) {
            return other instanceof Result;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Result)) return false;
            final Result other = (Result) o;
            // canEqual is asked of the other object so a subclass can refuse equality
            // symmetrically.
            if (!other.canEqual(this)) return false;
            final Object this$cartItems = this.getCartItems();
            final Object other$cartItems = other.getCartItems();
            // List.equals compares items pairwise in order with CartItem.equals, so the same items
            // in another order are unequal.
            if (this$cartItems == null ? other$cartItems != null : !this$cartItems.equals(other$cartItems))
                return false;
            final Object this$cartTotal = this.getCartTotal();
            final Object other$cartTotal = other.getCartTotal();
            if (this$cartTotal == null ? other$cartTotal != null : !this$cartTotal.equals(other$cartTotal))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Two-field fold: with both fields null the result is 1*59+0 = 59, then 59*59+0 =
            // 3481.
            final int PRIME = 59;
            int result = 1;
            final Object $cartItems = this.getCartItems();
            result = result * PRIME + ($cartItems == null ? 0 : $cartItems.hashCode());
            final Object $cartTotal = this.getCartTotal();
            result = result * PRIME + ($cartTotal == null ? 0 : $cartTotal.hashCode());
            return result;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show up in getCartItems,
         * equals and hashCode.
         */
        public void setCartItems(final List<CartItem> cartItems) {
            this.cartItems = cartItems;
        }

        public void setCartTotal(final Double cartTotal) {
            this.cartTotal = cartTotal;
        }

        public String toString() {
            // Prints every CartItem in full through CartItem.toString.
            return "GetTempCartItemsResponse.Result(cartItems=" + this.getCartItems() + ", cartTotal=" + this.getCartTotal() + ")";
        }

        /**
         * Returns the stored list itself or null, so callers must handle null before iterating.
         */
        public List<CartItem> getCartItems() {
            return this.cartItems;
        }

        public Double getCartTotal() {
            return this.cartTotal;
        }
    }

}
