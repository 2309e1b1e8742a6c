/*
 * Holds the product, customer and rep-user flag for a product-detail lookup as mutable fields.
 * Both IDs are nullable boxed Integers, and the flag is a primitive that defaults to false.
 * Equality and hashing compare all three values in declaration order.
 */
package com.tortario.android.model;

public class GetProductDetailParam {

    Integer productID;
    Integer CustomerID;
    boolean IsRepUser;

    protected boolean canEqual(final Object other) {
        return other instanceof GetProductDetailParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetProductDetailParam)) return false;
        final GetProductDetailParam other = (GetProductDetailParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$productID = this.getProductID();
        final Object other$productID = other.getProductID();
        if (this$productID == null ? other$productID != null : !this$productID.equals(other$productID))
            return false;
        final Object this$CustomerID = this.getCustomerID();
        final Object other$CustomerID = other.getCustomerID();
        if (this$CustomerID == null ? other$CustomerID != null : !this$CustomerID.equals(other$CustomerID))
            return false;
        // The primitive flag is compared with != because it cannot be null.
        if (this.isIsRepUser() != other.isIsRepUser()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $productID = this.getProductID();
        result = result * PRIME + ($productID == null ? 0 : $productID.hashCode());
        final Object $CustomerID = this.getCustomerID();
        result = result * PRIME + ($CustomerID == null ? 0 : $CustomerID.hashCode());
        // True adds 79 and false adds 97, so the flag changes the hash even when both IDs are
        // null. For productID 10, CustomerID 3 and a true flag: 1*59+10 = 69, then 69*59+3 = 4074,
        // then 4074*59+79 = 240445.
        result = result * PRIME + (this.isIsRepUser() ? 79 : 97);
        return result;
    }

    public void setCustomerID(final Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setIsRepUser(final boolean IsRepUser) {
        this.IsRepUser = IsRepUser;
    }

    public void setProductID(final Integer productID) {
        this.productID = productID;
    }

    public String toString() {
        return "GetProductDetailParam(productID=" + this.getProductID() + ", CustomerID=" + this.getCustomerID() + ", IsRepUser=" + this.isIsRepUser() + ")";
    }

    public Integer getCustomerID() {
        return this.CustomerID;
    }

    public Integer getProductID() {
        return this.productID;
    }

    public boolean isIsRepUser() {
        return this.IsRepUser;
    }

}
