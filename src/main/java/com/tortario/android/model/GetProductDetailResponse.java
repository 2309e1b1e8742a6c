/*
 * Describes the JSON body of a product-detail reply as Gson-mapped classes: a response code and
 * message wrap a Result that holds one Product, and the Product in turn nests price, weekly sales,
 * unit-of-measure and image objects. Each @SerializedName gives the exact JSON key, and Lombok's
 * @Data generates accessors, equals, hashCode and toString for every class.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetProductDetailResponse {

	@SerializedName("ResponseCode")
	@Expose
	public String responseCode;

	@SerializedName("Message")
	@Expose
	public String message;

	/**
	 * Null when the reply carries no "Result" key, so callers check it before reading the product.
	 */
	@SerializedName("Result")
	@Expose
	public Result result;

	@Data
	public class Result {

		@SerializedName("product")
		@Expose
		public Product product;

	}

	@Data
	public class Product {

		@SerializedName("ProductID")
		@Expose
		public Integer productID;
		@SerializedName("PantryListID")
		@Expose
		public Integer pantryListID;
		@SerializedName("CategoryID")
		@Expose
		public Integer categoryID;
		@SerializedName("FilterID")
		@Expose
		public Integer filterID;
		@SerializedName("UOMID")
		@Expose
		public Integer uOMID;
		@SerializedName("ProductCount")
		@Expose
		public Integer productCount;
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
		 * Typed Object, so Gson builds whatever the JSON holds: a String, a Double for numbers, a
		 * map for an object or a list for an array.
		 */
		@SerializedName("ProductComment")
		@Expose
		public Object productComment;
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
		/**
		 * A primitive float, so a missing or null "Quantity" leaves 0 rather than null, unlike the
		 * boxed Float fields around it.
		 */
		@SerializedName("Quantity")
		@Expose
		public float quantity;
		@SerializedName("IsActive")
		@Expose
		public Boolean isActive;
		@SerializedName("IsAvailable")
		@Expose
		public Boolean isAvailable;
		/**
		 * Primitive boolean named with an "is" prefix, so Lombok generates isSpecial() and
		 * setSpecial() here, while boxed fields such as isActive get getIsActive().
		 */
		@SerializedName("IsSpecial")
		@Expose
		public boolean isSpecial;
		@SerializedName("IsManagerApproved")
		@Expose
		public Boolean isManagerApproved;
		@SerializedName("IsGST")
		@Expose
		public Boolean isGST;
		@SerializedName("Brand")
		@Expose
		public String brand;
		@SerializedName("Supplier")
		@Expose
		public String supplier;
		@SerializedName("IsSpecialCategory")
		@Expose
		public Boolean isSpecialCategory;
		@SerializedName("PiecesAndWeight")
		@Expose
		public Boolean piecesAndWeight;
		@SerializedName("StockQuantity")
		@Expose
		public Float stockQuantity;
		@SerializedName("WeeklySales")
		@Expose
		public WeeklySales weeklySales;
		@SerializedName("IsInPantry")
		@Expose
		public Boolean isInPantry;
		@SerializedName("IsInCart")
		@Expose
		public Boolean isInCart;

		/**
		 * Stays null when the key is absent, so callers must check for null before iterating; each
		 * entry pairs a unit with its own price.
		 */
		@SerializedName("DynamicUOM")
		@Expose
		public List<DynamicUOM> dynamicUOM = null;

		@SerializedName("Prices")
		@Expose
		public Prices prices;

		@SerializedName("UnitsPerCarton")
		@Expose
		public Float unitsPerCarton;

		/**
		 * Private, unlike most fields here, so outside code reaches it only through the Lombok
		 * getter getProductImages().
		 */
		@SerializedName("ProductImages")
		@Expose
		private List<ProductImage> productImages = null;

		@SerializedName("IsCountrywideRewards")
		@Expose
		public Boolean isCountrywideRewards;

		@SerializedName("MinOQ")
		@Expose
		public Float minOQ;

		@SerializedName("MaxOQ")
		@Expose
		public Float maxOQ;

		public boolean BuyIn;

		private String ProductGroup;

		private boolean IsStatusIN;

		private int LastOrderUOMID;

	}

	/**
	 * Holds the price as a Double, while Product.companyPrice and specialPrice are Floats, so
	 * comparing them needs a conversion.
	 */
	@Data
	public class Prices {
		@SerializedName("Price")
		@Expose
		private Double price;

		@SerializedName("IsSpecial")
		@Expose
		private boolean isSpecial;

		@SerializedName("IsPromotional")
		@Expose
		private boolean isPromotional;

		private int UOMID;

	}

	/**
	 * Sixteen nullable weekly totals keyed "Week1Sales" to "Week16Sales"; any week missing from
	 * the JSON stays null, not zero.
	 */
	@Data
	public class WeeklySales {

		@SerializedName("Week1Sales")
		@Expose
		public Float week1Sales;
		@SerializedName("Week2Sales")
		@Expose
		public Float week2Sales;
		@SerializedName("Week3Sales")
		@Expose
		public Float week3Sales;
		@SerializedName("Week4Sales")
		@Expose
		public Float week4Sales;
		@SerializedName("Week5Sales")
		@Expose
		public Float week5Sales;
		@SerializedName("Week6Sales")
		@Expose
		public Float week6Sales;
		@SerializedName("Week7Sales")
		@Expose
		public Float week7Sales;
		@SerializedName("Week8Sales")
		@Expose
		public Float week8Sales;
		@SerializedName("Week9Sales")
		@Expose
		public Float week9Sales;
		@SerializedName("Week10Sales")
		@Expose
		public Float week10Sales;
		@SerializedName("Week11Sales")
		@Expose
		public Float week11Sales;
		@SerializedName("Week12Sales")
		@Expose
		public Float week12Sales;
		@SerializedName("Week13Sales")
		@Expose
		public Float week13Sales;
		@SerializedName("Week14Sales")
		@Expose
		public Float week14Sales;
		@SerializedName("Week15Sales")
		@Expose
		public Float week15Sales;
		@SerializedName("Week16Sales")
		@Expose
		public Float week16Sales;
	}

	/**
	 * The IsSpecial and IsPromotional flags are primitives, so an absent key reads as false, while
	 * an absent price stays null.
	 */
	@Data
	public class DynamicUOM {

		@SerializedName("UOMID")
		@Expose
		public Integer uOMID;
		@SerializedName("UOMDesc")
		@Expose
		public String uOMDesc;
		@SerializedName("QuantityPerUnit")
		@Expose
		public Float quantityPerUnit;
		@SerializedName("IsSpecial")
		@Expose
		public boolean isSpecial;
		@SerializedName("IsPromotional")
		@Expose
		public boolean isPromotional;
		@SerializedName("Price")
		@Expose
		public Double price;

	}

	@Data
	public class ProductImage {

		@SerializedName("ImageName")
		@Expose
		private String imageName;

	}

}
