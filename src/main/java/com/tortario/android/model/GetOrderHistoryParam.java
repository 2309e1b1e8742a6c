/*
 * Holds one nullable customer ID as a mutable request value. Its equals, hashCode and toString all
 * read the ID through the getter, and two instances are equal exactly when both IDs are null or
 * the two IDs are equal.
 */
package com.tortario.android.model;

public class GetOrderHistoryParam {

    Integer CustomerID;

    protected boolean canEqual(final Object other) {
        return other instanceof GetOrderHistoryParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetOrderHistoryParam)) return false;
        final GetOrderHistoryParam other = (GetOrderHistoryParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$CustomerID = this.getCustomerID();
        final Object other$CustomerID = other.getCustomerID();
        if (this$CustomerID == null ? other$CustomerID != null : !this$CustomerID.equals(other$CustomerID))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $CustomerID = this.getCustomerID();
        // The hash starts from 1 and adds the ID's hash, or 0 for null. An ID of 5 gives 1*59+5 =
        // 64, and a null ID gives 59. Calling the setter changes this value, so an instance used
        // as a hash key must not be changed while it is stored.
        result = result * PRIME + ($CustomerID == null ? 0 : $CustomerID.hashCode());
        return result;
    }

    public void setCustomerID(final Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String toString() {
        return "GetOrderHistoryParam(CustomerID=" + this.getCustomerID() + ")";
    }

    public Integer getCustomerID() {
        return this.CustomerID;
    }


}
