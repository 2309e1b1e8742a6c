/*
 * Holds one nullable customer ID for a pantry request as a mutable value. Equality, hashing and
 * toString all read it through the getter, so two instances are equal exactly when both IDs are
 * null or the two IDs are equal.
 */
package com.tortario.android.model;

public class GetRepCustomerPantryParam {

    Integer customerID;

    protected boolean canEqual(final Object other) {
        return other instanceof GetRepCustomerPantryParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetRepCustomerPantryParam)) return false;
        final GetRepCustomerPantryParam other = (GetRepCustomerPantryParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$customerID = this.getCustomerID();
        final Object other$customerID = other.getCustomerID();
        if (this$customerID == null ? other$customerID != null : !this$customerID.equals(other$customerID))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customerID = this.getCustomerID();
        // A null ID adds 0 and gives 59. An ID of 12 gives 1*59+12 = 71. Changing the ID with
        // setCustomerID changes the hash, so do not do that while the instance is a hash key.
        result = result * PRIME + ($customerID == null ? 0 : $customerID.hashCode());
        return result;
    }

    public void setCustomerID(final Integer customerID) {
        this.customerID = customerID;
    }

    public String toString() {
        return "GetRepCustomerPantryParam(customerID=" + this.getCustomerID() + ")";
    }

    public Integer getCustomerID() {
        return this.customerID;
    }

}
