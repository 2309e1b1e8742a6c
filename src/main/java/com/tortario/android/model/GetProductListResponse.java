/*
 * Gson-mapped model of a product-list response: a response code and message wrap a Result, which
 * holds a page of Product entries plus paging totals and a saved-order value. Each Product carries
 * its catalogue fields, a WeeklySales block, a single Prices block and an optional list of
 * DynamicUOM alternatives. getMinOQ, getMaxOQ and getMargin read that DynamicUOM list when it is
 * present. Otherwise they fall back to a factor of 1 or to Prices. The nested types are non-static
 * inner classes, so each instance keeps a hidden reference to the enclosing response object.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class GetProductListResponse implements Serializable
{
    @SerializedName("ResponseCode")
    @Expose
    public String responseCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Result")
    @Expose
    public Result result;

    /**
     * One unit-of-measure option for a product, with its own price and its pack size in base
     * units; Product.getTotalUnits looks entries up by UOMID.
     */
    @Data
    public class DynamicUOM implements Serializable {

        @SerializedName("UOMID")
        @Expose
        private Integer uOMID;
        @SerializedName("UOMDesc")
        @Expose
        private String uOMDesc;
        @SerializedName("QuantityPerUnit")
        @Expose
        private Float quantityPerUnit;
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

        public Integer getUOMID() {
            return uOMID;
        }

        public String getUOMDesc() {
            return uOMDesc;
        }

        public Float getQuantityPerUnit() {
            return quantityPerUnit;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        public boolean isPromotional() {
            return isPromotional;
        }

        public Double getPrice() {
            return price;
        }

        public Float getCostPrice() {
            return CostPrice;
        }
    }

    /**
     * Single price block used by getMargin when a product has no DynamicUOM list.
     */
    @Data
    public class Prices implements Serializable
    {
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("IsSpecial")
        @Expose
        private boolean isSpecial;
        @SerializedName("IsPromotional")
        @Expose
        private boolean isPromotional;
        private float CostPrice;
        private int UOMID;
        private String UOMDesc;
        private float QuantityPerUnit;

        public Double getPrice() {
            return price;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        public boolean isPromotional() {
            return isPromotional;
        }

        public float getCostPrice() {
            return CostPrice;
        }

        public int getUOMID() {
            return UOMID;
        }

        public String getUOMDesc() {
            return UOMDesc;
        }

        public float getQuantityPerUnit() {
            return QuantityPerUnit;
        }
    }

    /**
     * One page of results; totalResults and totalPages are boxed and stay null if the JSON omits
     * them.
     */
    @Data
    public class Result implements Serializable
    {
        @SerializedName("products")
        @Expose
        public List<Product> products = null;
        @SerializedName("TotalResults")
        @Expose
        public Integer totalResults;
        @SerializedName("TotalPages")
        @Expose
        public Integer totalPages;
        @SerializedName("SavedOrder")
        @Expose
        public Integer savedOrder;

        public List<Product> getProducts() {
            return products;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public Integer getSavedOrder() {
            return savedOrder;
        }

    }

    @Data
    public class Product implements Serializable
    {
        /**
         * Boxed and unannotated, so it is null unless set in code or matched by exact field name.
         */
        public Integer PantryListID;
        @SerializedName("ProductID")
        @Expose
        public int productID;
        @SerializedName("CategoryID")
        @Expose
        public int categoryID;
        @SerializedName("FilterID")
        @Expose
        public int filterID;
        @SerializedName("UOMID")
        @Expose
        public int uOMID;
        @SerializedName("ProductCount")
        @Expose
        public int productCount;
        @SerializedName("ProductName")
        @Expose
        public String productName;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;
        @SerializedName("MainCategoryName")
        @Expose
        public String mainCategoryName;
        @SerializedName("FilterName")
        @Expose
        public String filterName;
        @SerializedName("UOMDesc")
        @Expose
        public String uOMDesc;
        /**
         * Typed as Object, so Gson produces whatever JSON shape arrives: a string, a number, a map
         * or a list.
         */
        @SerializedName("ProductComment")
        @Expose
        public Object productComment;
        @SerializedName("Price")
        @Expose
        public Double price;
        @SerializedName("CompanyPrice")
        @Expose
        public Float companyPrice;
        @SerializedName("SpecialPrice")
        @Expose
        public Float specialPrice;
        @SerializedName("Description")
        @Expose
        public String description;
        @SerializedName("ProductCode")
        @Expose
        public String productCode;
        @SerializedName("ProductImage")
        @Expose
        public String productImage;
        @SerializedName("ProductImageThumb")
        @Expose
        public String productImageThumb;
        @SerializedName("UnitId")
        @Expose
        public Integer unitId;
        @SerializedName("UnitName")
        @Expose
        private String unitName;
        @SerializedName("Quantity")
        @Expose
        public float quantity;
        @SerializedName("IsActive")
        @Expose
        public Boolean isActive;
        @SerializedName("IsAvailable")
        @Expose
        public Boolean isAvailable;
        @SerializedName("IsSpecial")
        @Expose
        public boolean isSpecial;
        @SerializedName("IsManagerApproved")
        @Expose
        public Boolean isManagerApproved;
        @SerializedName("IsGST")
        @Expose
        public Boolean isGST;
        @SerializedName("IsCountrywideRewards")
        @Expose
        public Boolean isCountrywideRewards;
        @SerializedName("Brand")
        @Expose
        public String brand;
        @SerializedName("Supplier")
        @Expose
        public String supplier;
        @SerializedName("IsSpecialCategory")
        @Expose
        public Boolean isSpecialCategory;
        @SerializedName("StockQuantity")
        @Expose
        public Float stockQuantity;
        /**
         * Null when the response has no "WeeklySales" object; getWeeklySales passes that null
         * through.
         */
        @SerializedName("WeeklySales")
        @Expose
        private WeeklySales weeklySales;
        @SerializedName("IsInPantry")
        @Expose
        public Boolean isInPantry;
        @SerializedName("IsInCart")
        @Expose
        public Boolean isInCart;
        /**
         * When non-null, this list takes precedence over prices in getMargin and supplies the
         * divisors used by getMinOQ and getMaxOQ.
         */
        @SerializedName("DynamicUOM")
        @Expose
        private List<DynamicUOM> dynamicUOM = null;
        @SerializedName("Prices")
        @Expose
        private Prices prices ;
        public boolean isSelected;
        public Double amount;
        private boolean isProductDescVisible = false;
        public boolean isNoPantry;
        /**
         * Starts at -1, which is never a valid list index, so a caller can tell when no DynamicUOM
         * entry has been picked.
         */
        private int selectedDynamicUOMPosition = -1;
        private int PantryItemID;
        @SerializedName("MinOQ")
        @Expose
        public Float minOQ;

        /**
         * Converts the base-unit minimum order quantity into the given UOM; for example minOQ 12
         * with a matching quantityPerUnit of 6 gives 2.0, and an unmatched id divides by 1 and
         * returns 12. A null minOQ or a null matched quantityPerUnit throws NullPointerException
         * on unboxing.
         */
        public Float getMinOQ(Integer savedUOM) {
            return minOQ / getTotalUnits(savedUOM);
        }

        /**
         * Same conversion as getMinOQ(Integer) but for maxOQ: maxOQ 24 and quantityPerUnit 6 give
         * 4.0; a quantityPerUnit of 0 yields Infinity because the division is in float.
         */
        public Float getMaxOQ(Integer savedUOM) {
            return maxOQ / getTotalUnits(savedUOM);
        }

        // Quantity per unit of the dynamic UOM with the given id, or 1 if none matches
        private Float getTotalUnits(Integer id) {
            // A null list and an id with no match both reach the fallback of 1, leaving the
            // quantity unchanged.
            if (dynamicUOM != null) {
                for (int i = 0; i < dynamicUOM.size(); i++) {
                    // Objects.equals compares boxed ids by value rather than by reference, and a
                    // null id matches an entry whose UOMID is also null; with duplicate ids the
                    // first entry in list order wins.
                    if (Objects.equals(dynamicUOM.get(i).getUOMID(), id)) {
                        return dynamicUOM.get(i).getQuantityPerUnit();
                    }
                }
            }
            return 1f;
        }

        /**
         * Declared after the methods that read it; Java field order does not matter here, and Gson
         * maps it from "MaxOQ" like the rest.
         */
        @SerializedName("MaxOQ")
        @Expose
        public Float maxOQ;
        /**
         * These four fields have no annotations; with the default Gson setup they are matched by
         * their exact field names, for example "BuyIn" or "LastOrderUOMID".
         */
        public boolean BuyIn;
        private String ProductGroup;
        private boolean IsStatusIN;
        private int LastOrderUOMID;

        public Integer getPantryListID() {
            return PantryListID;
        }

        public int getProductID() {
            return productID;
        }

        public int getCategoryID() {
            return categoryID;
        }

        public int getFilterID() {
            return filterID;
        }

        public int getUOMID() {
            return uOMID;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductName() {
            return productName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public String getFilterName() {
            return filterName;
        }

        public String getUOMDesc() {
            return uOMDesc;
        }

        public Object getProductComment() {
            return productComment;
        }

        public Double getPrice() {
            return price;
        }

        public Float getCompanyPrice() {
            return companyPrice;
        }

        public Float getSpecialPrice() {
            return specialPrice;
        }

        public String getDescription() {
            return description;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductImageThumb() {
            return productImageThumb;
        }

        public Integer getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public float getQuantity() {
            return quantity;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public Boolean getIsAvailable() {
            return isAvailable;
        }

        public boolean isSpecial() {
            return isSpecial;
        }

        public Boolean getIsManagerApproved() {
            return isManagerApproved;
        }

        public Boolean getIsGST() {
            return isGST;
        }

        public Boolean getIsCountrywideRewards() {
            return isCountrywideRewards;
        }

        public String getBrand() {
            return brand;
        }

        public String getSupplier() {
            return supplier;
        }

        public Boolean getIsSpecialCategory() {
            return isSpecialCategory;
        }

        public Float getStockQuantity() {
            return stockQuantity;
        }

        public WeeklySales getWeeklySales() {
            return weeklySales;
        }

        public Boolean getIsInPantry() {
            return isInPantry;
        }

        public Boolean getIsInCart() {
            return isInCart;
        }

        public List<DynamicUOM> getDynamicUOM() {
            return dynamicUOM;
        }

        public Prices getPrices() {
            return prices;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public Double getAmount() {
            return amount;
        }

        public boolean isProductDescVisible() {
            return isProductDescVisible;
        }

        public boolean isNoPantry() {
            return isNoPantry;
        }

        public int getSelectedDynamicUOMPosition() {
            return selectedDynamicUOMPosition;
        }

        public int getPantryItemID() {
            return PantryItemID;
        }

        public Float getMinOQ() {
            return minOQ;
        }

        public Float getMaxOQ() {
            return maxOQ;
        }

        public boolean isBuyIn() {
            return BuyIn;
        }

        public String getProductGroup() {
            return ProductGroup;
        }

        public boolean isIsStatusIN() {
            return IsStatusIN;
        }

        public int getLastOrderUOMID() {
            return LastOrderUOMID;
        }

        /**
         * Returns the gross margin as a percentage of selling price: (price - cost) / price * 100.
         * For example, price 10.0 and cost 7.5 give 25.0.
         */
        public double getMargin(int selectedPostion) {
            double margin;
            // A non-null list is used even when it is empty, so selectedPostion must be a valid
            // index; the -1 default of selectedDynamicUOMPosition or an empty list throws
            // IndexOutOfBoundsException.
            if (getDynamicUOM() != null) {
                // The Double price and the Float cost are unboxed and combined in double
                // arithmetic; a price of 0 gives Infinity or NaN instead of an exception.
                margin = ((getDynamicUOM().get(selectedPostion).getPrice() - getDynamicUOM().get(selectedPostion).getCostPrice()) / getDynamicUOM().get(selectedPostion).getPrice()) * 100;
            } else {
                // Fallback when no DynamicUOM list exists; prices must be non-null here, and
                // CostPrice defaults to 0 if unset, giving a margin of 100.
                margin = ((getPrices().getPrice() - getPrices().getCostPrice()) / getPrices().getPrice()) * 100;
            }
            return margin;
        }
    }

    /**
     * Sixteen boxed weekly sales figures, each mapped from its own "WeekNSales" key; any week
     * missing from the JSON stays null, so callers summing them must check each value.
     */
    @Data
    public class WeeklySales implements Serializable
    {
        @SerializedName("Week1Sales")
        @Expose
        private Double week1Sales;
        @SerializedName("Week2Sales")
        @Expose
        private Double week2Sales;
        @SerializedName("Week3Sales")
        @Expose
        private Double week3Sales;
        @SerializedName("Week4Sales")
        @Expose
        private Double week4Sales;
        @SerializedName("Week5Sales")
        @Expose
        private Double week5Sales;
        @SerializedName("Week6Sales")
        @Expose
        private Double week6Sales;
        @SerializedName("Week7Sales")
        @Expose
        private Double week7Sales;
        @SerializedName("Week8Sales")
        @Expose
        private Double week8Sales;
        @SerializedName("Week9Sales")
        @Expose
        private Double week9Sales;
        @SerializedName("Week10Sales")
        @Expose
        private Double week10Sales;
        @SerializedName("Week11Sales")
        @Expose
        private Double week11Sales;
        @SerializedName("Week12Sales")
        @Expose
        private Double week12Sales;
        @SerializedName("Week13Sales")
        @Expose
        private Double week13Sales;
        @SerializedName("Week14Sales")
        @Expose
        private Double week14Sales;
        @SerializedName("Week15Sales")
        @Expose
        private Double week15Sales;
        @SerializedName("Week16Sales")
        @Expose
        private Double week16Sales;

        /**
         * Each accessor returns its boxed field as is; arithmetic on a null week would throw
         * during unboxing.
         */
        public Double getWeek1Sales() {
            return week1Sales;
        }

        public Double getWeek2Sales() {
            return week2Sales;
        }

        public Double getWeek3Sales() {
            return week3Sales;
        }

        public Double getWeek4Sales() {
            return week4Sales;
        }

        public Double getWeek5Sales() {
            return week5Sales;
        }

        public Double getWeek6Sales() {
            return week6Sales;
        }

        public Double getWeek7Sales() {
            return week7Sales;
        }

        public Double getWeek8Sales() {
            return week8Sales;
        }

        public Double getWeek9Sales() {
            return week9Sales;
        }

        public Double getWeek10Sales() {
            return week10Sales;
        }

        public Double getWeek11Sales() {
            return week11Sales;
        }

        public Double getWeek12Sales() {
            return week12Sales;
        }

        public Double getWeek13Sales() {
            return week13Sales;
        }

        public Double getWeek14Sales() {
            return week14Sales;
        }

        public Double getWeek15Sales() {
            return week15Sales;
        }

        public Double getWeek16Sales() {
            return week16Sales;
        }

    }

}
