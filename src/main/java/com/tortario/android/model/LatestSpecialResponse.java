/*
 * Holds a JSON reply listing products on special, laid out for Gson to fill. The outer object
 * carries a response code, a message and a Result; the Result holds a page of LatestSpecial items
 * plus total counts; each item may carry one Prices object and a list of DynamicUOM entries. Each
 * class pairs plain setters and getters with value-based equals and hashCode that walk the same
 * fields in the same order, and a toString that prints them. Any field added to a class therefore
 * has to be added to all three methods. All nested types are inner (non-static) classes, and all
 * of them, like the outer class, implement Serializable.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope of the reply. Gson writes these three fields directly by reflection rather
 * than through the setters, so the setters only matter to code that builds or edits an object by
 * hand.
 */
public class LatestSpecialResponse implements Serializable {
@Expose
@SerializedName("ResponseCode")
private String responseCode;
@Expose
@SerializedName("Message")
private String message;
/**
 * Stays null when the reply has no Result key or that key is JSON null. A caller reading
 * getResult().getLatestSpecials() has to check both levels before using the list.
 */
@Expose
@SerializedName("Result")
private Result result;

public void setResponseCode(String responseCode) {
this.responseCode = responseCode;
}

public void setMessage(String message) {
this.message = message;
}

public void setResult(Result result) {
this.result = result;
}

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
 * A subclass that adds state can override this to return false. Because equals checks it from the
 * other side, both objects must accept each other before any field is compared, which keeps equals
 * symmetric.
 */
protected boolean canEqual(Object other) {
return other instanceof LatestSpecialResponse;
}

@Override
public String toString() {
return "LatestSpecialResponse(responseCode=" + this.getResponseCode() + ", message=" + this.getMessage() + ", result=" + this.getResult() + ")";
}

@Override
public boolean equals(Object o) {
// A reference to itself matches at once. The instanceof test on the next line also rejects null,
// so equals(null) returns false.
if (o == this) return true;
if (!(o instanceof LatestSpecialResponse)) return false;
LatestSpecialResponse other = (LatestSpecialResponse) o;
// Called on other with this as the argument, so a subclass on either side of the comparison can
// veto the match.
if (!other.canEqual(this)) return false;
Object this$responseCode = getResponseCode();
Object other$responseCode = other.getResponseCode();
if (this$responseCode == null ? other$responseCode != null : !this$responseCode.equals(other$responseCode))
return false;
Object this$message = getMessage();
Object other$message = other.getMessage();
if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
Object this$result = getResult();
Object other$result = other.getResult();
// The nested Result is compared through Result.equals. Two envelopes therefore match only when
// their whole pages match, down to each LatestSpecial and its nested objects.
return this$result == null ? other$result == null : this$result.equals(other$result);
}

@Override
public int hashCode() {
// Each field is folded in as result * 59 + fieldHash, starting from 1, with null adding 0. With
// all three fields null the value is ((1 * 59) * 59) * 59 = 205379. Equals uses the same fields,
// so equal objects get equal hashes.
int PRIME = 59;
int result = 1;
Object $responseCode = getResponseCode();
result = result * PRIME + ($responseCode == null ? 0 : $responseCode.hashCode());
Object $message = getMessage();
result = result * PRIME + ($message == null ? 0 : $message.hashCode());
Object $result = getResult();
result = result * PRIME + ($result == null ? 0 : $result.hashCode());
return result;
}

/**
 * One page of results. As an inner class, each instance holds a hidden reference to an enclosing
 * LatestSpecialResponse, and Java serialization writes that enclosing object along with it. Equals
 * and hashCode ignore that reference. Code outside the outer class creates one with outer.new
 * Result().
 */
public class Result implements Serializable {
@Expose
@SerializedName("LatestSpecials")
private List<LatestSpecial> latestSpecials;
@Expose
@SerializedName("TotalResults")
private Integer totalResults;
/**
 * Both counts are boxed, so an absent key leaves null rather than 0. Unboxing a null count into an
 * int throws NullPointerException.
 */
@Expose
@SerializedName("TotalPages")
private Integer totalPages;

/**
 * Stores the caller's list itself, without copying it.
 */
public void setLatestSpecials(List<LatestSpecial> latestSpecials) {
this.latestSpecials = latestSpecials;
}

public void setTotalResults(Integer totalResults) {
this.totalResults = totalResults;
}

public void setTotalPages(Integer totalPages) {
this.totalPages = totalPages;
}

/**
 * Returns the same list object that was stored. Adding to it or removing from it changes this
 * Result, including its equals and hashCode, and the call returns null when the key was absent.
 */
public List<LatestSpecial> getLatestSpecials() {
return latestSpecials;
}

public Integer getTotalResults() {
return totalResults;
}

public Integer getTotalPages() {
return totalPages;
}

protected boolean canEqual(Object other) {
return other instanceof Result;
}

@Override
public String toString() {
// The list's own toString prints each LatestSpecial in full, nested Prices and DynamicUOM entries
// included, so a large page gives a very long string.
return "LatestSpecialResponse.Result(latestSpecials=" + this.getLatestSpecials() + ", totalResults=" + this.getTotalResults() + ", totalPages=" + this.getTotalPages() + ")";
}

@Override
public boolean equals(Object o) {
if (o == this) return true;
if (!(o instanceof Result)) return false;
Result other = (Result) o;
if (!other.canEqual(this)) return false;
Object this$latestSpecials = getLatestSpecials();
Object other$latestSpecials = other.getLatestSpecials();
// List.equals compares elements pairwise in order. The same specials in a different order make two
// pages unequal, and so do lists of different lengths.
if (this$latestSpecials == null ? other$latestSpecials != null : !this$latestSpecials.equals(other$latestSpecials))
return false;
Object this$totalResults = getTotalResults();
Object other$totalResults = other.getTotalResults();
if (this$totalResults == null ? other$totalResults != null : !this$totalResults.equals(other$totalResults))
return false;
Object this$totalPages = getTotalPages();
Object other$totalPages = other.getTotalPages();
return this$totalPages == null ? other$totalPages == null : this$totalPages.equals(other$totalPages);
}

@Override
public int hashCode() {
// Folds in the list's hashCode, which combines every element's LatestSpecial.hashCode. The cost of
// this call grows with the page size and with each item's dynamicUOM list.
int PRIME = 59;
int result = 1;
Object $latestSpecials = getLatestSpecials();
result = result * PRIME + ($latestSpecials == null ? 0 : $latestSpecials.hashCode());
Object $totalResults = getTotalResults();
result = result * PRIME + ($totalResults == null ? 0 : $totalResults.hashCode());
Object $totalPages = getTotalPages();
result = result * PRIME + ($totalPages == null ? 0 : $totalPages.hashCode());
return result;
}
}

public class LatestSpecial implements Serializable {
@Expose
@SerializedName("ProductID")
private Integer productID;
@Expose
@SerializedName("PantryListID")
private Integer pantryListID;
@Expose
@SerializedName("CategoryID")
private Integer categoryID;
@Expose
@SerializedName("FilterID")
private Integer filterID;
@Expose
@SerializedName("UOMID")
private Integer uOMID;
@Expose
@SerializedName("ProductCount")
private Integer productCount;
@Expose
@SerializedName("ProductName")
private String productName;
@Expose
@SerializedName("CategoryName")
private String categoryName;
@Expose
@SerializedName("MainCategoryName")
private String mainCategoryName;
@Expose
@SerializedName("FilterName")
private String filterName;
@Expose
@SerializedName("UOMDesc")
private String uOMDesc;
/**
 * Declared as Object, so Gson chooses the runtime type from the JSON value itself: a String, a
 * Boolean, a Double for numbers under default settings, a List for arrays or a Map for objects.
 * Code reading it must test the type before casting.
 */
@Expose
@SerializedName("ProductComment")
private Object productComment;
@Expose
@SerializedName("Price")
private Double price;
@Expose
@SerializedName("CompanyPrice")
private Double companyPrice;
@Expose
@SerializedName("SpecialPrice")
private Double specialPrice;
@Expose
@SerializedName("Description")
private String description;
@Expose
@SerializedName("ProductCode")
private String productCode;
@Expose
@SerializedName("ProductImage")
private String productImage;
@Expose
@SerializedName("ProductImageThumb")
private String productImageThumb;
/**
 * A primitive float, so a missing Quantity key leaves 0.0f and the getter can never return null.
 * Zero and an absent value cannot be told apart here.
 */
@Expose
@SerializedName("Quantity")
private float quantity;
@Expose
@SerializedName("IsActive")
private Boolean isActive;
@Expose
@SerializedName("IsAvailable")
private Boolean isAvailable;
@Expose
@SerializedName("IsSpecial")
private Boolean isSpecial;
@Expose
@SerializedName("IsManagerApproved")
private Boolean isManagerApproved;
@Expose
@SerializedName("IsGST")
private Boolean isGST;
@Expose
@SerializedName("Brand")
private String brand;
@Expose
@SerializedName("Supplier")
private String supplier;
@Expose
@SerializedName("IsSpecialCategory")
private Boolean isSpecialCategory;
@Expose
@SerializedName("PiecesAndWeight")
private Boolean piecesAndWeight;
@Expose
@SerializedName("StockQuantity")
private Double stockQuantity;
/**
 * Typed as Object like productComment, so its runtime class depends on the shape of the JSON value
 * it came from.
 */
@Expose
@SerializedName("WeeklySales")
private Object weeklySales;
@Expose
@SerializedName("IsInPantry")
private Boolean isInPantry;
@Expose
@SerializedName("IsInCart")
private Boolean isInCart;
/**
 * The explicit null matches the default. Whether a list exists after parsing depends only on
 * whether the DynamicUOM key is present and not null.
 */
@Expose
@SerializedName("DynamicUOM")
private List<DynamicUOM> dynamicUOM = null;
/**
 * A single Prices object, separate from the entries in dynamicUOM, each of which carries its own
 * price and special and promotional flags.
 */
@Expose
@SerializedName("Prices")
private Prices prices;
@Expose
@SerializedName("UnitsPerCarton")
private Integer unitsPerCarton;
/**
 * Public as well as reachable through getMinOQ and setMinOQ, so code may write it without going
 * through the setter. Being a boxed Float, it is null when the key is absent; maxOQ below behaves
 * the same way.
 */
@Expose
@SerializedName("MinOQ")
public Float minOQ;
@Expose
@SerializedName("MaxOQ")
public Float maxOQ;
public boolean BuyIn;
private String ProductGroup;
private boolean IsStatusIN;
private int LastOrderUOMID;

public void setProductID(Integer productID) {
this.productID = productID;
}

public void setPantryListID(Integer pantryListID) {
this.pantryListID = pantryListID;
}

public void setCategoryID(Integer categoryID) {
this.categoryID = categoryID;
}

public void setFilterID(Integer filterID) {
this.filterID = filterID;
}

public void setUOMID(Integer uOMID) {
this.uOMID = uOMID;
}

public void setProductCount(Integer productCount) {
this.productCount = productCount;
}

public void setProductName(String productName) {
this.productName = productName;
}

public void setCategoryName(String categoryName) {
this.categoryName = categoryName;
}

public void setMainCategoryName(String mainCategoryName) {
this.mainCategoryName = mainCategoryName;
}

public void setFilterName(String filterName) {
this.filterName = filterName;
}

public void setUOMDesc(String uOMDesc) {
this.uOMDesc = uOMDesc;
}

public void setProductComment(Object productComment) {
this.productComment = productComment;
}

public void setPrice(Double price) {
this.price = price;
}

public void setCompanyPrice(Double companyPrice) {
this.companyPrice = companyPrice;
}

public void setSpecialPrice(Double specialPrice) {
this.specialPrice = specialPrice;
}

public void setDescription(String description) {
this.description = description;
}

public void setProductCode(String productCode) {
this.productCode = productCode;
}

public void setProductImage(String productImage) {
this.productImage = productImage;
}

public void setProductImageThumb(String productImageThumb) {
this.productImageThumb = productImageThumb;
}

public void setQuantity(float quantity) {
this.quantity = quantity;
}

public void setIsActive(Boolean isActive) {
this.isActive = isActive;
}

public void setIsAvailable(Boolean isAvailable) {
this.isAvailable = isAvailable;
}

public void setIsSpecial(Boolean isSpecial) {
this.isSpecial = isSpecial;
}

public void setIsManagerApproved(Boolean isManagerApproved) {
this.isManagerApproved = isManagerApproved;
}

public void setIsGST(Boolean isGST) {
this.isGST = isGST;
}

public void setBrand(String brand) {
this.brand = brand;
}

public void setSupplier(String supplier) {
this.supplier = supplier;
}

public void setIsSpecialCategory(Boolean isSpecialCategory) {
this.isSpecialCategory = isSpecialCategory;
}

public void setPiecesAndWeight(Boolean piecesAndWeight) {
this.piecesAndWeight = piecesAndWeight;
}

public void setStockQuantity(Double stockQuantity) {
this.stockQuantity = stockQuantity;
}

public void setWeeklySales(Object weeklySales) {
this.weeklySales = weeklySales;
}

public void setIsInPantry(Boolean isInPantry) {
this.isInPantry = isInPantry;
}

public void setIsInCart(Boolean isInCart) {
this.isInCart = isInCart;
}

public void setDynamicUOM(List<DynamicUOM> dynamicUOM) {
this.dynamicUOM = dynamicUOM;
}

public void setPrices(Prices prices) {
this.prices = prices;
}

public void setUnitsPerCarton(Integer unitsPerCarton) {
this.unitsPerCarton = unitsPerCarton;
}

/**
 * Writes the same public field that callers can also assign directly.
 */
public void setMinOQ(Float minOQ) {
this.minOQ = minOQ;
}

public void setMaxOQ(Float maxOQ) {
this.maxOQ = maxOQ;
}

public Integer getProductID() {
return productID;
}

public Integer getPantryListID() {
return pantryListID;
}

public Integer getCategoryID() {
return categoryID;
}

public Integer getFilterID() {
return filterID;
}

public Integer getUOMID() {
return uOMID;
}

public Integer getProductCount() {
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

public Double getCompanyPrice() {
return companyPrice;
}

public Double getSpecialPrice() {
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

public float getQuantity() {
return quantity;
}

/**
 * The Is-flags are boxed Booleans and may be null. Using one directly in an if statement or
 * assigning it to a boolean unboxes it and throws NullPointerException when it is null.
 */
public Boolean getIsActive() {
return isActive;
}

public Boolean getIsAvailable() {
return isAvailable;
}

public Boolean getIsSpecial() {
return isSpecial;
}

public Boolean getIsManagerApproved() {
return isManagerApproved;
}

public Boolean getIsGST() {
return isGST;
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

public Boolean getPiecesAndWeight() {
return piecesAndWeight;
}

public Double getStockQuantity() {
return stockQuantity;
}

public Object getWeeklySales() {
return weeklySales;
}

public Boolean getIsInPantry() {
return isInPantry;
}

public Boolean getIsInCart() {
return isInCart;
}

/**
 * Returns the stored list, which is null when the reply had no DynamicUOM key. Callers iterating
 * over it need a null check first.
 */
public List<DynamicUOM> getDynamicUOM() {
return dynamicUOM;
}

public Prices getPrices() {
return prices;
}

public Integer getUnitsPerCarton() {
return unitsPerCarton;
}

public Float getMinOQ() {
return minOQ;
}

public Float getMaxOQ() {
return maxOQ;
}

protected boolean canEqual(Object other) {
return other instanceof LatestSpecial;
}

@Override
public String toString() {
// String concatenation turns null fields into the text null. The nested Prices and each DynamicUOM
// in the list print through their own toString methods.
return "LatestSpecialResponse.LatestSpecial(productID=" + this.getProductID() + ", pantryListID=" + this.getPantryListID() + ", categoryID=" + this.getCategoryID() + ", filterID=" + this.getFilterID() + ", uOMID=" + this.getUOMID() + ", productCount=" + this.getProductCount() + ", productName=" + this.getProductName() + ", categoryName=" + this.getCategoryName() + ", mainCategoryName=" + this.getMainCategoryName() + ", filterName=" + this.getFilterName() + ", uOMDesc=" + this.getUOMDesc() + ", productComment=" + this.getProductComment() + ", price=" + this.getPrice() + ", companyPrice=" + this.getCompanyPrice() + ", specialPrice=" + this.getSpecialPrice() + ", description=" + this.getDescription() + ", productCode=" + this.getProductCode() + ", productImage=" + this.getProductImage() + ", productImageThumb=" + this.getProductImageThumb() + ", quantity=" + this.getQuantity() + ", isActive=" + this.getIsActive() + ", isAvailable=" + this.getIsAvailable() + ", isSpecial=" + this.getIsSpecial() + ", isManagerApproved=" + this.getIsManagerApproved() + ", isGST=" + this.getIsGST() + ", brand=" + this.getBrand() + ", supplier=" + this.getSupplier() + ", isSpecialCategory=" + this.getIsSpecialCategory() + ", piecesAndWeight=" + this.getPiecesAndWeight() + ", stockQuantity=" + this.getStockQuantity() + ", weeklySales=" + this.getWeeklySales() + ", isInPantry=" + this.getIsInPantry() + ", isInCart=" + this.getIsInCart() + ", dynamicUOM=" + this.getDynamicUOM() + ", prices=" + this.getPrices() + ", unitsPerCarton=" + this.getUnitsPerCarton() + ", minOQ=" + this.getMinOQ() + ", maxOQ=" + this.getMaxOQ() + ", BuyIn=" + this.isBuyIn() + ", ProductGroup=" + this.getProductGroup() + ", IsStatusIN=" + this.isIsStatusIN() + ", LastOrderUOMID=" + this.getLastOrderUOMID() + ")";
}

public void setBuyIn(boolean BuyIn) {
this.BuyIn = BuyIn;
}

public boolean isBuyIn() {
return BuyIn;
}

public void setProductGroup(String ProductGroup) {
this.ProductGroup = ProductGroup;
}

public String getProductGroup() {
return ProductGroup;
}

public void setIsStatusIN(boolean IsStatusIN) {
this.IsStatusIN = IsStatusIN;
}

public boolean isIsStatusIN() {
return IsStatusIN;
}

public void setLastOrderUOMID(int LastOrderUOMID) {
this.LastOrderUOMID = LastOrderUOMID;
}

public int getLastOrderUOMID() {
return LastOrderUOMID;
}

/**
 * Compares every field, annotated or not, in declaration order, and returns false at the first
 * difference. The four unannotated fields come last, where they are declared.
 */
@Override
public boolean equals(Object o) {
if (o == this) return true;
if (!(o instanceof LatestSpecial)) return false;
LatestSpecial other = (LatestSpecial) o;
if (!other.canEqual(this)) return false;
Object this$productID = getProductID();
Object other$productID = other.getProductID();
if (this$productID == null ? other$productID != null : !this$productID.equals(other$productID)) return false;
Object this$pantryListID = getPantryListID();
Object other$pantryListID = other.getPantryListID();
if (this$pantryListID == null ? other$pantryListID != null : !this$pantryListID.equals(other$pantryListID))
return false;
Object this$categoryID = getCategoryID();
Object other$categoryID = other.getCategoryID();
if (this$categoryID == null ? other$categoryID != null : !this$categoryID.equals(other$categoryID)) return false;
Object this$filterID = getFilterID();
Object other$filterID = other.getFilterID();
if (this$filterID == null ? other$filterID != null : !this$filterID.equals(other$filterID)) return false;
Object this$uOMID = getUOMID();
Object other$uOMID = other.getUOMID();
if (this$uOMID == null ? other$uOMID != null : !this$uOMID.equals(other$uOMID)) return false;
Object this$productCount = getProductCount();
Object other$productCount = other.getProductCount();
if (this$productCount == null ? other$productCount != null : !this$productCount.equals(other$productCount))
return false;
Object this$productName = getProductName();
Object other$productName = other.getProductName();
if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
return false;
Object this$categoryName = getCategoryName();
Object other$categoryName = other.getCategoryName();
if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName))
return false;
Object this$mainCategoryName = getMainCategoryName();
Object other$mainCategoryName = other.getMainCategoryName();
if (this$mainCategoryName == null ? other$mainCategoryName != null : !this$mainCategoryName.equals(other$mainCategoryName))
return false;
Object this$filterName = getFilterName();
Object other$filterName = other.getFilterName();
if (this$filterName == null ? other$filterName != null : !this$filterName.equals(other$filterName)) return false;
Object this$uOMDesc = getUOMDesc();
Object other$uOMDesc = other.getUOMDesc();
if (this$uOMDesc == null ? other$uOMDesc != null : !this$uOMDesc.equals(other$uOMDesc)) return false;
Object this$productComment = getProductComment();
Object other$productComment = other.getProductComment();
// Object-typed fields defer to the equals of their runtime type. For the Maps and Lists Gson
// produces, that is content equality.
if (this$productComment == null ? other$productComment != null : !this$productComment.equals(other$productComment))
return false;
Object this$price = getPrice();
Object other$price = other.getPrice();
if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
Object this$companyPrice = getCompanyPrice();
Object other$companyPrice = other.getCompanyPrice();
if (this$companyPrice == null ? other$companyPrice != null : !this$companyPrice.equals(other$companyPrice))
return false;
Object this$specialPrice = getSpecialPrice();
Object other$specialPrice = other.getSpecialPrice();
if (this$specialPrice == null ? other$specialPrice != null : !this$specialPrice.equals(other$specialPrice))
return false;
Object this$description = getDescription();
Object other$description = other.getDescription();
if (this$description == null ? other$description != null : !this$description.equals(other$description))
return false;
Object this$productCode = getProductCode();
Object other$productCode = other.getProductCode();
if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
return false;
Object this$productImage = getProductImage();
Object other$productImage = other.getProductImage();
if (this$productImage == null ? other$productImage != null : !this$productImage.equals(other$productImage))
return false;
Object this$productImageThumb = getProductImageThumb();
Object other$productImageThumb = other.getProductImageThumb();
if (this$productImageThumb == null ? other$productImageThumb != null : !this$productImageThumb.equals(other$productImageThumb))
return false;
// The primitive float goes through Float.compare instead of ==. That gives it the same NaN and
// signed-zero rules as the boxed fields, and it agrees with floatToIntBits in hashCode.
if (Float.compare(this.getQuantity(), other.getQuantity()) != 0) return false;
Object this$isActive = getIsActive();
Object other$isActive = other.getIsActive();
if (this$isActive == null ? other$isActive != null : !this$isActive.equals(other$isActive)) return false;
Object this$isAvailable = getIsAvailable();
Object other$isAvailable = other.getIsAvailable();
if (this$isAvailable == null ? other$isAvailable != null : !this$isAvailable.equals(other$isAvailable))
return false;
Object this$isSpecial = getIsSpecial();
Object other$isSpecial = other.getIsSpecial();
if (this$isSpecial == null ? other$isSpecial != null : !this$isSpecial.equals(other$isSpecial)) return false;
Object this$isManagerApproved = getIsManagerApproved();
Object other$isManagerApproved = other.getIsManagerApproved();
if (this$isManagerApproved == null ? other$isManagerApproved != null : !this$isManagerApproved.equals(other$isManagerApproved))
return false;
Object this$isGST = getIsGST();
Object other$isGST = other.getIsGST();
if (this$isGST == null ? other$isGST != null : !this$isGST.equals(other$isGST)) return false;
Object this$brand = getBrand();
Object other$brand = other.getBrand();
if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
Object this$supplier = getSupplier();
Object other$supplier = other.getSupplier();
if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier)) return false;
Object this$isSpecialCategory = getIsSpecialCategory();
Object other$isSpecialCategory = other.getIsSpecialCategory();
if (this$isSpecialCategory == null ? other$isSpecialCategory != null : !this$isSpecialCategory.equals(other$isSpecialCategory))
return false;
Object this$piecesAndWeight = getPiecesAndWeight();
Object other$piecesAndWeight = other.getPiecesAndWeight();
if (this$piecesAndWeight == null ? other$piecesAndWeight != null : !this$piecesAndWeight.equals(other$piecesAndWeight))
return false;
Object this$stockQuantity = getStockQuantity();
Object other$stockQuantity = other.getStockQuantity();
if (this$stockQuantity == null ? other$stockQuantity != null : !this$stockQuantity.equals(other$stockQuantity))
return false;
Object this$weeklySales = getWeeklySales();
Object other$weeklySales = other.getWeeklySales();
if (this$weeklySales == null ? other$weeklySales != null : !this$weeklySales.equals(other$weeklySales))
return false;
Object this$isInPantry = getIsInPantry();
Object other$isInPantry = other.getIsInPantry();
if (this$isInPantry == null ? other$isInPantry != null : !this$isInPantry.equals(other$isInPantry)) return false;
Object this$isInCart = getIsInCart();
Object other$isInCart = other.getIsInCart();
if (this$isInCart == null ? other$isInCart != null : !this$isInCart.equals(other$isInCart)) return false;
Object this$dynamicUOM = getDynamicUOM();
Object other$dynamicUOM = other.getDynamicUOM();
// List.equals pairs the entries in order and checks each pair with DynamicUOM.equals, so the same
// units listed in a different order do not match.
if (this$dynamicUOM == null ? other$dynamicUOM != null : !this$dynamicUOM.equals(other$dynamicUOM)) return false;
Object this$prices = getPrices();
Object other$prices = other.getPrices();
if (this$prices == null ? other$prices != null : !this$prices.equals(other$prices)) return false;
Object this$unitsPerCarton = getUnitsPerCarton();
Object other$unitsPerCarton = other.getUnitsPerCarton();
if (this$unitsPerCarton == null ? other$unitsPerCarton != null : !this$unitsPerCarton.equals(other$unitsPerCarton))
return false;
Object this$minOQ = getMinOQ();
Object other$minOQ = other.getMinOQ();
if (this$minOQ == null ? other$minOQ != null : !this$minOQ.equals(other$minOQ)) return false;
Object this$maxOQ = getMaxOQ();
Object other$maxOQ = other.getMaxOQ();
if (this$maxOQ == null ? other$maxOQ != null : !this$maxOQ.equals(other$maxOQ)) return false;
// Primitive flags and ints are compared with != directly, since they have no null case to handle.
if (this.isBuyIn() != other.isBuyIn()) return false;
Object this$productGroup = getProductGroup();
Object other$productGroup = other.getProductGroup();
if (this$productGroup == null ? other$productGroup != null : !this$productGroup.equals(other$productGroup))
return false;
if (this.isIsStatusIN() != other.isIsStatusIN()) return false;
if (this.getLastOrderUOMID() != other.getLastOrderUOMID()) return false;
return true;
}

@Override
public int hashCode() {
// Folds in every field that equals compares, in the same order. Int multiplication wraps silently
// on overflow, which is harmless for a hash.
int PRIME = 59;
int result = 1;
Object $productID = getProductID();
result = result * PRIME + ($productID == null ? 0 : $productID.hashCode());
Object $pantryListID = getPantryListID();
result = result * PRIME + ($pantryListID == null ? 0 : $pantryListID.hashCode());
Object $categoryID = getCategoryID();
result = result * PRIME + ($categoryID == null ? 0 : $categoryID.hashCode());
Object $filterID = getFilterID();
result = result * PRIME + ($filterID == null ? 0 : $filterID.hashCode());
Object $uOMID = getUOMID();
result = result * PRIME + ($uOMID == null ? 0 : $uOMID.hashCode());
Object $productCount = getProductCount();
result = result * PRIME + ($productCount == null ? 0 : $productCount.hashCode());
Object $productName = getProductName();
result = result * PRIME + ($productName == null ? 0 : $productName.hashCode());
Object $categoryName = getCategoryName();
result = result * PRIME + ($categoryName == null ? 0 : $categoryName.hashCode());
Object $mainCategoryName = getMainCategoryName();
result = result * PRIME + ($mainCategoryName == null ? 0 : $mainCategoryName.hashCode());
Object $filterName = getFilterName();
result = result * PRIME + ($filterName == null ? 0 : $filterName.hashCode());
Object $uOMDesc = getUOMDesc();
result = result * PRIME + ($uOMDesc == null ? 0 : $uOMDesc.hashCode());
Object $productComment = getProductComment();
result = result * PRIME + ($productComment == null ? 0 : $productComment.hashCode());
Object $price = getPrice();
result = result * PRIME + ($price == null ? 0 : $price.hashCode());
Object $companyPrice = getCompanyPrice();
result = result * PRIME + ($companyPrice == null ? 0 : $companyPrice.hashCode());
Object $specialPrice = getSpecialPrice();
result = result * PRIME + ($specialPrice == null ? 0 : $specialPrice.hashCode());
Object $description = getDescription();
result = result * PRIME + ($description == null ? 0 : $description.hashCode());
Object $productCode = getProductCode();
result = result * PRIME + ($productCode == null ? 0 : $productCode.hashCode());
Object $productImage = getProductImage();
result = result * PRIME + ($productImage == null ? 0 : $productImage.hashCode());
Object $productImageThumb = getProductImageThumb();
result = result * PRIME + ($productImageThumb == null ? 0 : $productImageThumb.hashCode());
// floatToIntBits maps all NaN values to one pattern and keeps 0.0f apart from -0.0f, in step with
// Float.compare. For example, a quantity of 1.5f adds 0x3FC00000, which is 1069547520.
result = result * PRIME + Float.floatToIntBits(this.getQuantity());
Object $isActive = getIsActive();
result = result * PRIME + ($isActive == null ? 0 : $isActive.hashCode());
Object $isAvailable = getIsAvailable();
result = result * PRIME + ($isAvailable == null ? 0 : $isAvailable.hashCode());
Object $isSpecial = getIsSpecial();
result = result * PRIME + ($isSpecial == null ? 0 : $isSpecial.hashCode());
Object $isManagerApproved = getIsManagerApproved();
result = result * PRIME + ($isManagerApproved == null ? 0 : $isManagerApproved.hashCode());
Object $isGST = getIsGST();
result = result * PRIME + ($isGST == null ? 0 : $isGST.hashCode());
Object $brand = getBrand();
result = result * PRIME + ($brand == null ? 0 : $brand.hashCode());
Object $supplier = getSupplier();
result = result * PRIME + ($supplier == null ? 0 : $supplier.hashCode());
Object $isSpecialCategory = getIsSpecialCategory();
result = result * PRIME + ($isSpecialCategory == null ? 0 : $isSpecialCategory.hashCode());
Object $piecesAndWeight = getPiecesAndWeight();
result = result * PRIME + ($piecesAndWeight == null ? 0 : $piecesAndWeight.hashCode());
Object $stockQuantity = getStockQuantity();
result = result * PRIME + ($stockQuantity == null ? 0 : $stockQuantity.hashCode());
Object $weeklySales = getWeeklySales();
result = result * PRIME + ($weeklySales == null ? 0 : $weeklySales.hashCode());
Object $isInPantry = getIsInPantry();
result = result * PRIME + ($isInPantry == null ? 0 : $isInPantry.hashCode());
Object $isInCart = getIsInCart();
result = result * PRIME + ($isInCart == null ? 0 : $isInCart.hashCode());
Object $dynamicUOM = getDynamicUOM();
result = result * PRIME + ($dynamicUOM == null ? 0 : $dynamicUOM.hashCode());
Object $prices = getPrices();
result = result * PRIME + ($prices == null ? 0 : $prices.hashCode());
Object $unitsPerCarton = getUnitsPerCarton();
result = result * PRIME + ($unitsPerCarton == null ? 0 : $unitsPerCarton.hashCode());
Object $minOQ = getMinOQ();
result = result * PRIME + ($minOQ == null ? 0 : $minOQ.hashCode());
Object $maxOQ = getMaxOQ();
result = result * PRIME + ($maxOQ == null ? 0 : $maxOQ.hashCode());
// A boolean adds 79 when true and 97 when false, so flipping the flag always changes the step's
// contribution. IsStatusIN below is folded in the same way.
result = result * PRIME + (this.isBuyIn() ? 79 : 97);
Object $productGroup = getProductGroup();
result = result * PRIME + ($productGroup == null ? 0 : $productGroup.hashCode());
result = result * PRIME + (this.isIsStatusIN() ? 79 : 97);
// The int is added as it is; for example, a LastOrderUOMID of 4 adds 4 after the multiply by 59.
result = result * PRIME + this.getLastOrderUOMID();
return result;
}
}

