/*
 * Carries the filters and paging for a product-list query as ten mutable fields, all settable
 * after construction. The Integer and String fields stay null until set, and the two boolean flags
 * start false. equals and hashCode compare every field in declaration order, and toString prints
 * them all in that same order.
 */
package com.tortario.android.model;

public class GetProductListParam {

    /**
     * CustomerID and listCustomerId are separate fields, and both take part in equality. Two
     * queries with the same CustomerID but different listCustomerId values are not equal.
     */
    Integer CustomerID;
    Integer MainCategoryID;
    Integer SubCategoryID;
    Integer FilterID;
    /**
     * This value is compared with String.equals, so case and surrounding spaces matter. A null and
     * an empty string do not match.
     */
    String Searchtext;
    boolean IsSpecial;
    /**
     * PageSize and PageIndex are boxed Integers, so an unset value stays null rather than 0.
     * Callers that read them as int must handle null first.
     */
    Integer PageSize;
    Integer PageIndex;
    boolean IsRepUser;
    Integer listCustomerId;

    protected boolean canEqual(final Object other) {
        return other instanceof GetProductListParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetProductListParam)) return false;
        final GetProductListParam other = (GetProductListParam) o;
        // The other object's canEqual is consulted so a subclass that overrides canEqual can
        // refuse equality in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$CustomerID = this.getCustomerID();
        final Object other$CustomerID = other.getCustomerID();
        if (this$CustomerID == null ? other$CustomerID != null : !this$CustomerID.equals(other$CustomerID))
            return false;
        final Object this$MainCategoryID = this.getMainCategoryID();
        final Object other$MainCategoryID = other.getMainCategoryID();
        if (this$MainCategoryID == null ? other$MainCategoryID != null : !this$MainCategoryID.equals(other$MainCategoryID))
            return false;
        final Object this$SubCategoryID = this.getSubCategoryID();
        final Object other$SubCategoryID = other.getSubCategoryID();
        if (this$SubCategoryID == null ? other$SubCategoryID != null : !this$SubCategoryID.equals(other$SubCategoryID))
            return false;
        final Object this$FilterID = this.getFilterID();
        final Object other$FilterID = other.getFilterID();
        if (this$FilterID == null ? other$FilterID != null : !this$FilterID.equals(other$FilterID)) return false;
        final Object this$Searchtext = this.getSearchtext();
        final Object other$Searchtext = other.getSearchtext();
        if (this$Searchtext == null ? other$Searchtext != null : !this$Searchtext.equals(other$Searchtext))
            return false;
        // The flags are primitives, so they are compared with !=, and no null case can arise.
        if (this.isIsSpecial() != other.isIsSpecial()) return false;
        final Object this$PageSize = this.getPageSize();
        final Object other$PageSize = other.getPageSize();
        if (this$PageSize == null ? other$PageSize != null : !this$PageSize.equals(other$PageSize)) return false;
        final Object this$PageIndex = this.getPageIndex();
        final Object other$PageIndex = other.getPageIndex();
        if (this$PageIndex == null ? other$PageIndex != null : !this$PageIndex.equals(other$PageIndex)) return false;
        if (this.isIsRepUser() != other.isIsRepUser()) return false;
        final Object this$listCustomerId = this.getListCustomerId();
        final Object other$listCustomerId = other.getListCustomerId();
        if (this$listCustomerId == null ? other$listCustomerId != null : !this$listCustomerId.equals(other$listCustomerId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // With the first five fields null, the running value is 59^5 = 714924299. The next
        // multiply by 59 already passes Integer.MAX_VALUE and wraps around. The wrap is harmless
        // because equal objects still produce the same sequence and the same result.
        final Object $CustomerID = this.getCustomerID();
        result = result * PRIME + ($CustomerID == null ? 0 : $CustomerID.hashCode());
        final Object $MainCategoryID = this.getMainCategoryID();
        result = result * PRIME + ($MainCategoryID == null ? 0 : $MainCategoryID.hashCode());
        final Object $SubCategoryID = this.getSubCategoryID();
        result = result * PRIME + ($SubCategoryID == null ? 0 : $SubCategoryID.hashCode());
        final Object $FilterID = this.getFilterID();
        result = result * PRIME + ($FilterID == null ? 0 : $FilterID.hashCode());
        final Object $Searchtext = this.getSearchtext();
        result = result * PRIME + ($Searchtext == null ? 0 : $Searchtext.hashCode());
        // Each boolean adds 79 when true and 97 when false. Two queries that differ only in
        // IsSpecial therefore hash differently.
        result = result * PRIME + (this.isIsSpecial() ? 79 : 97);
        final Object $PageSize = this.getPageSize();
        result = result * PRIME + ($PageSize == null ? 0 : $PageSize.hashCode());
        final Object $PageIndex = this.getPageIndex();
        result = result * PRIME + ($PageIndex == null ? 0 : $PageIndex.hashCode());
        result = result * PRIME + (this.isIsRepUser() ? 79 : 97);
        final Object $listCustomerId = this.getListCustomerId();
        result = result * PRIME + ($listCustomerId == null ? 0 : $listCustomerId.hashCode());
        return result;
    }

    public void setCustomerID(final Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setFilterID(final Integer FilterID) {
        this.FilterID = FilterID;
    }

    public void setIsRepUser(final boolean IsRepUser) {
        this.IsRepUser = IsRepUser;
    }

    public void setIsSpecial(final boolean IsSpecial) {
        this.IsSpecial = IsSpecial;
    }

    /**
     * Like every setter here, this one mutates in place and so changes equals and hashCode. Do not
     * change an instance while it sits in a HashSet or serves as a HashMap key.
     */
    public void setListCustomerId(final Integer listCustomerId) {
        this.listCustomerId = listCustomerId;
    }

    public void setMainCategoryID(final Integer MainCategoryID) {
        this.MainCategoryID = MainCategoryID;
    }

    public void setPageIndex(final Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(final Integer PageSize) {
        this.PageSize = PageSize;
    }

    public void setSearchtext(final String Searchtext) {
        this.Searchtext = Searchtext;
    }

    public void setSubCategoryID(final Integer SubCategoryID) {
        this.SubCategoryID = SubCategoryID;
    }

    public String toString() {
        // Prints Searchtext as it is, with no quoting. A null search and the text "null" look the
        // same in this output.
        return "GetProductListParam(CustomerID=" + this.getCustomerID() + ", MainCategoryID=" + this.getMainCategoryID() + ", SubCategoryID=" + this.getSubCategoryID() + ", FilterID=" + this.getFilterID() + ", Searchtext=" + this.getSearchtext() + ", IsSpecial=" + this.isIsSpecial() + ", PageSize=" + this.getPageSize() + ", PageIndex=" + this.getPageIndex() + ", IsRepUser=" + this.isIsRepUser() + ", listCustomerId=" + this.getListCustomerId() + ")";
    }

    public Integer getCustomerID() {
        return this.CustomerID;
    }

    public Integer getMainCategoryID() {
        return this.MainCategoryID;
    }

    public Integer getSubCategoryID() {
        return this.SubCategoryID;
    }

    public Integer getFilterID() {
        return this.FilterID;
    }

    public String getSearchtext() {
        return this.Searchtext;
    }

    public boolean isIsSpecial() {
        return this.IsSpecial;
    }

    public Integer getPageSize() {
        return this.PageSize;
    }

    public Integer getPageIndex() {
        return this.PageIndex;
    }

    public boolean isIsRepUser() {
        return this.IsRepUser;
    }

    public Integer getListCustomerId() {
        return this.listCustomerId;
    }

}