/**
 * The price of a product together with its special and promotional flags, plus a UOMID. Unlike
 * DynamicUOM's boxed uOMID, this UOMID is a primitive int and has no annotation.
 */
public class Prices implements Serializable {
@Expose
@SerializedName("Price")
private Double price;
@Expose
@SerializedName("IsSpecial")
private Boolean isSpecial;
@Expose
@SerializedName("IsPromotional")
private Boolean isPromotional;
private int UOMID;

public void setPrice(Double price) {
this.price = price;
}

public void setIsSpecial(Boolean isSpecial) {
this.isSpecial = isSpecial;
}

public void setIsPromotional(Boolean isPromotional) {
this.isPromotional = isPromotional;
}

public Double getPrice() {
return price;
}

public Boolean getIsSpecial() {
return isSpecial;
}

public Boolean getIsPromotional() {
return isPromotional;
}

protected boolean canEqual(Object other) {
return other instanceof Prices;
}

@Override
public String toString() {
// UOMID is printed even though it carries no annotation, so the string can show values that Gson
// does not write out.
return "LatestSpecialResponse.Prices(price=" + this.getPrice() + ", isSpecial=" + this.getIsSpecial() + ", isPromotional=" + this.getIsPromotional() + ", UOMID=" + this.getUOMID() + ")";
}

@Override
public boolean equals(Object o) {
if (o == this) return true;
if (!(o instanceof Prices)) return false;
Prices other = (Prices) o;
if (!other.canEqual(this)) return false;
Object this$price = getPrice();
Object other$price = other.getPrice();
if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
Object this$isSpecial = getIsSpecial();
Object other$isSpecial = other.getIsSpecial();
if (this$isSpecial == null ? other$isSpecial != null : !this$isSpecial.equals(other$isSpecial)) return false;
Object this$isPromotional = getIsPromotional();
Object other$isPromotional = other.getIsPromotional();
if (this$isPromotional == null ? other$isPromotional != null : !this$isPromotional.equals(other$isPromotional))
return false;
// UOMID is a primitive, so a plain != replaces the null-safe pattern used for the boxed fields
// above.
if (this.getUOMID() != other.getUOMID()) return false;
return true;
}

@Override
public int hashCode() {
// Example with price, isSpecial and isPromotional all null and UOMID 3: the hash goes 1, then 59,
// then 3481, then 205379, and finally 205379 * 59 + 3 = 12117364.
int PRIME = 59;
int result = 1;
Object $price = getPrice();
result = result * PRIME + ($price == null ? 0 : $price.hashCode());
Object $isSpecial = getIsSpecial();
result = result * PRIME + ($isSpecial == null ? 0 : $isSpecial.hashCode());
Object $isPromotional = getIsPromotional();
result = result * PRIME + ($isPromotional == null ? 0 : $isPromotional.hashCode());
result = result * PRIME + this.getUOMID();
return result;
}

/**
 * Any int is accepted. Prices equals and hashCode both read this value.
 */
public void setUOMID(int UOMID) {
this.UOMID = UOMID;
}

public int getUOMID() {
return UOMID;
}
}

/**
 * One unit-of-measure option for a product, with its own description, quantity per unit, price and
 * flags. The entries arrive as a JSON array under the item's DynamicUOM key.
 */
public class DynamicUOM implements Serializable {
@Expose
@SerializedName("UOMID")
private Integer uOMID;
@Expose
@SerializedName("UOMDesc")
private String uOMDesc;
/**
 * A boxed Double, so it is null when the key is missing. Callers dividing or multiplying by it
 * have to check for null, and for 0, first.
 */
@Expose
@SerializedName("QuantityPerUnit")
private Double quantityPerUnit;
@Expose
@SerializedName("IsSpecial")
private Boolean isSpecial;
@Expose
@SerializedName("IsPromotional")
private Boolean isPromotional;
@Expose
@SerializedName("Price")
private Double price;

public void setUOMID(Integer uOMID) {
this.uOMID = uOMID;
}

public void setUOMDesc(String uOMDesc) {
this.uOMDesc = uOMDesc;
}

public void setQuantityPerUnit(Double quantityPerUnit) {
this.quantityPerUnit = quantityPerUnit;
}

public void setIsSpecial(Boolean isSpecial) {
this.isSpecial = isSpecial;
}

public void setIsPromotional(Boolean isPromotional) {
this.isPromotional = isPromotional;
}

public void setPrice(Double price) {
this.price = price;
}

public Integer getUOMID() {
return uOMID;
}

public String getUOMDesc() {
return uOMDesc;
}

public Double getQuantityPerUnit() {
return quantityPerUnit;
}

public Boolean getIsSpecial() {
return isSpecial;
}

public Boolean getIsPromotional() {
return isPromotional;
}

public Double getPrice() {
return price;
}

protected boolean canEqual(Object other) {
return other instanceof DynamicUOM;
}

@Override
public String toString() {
return "LatestSpecialResponse.DynamicUOM(uOMID=" + this.getUOMID() + ", uOMDesc=" + this.getUOMDesc() + ", quantityPerUnit=" + this.getQuantityPerUnit() + ", isSpecial=" + this.getIsSpecial() + ", isPromotional=" + this.getIsPromotional() + ", price=" + this.getPrice() + ")";
}

@Override
public boolean equals(Object o) {
// Same structure as Prices.equals, but all six fields are boxed, so each one goes through the
// null-safe pattern.
if (o == this) return true;
if (!(o instanceof DynamicUOM)) return false;
DynamicUOM other = (DynamicUOM) o;
if (!other.canEqual(this)) return false;
Object this$uOMID = getUOMID();
Object other$uOMID = other.getUOMID();
if (this$uOMID == null ? other$uOMID != null : !this$uOMID.equals(other$uOMID)) return false;
Object this$uOMDesc = getUOMDesc();
Object other$uOMDesc = other.getUOMDesc();
if (this$uOMDesc == null ? other$uOMDesc != null : !this$uOMDesc.equals(other$uOMDesc)) return false;
Object this$quantityPerUnit = getQuantityPerUnit();
Object other$quantityPerUnit = other.getQuantityPerUnit();
if (this$quantityPerUnit == null ? other$quantityPerUnit != null : !this$quantityPerUnit.equals(other$quantityPerUnit))
return false;
Object this$isSpecial = getIsSpecial();
Object other$isSpecial = other.getIsSpecial();
if (this$isSpecial == null ? other$isSpecial != null : !this$isSpecial.equals(other$isSpecial)) return false;
Object this$isPromotional = getIsPromotional();
Object other$isPromotional = other.getIsPromotional();
if (this$isPromotional == null ? other$isPromotional != null : !this$isPromotional.equals(other$isPromotional))
return false;
Object this$price = getPrice();
Object other$price = other.getPrice();
if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
return true;
}

@Override
public int hashCode() {
// With all six fields null, the hash is 59 raised to the 6th power in int arithmetic. After five
// steps it is 714924299; the sixth multiply overflows and wraps to -769139319, and that negative
// value is still a valid hash.
int PRIME = 59;
int result = 1;
Object $uOMID = getUOMID();
result = result * PRIME + ($uOMID == null ? 0 : $uOMID.hashCode());
Object $uOMDesc = getUOMDesc();
result = result * PRIME + ($uOMDesc == null ? 0 : $uOMDesc.hashCode());
Object $quantityPerUnit = getQuantityPerUnit();
result = result * PRIME + ($quantityPerUnit == null ? 0 : $quantityPerUnit.hashCode());
Object $isSpecial = getIsSpecial();
result = result * PRIME + ($isSpecial == null ? 0 : $isSpecial.hashCode());
Object $isPromotional = getIsPromotional();
result = result * PRIME + ($isPromotional == null ? 0 : $isPromotional.hashCode());
Object $price = getPrice();
result = result * PRIME + ($price == null ? 0 : $price.hashCode());
return result;
}
}
}
