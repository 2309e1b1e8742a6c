/*
 * Holds the parsed form of a customer feature reply. Gson copies each JSON key named in
 * @SerializedName onto its field, starting from the top-level response code, message and result.
 * The result nests a block of feature switches, lists of customer details, contacts and delivery
 * charge rows, and PDF details, which in turn hold groups of products. Lombok's @Data on every
 * class generates the getters, setters, equals, hashCode and toString, so the only hand-written
 * logic is the hold check in the customer detail.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetCustomerFeatureResponse implements Serializable {

    /**
     * Keys are matched case-sensitively, so these capitalised names must match the JSON exactly; a
     * key that is absent leaves its field null.
     */
    @SerializedName("ResponseCode")
    @Expose
    public String responseCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply carries no Result object, so callers must check it before reading
     * features or details.
     */
    @SerializedName("Result")
    @Expose
    public Result result;

    /**
     * Each member is filled only from the key named beside it. The three lists start as null
     * rather than empty, so a reply without one of those keys yields null, not an empty list.
     */
    @Data
    public class Result implements Serializable {

        @SerializedName("customerFeatures")
        @Expose
        private CustomerFeatures customerFeatures;
        @SerializedName("customerDetails")
        @Expose
        private List<CustomerDetail> customerDetails = null;
        @SerializedName("ContactDetails")
        @Expose
        private List<ContactDetail> contactDetails = null;
        @SerializedName("DeliveryCharges")
        @Expose
        private List<DeliveryCharge> deliveryCharges = null;
        /**
         * The field name begins with a lower-case p, so Lombok names its accessors getPDFDetails
         * and setPDFDetails.
         */
        @SerializedName("PDFDetails")
        @Expose
        private PDFDetails pDFDetails;

    }

    /**
     * One delivery pricing row, and the Result list may hold several. Amounts are Double wrappers,
     * so a row missing OrderValue or a fee reads as null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @Data
    public class DeliveryCharge implements Serializable {

        @SerializedName("OrderValue")
        @Expose
        private Double orderValue;
        @SerializedName("DeliveryFee")
        @Expose
        private Double deliveryFee;
        @SerializedName("NonDeliveryDaysFee")
        @Expose
        private Double nonDeliveryDaysFee;
        /**
         * The JSON key is spelled FrightMessage and the field follows it; renaming either side
         * without the other leaves the message unfilled.
         */
        @SerializedName("FrightMessage")
        @Expose
        private String frightMessage;
        @SerializedName("NonDeliveryDaysMessage")
        @Expose
        private String nonDeliveryDaysMessage;

    }

    @Data
    public class ContactDetail implements Serializable {

        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Phone1")
        @Expose
        private String phone1;
        @SerializedName("Phone2")
        @Expose
        private String phone2;

    }

    /**
     * Feature switches for the customer. The flags are primitive booleans, and Gson does not
     * assign a JSON null to a primitive, so a flag that is absent or null stays false and cannot
     * be told apart from an explicit false.
     */
    @Data
    public class CustomerFeatures implements Serializable {

        /**
         * ID and UserID are Integer wrappers, unlike the flags, so they are null when missing.
         */
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("UserID")
        @Expose
        private Integer userID;
        /**
         * For a primitive boolean named isX, Lombok generates isX() and setX(), dropping the
         * prefix on the setter. This one is therefore read with isSearchProduct() and written with
         * setSearchProduct().
         */
        @SerializedName("IsSearchProduct")
        @Expose
        private boolean isSearchProduct;
        @SerializedName("IsLatestSpecials")
        @Expose
        private boolean isLatestSpecials;
        @SerializedName("IsCheckDelivery")
        @Expose
        private boolean isCheckDelivery;
        @SerializedName("IsCheckDeliveryDetail")
        @Expose
        private boolean isCheckDeliveryDetail;
        @SerializedName("IsCheckDeliveryComment")
        @Expose
        private boolean isCheckDeliveryComment;
        @SerializedName("IsNoticeBoard")
        @Expose
        private boolean isNoticeBoard;
        @SerializedName("IsInvoice")
        @Expose
        private boolean isInvoice;
        @SerializedName("IsOrderHistory")
        @Expose
        private boolean isOrderHistory;
        @SerializedName("IsPantryList")
        @Expose
        private boolean isPantryList;
        @SerializedName("IsPantrySorting")
        @Expose
        private boolean isPantrySorting;
        @SerializedName("IsPurchaseHistory")
        @Expose
        private boolean isPurchaseHistory;
        @SerializedName("IsNextDeliveryDate")
        @Expose
        private boolean isNextDeliveryDate;
        @SerializedName("IsShowPrice")
        @Expose
        private boolean isShowPrice;
        @SerializedName("IsShowStock")
        @Expose
        private boolean isShowStock;
        @SerializedName("IsSundayOrdering")
        @Expose
        private boolean isSundayOrdering;
        @SerializedName("IsPONumber")
        @Expose
        private boolean isPONumber;
        @SerializedName("IsOrderDate")
        @Expose
        private boolean isOrderDate;
        @SerializedName("IsPDF")
        @Expose
        private boolean isPDF;
        @SerializedName("IsTargetMarketing")
        @Expose
        private boolean isTargetMarketing;
        @SerializedName("IsManagement")
        @Expose
        private boolean isManagement;
        @SerializedName("IsDynamicUOM")
        @Expose
        private boolean isDynamicUOM;
        @SerializedName("IsShelfFeature")
        @Expose
        private boolean isShelfFeature;
        @SerializedName("IsSaveOrder")
        @Expose
        private boolean isSaveOrder;
        @SerializedName("IsAutoOrdering")
        @Expose
        private boolean isAutoOrdering;
        @SerializedName("IsCoreItems")
        @Expose
        private boolean isCoreItems;
        @SerializedName("IsSuggestiveSell")
        @Expose
        private boolean isSuggestiveSell;
        /**
         * Both dates are kept as the raw strings from the reply; any parsing or comparison is left
         * to the caller.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("ModifiedDate")
        @Expose
        private String modifiedDate;
        @SerializedName("IsAllowUserToAddPantry")
        @Expose
        private boolean isAllowUserToAddPantry;
        @SerializedName("IsBarCodeScanningEnabled")
        @Expose
        private boolean isBarCodeScanningEnabled;
        @SerializedName("IsShowBrand")
        @Expose
        private boolean isShowBrand;
        @SerializedName("IsShowSupplier")
        @Expose
        private boolean isShowSupplier;
        @SerializedName("IsShowProductLongDetail")
        @Expose
        private boolean isShowProductLongDetail;
        @SerializedName("IsDisplayUnitsPerCarton")
        @Expose
        private boolean isDisplayUnitsPerCarton;
        @SerializedName("IsFreightChargeApplicable")
        @Expose
        private boolean isFreightChargeApplicable;
        @SerializedName("IsBrowsingEnabledForHoldCust")
        @Expose
        private boolean isBrowsingEnabledForHoldCust;
        @SerializedName("IsAddItemToDefaultPantry")
        @Expose
        private boolean isAddItemToDefaultPantry;
        @SerializedName("IsAddItemToPantry")
        @Expose
        private boolean isAddItemToPantry;
        @SerializedName("IsCopyPantryEnabled")
        @Expose
        private boolean isCopyPantryEnabled;
        @SerializedName("IsHighlightStock")
        @Expose
        private boolean isHighlightStock;
        @SerializedName("IsStripePayment")
        @Expose
        private boolean isStripePayment;
        @SerializedName("IsNonDeliveryDayOrdering")
        @Expose
        private boolean isNonDeliveryDayOrdering;
        @SerializedName("IsProductComment")
        @Expose
        private boolean isProductComment;
        @SerializedName("IsSpecialProductRequest")
        @Expose
        private boolean isSpecialProductRequest;
        @SerializedName("IsMOQ")
        @Expose
        private boolean isMOQ;
        @SerializedName("IsMaxOQ")
        @Expose
        private boolean isMaxOQ;
        /**
         * The key is IsInvoicePdf, but the field doubles the prefix. By the same Lombok rule its
         * getter is isIsInvoicePdf() and its setter is setIsInvoicePdf().
         */
        @SerializedName("IsInvoicePdf")
        @Expose
        private boolean isIsInvoicePdf;

        private boolean IsAllowDecimal;
    }

    /**
     * Customer profile. The fields are public and also have Lombok accessors, so callers can read
     * them either way. The Boolean wrappers here can be null, unlike the feature flags.
     */
    @Data
    public class CustomerDetail implements Serializable {

        @SerializedName("UserID")
        @Expose
        public Integer userID;
        @SerializedName("FirstName")
        @Expose
        public String firstName;
        @SerializedName("LastName")
        @Expose
        public String lastName;
        @SerializedName("CustomerID")
        @Expose
        public Integer customerID;
        @SerializedName("ContactName")
        @Expose
        public String contactName;
        @SerializedName("CustomerName")
        @Expose
        public String customerName;
        /**
         * Because it is Boolean rather than boolean, Lombok gives this field getIsActive() and
         * setIsActive(), and it holds null when the key is absent.
         */
        @SerializedName("IsActive")
        @Expose
        public Boolean isActive;
        @SerializedName("ProfileImage")
        @Expose
        public String profileImage;
        @SerializedName("IsRep")
        @Expose
        public Boolean isRep;
        /**
         * The JSON key is spelled IsSundayrdering and the field mirrors it, so both must keep that
         * spelling for the field to be filled.
         */
        @SerializedName("IsSundayrdering")
        @Expose
        public Boolean isSundayrdering;
        @SerializedName("Phone1")
        @Expose
        public String phone1;
        @SerializedName("Phone2")
        @Expose
        public String phone2;
        @SerializedName("AccountType")
        @Expose
        public String accountType;
        /**
         * Read through getDebtorOnHold(boolean) when a hold may be overridden; the raw field may
         * be null.
         */
        @SerializedName("DebtorOnHold")
        @Expose
        public Boolean debtorOnHold;
        @SerializedName("ABN")
        @Expose
        public String aBN;
        @SerializedName("AlphaCode")
        @Expose
        public String alphaCode;
        @SerializedName("Address1")
        @Expose
        public String address1;
        @SerializedName("Address2")
        @Expose
        public String address2;
        @SerializedName("City")
        @Expose
        public String city;
        @SerializedName("Fax")
        @Expose
        public String fax;
        @SerializedName("Email")
        @Expose
        public String email;
        @SerializedName("PostCode")
        @Expose
        public String postCode;
        @SerializedName("SalesmanCode")
        @Expose
        public String salesmanCode;
        @SerializedName("Suburb")
        @Expose
        public String suburb;
        @SerializedName("StateName")
        @Expose
        public String stateName;
        @SerializedName("Warehouse")
        @Expose
        public String warehouse;
        /**
         * Balances and sales totals arrive as strings, so any arithmetic needs parsing first, and
         * the caller must handle null or non-numeric values.
         */
        @SerializedName("CreditLimit")
        @Expose
        public String creditLimit;
        @SerializedName("CurrentBalance")
        @Expose
        public String currentBalance;
        @SerializedName("OverDueBalance")
        @Expose
        public String overDueBalance;
        @SerializedName("TotalBalance")
        @Expose
        public String totalBalance;
        @SerializedName("YTDSales")
        @Expose
        public String yTDSales;
        @SerializedName("MTDSales")
        @Expose
        public String mTDSales;
        @SerializedName("PrevMonth")
        @Expose
        public String prevMonth;
        @SerializedName("PriceCode")
        @Expose
        public String priceCode;
        @SerializedName("BalancePeriod1")
        @Expose
        public String balancePeriod1;
        @SerializedName("BalancePeriod2")
        @Expose
        public String balancePeriod2;
        @SerializedName("BalancePeriod3")
        @Expose
        public String balancePeriod3;
        @SerializedName("TermconditionMessage")
        @Expose
        public String termconditionMessage;
        public String RunNo;

        /**
         * Gives the effective hold state: true only when the customer is on hold and the caller
         * does not ask to ignore the hold.
         */
        public Boolean getDebtorOnHold(boolean ignoreHold) {
            // Traced: on hold with ignoreHold false gives true; on hold with ignoreHold true gives
            // false; not on hold gives false either way. The && unboxes debtorOnHold first, so a
            // null value throws NullPointerException whatever ignoreHold is.
            return debtorOnHold && !ignoreHold ? debtorOnHold : false;
        }
    }

    /**
     * IsGrouped is a primitive, so it is false when the key is missing. The groups themselves sit
     * in groupDetails.
     */
    @Data
    public class PDFDetails implements Serializable {

        @SerializedName("IsGrouped")
        @Expose
        public boolean isGrouped;
        /**
         * Typed as Object, so Gson fills this field and PDFProducts with its generic forms: a
         * string, number, boolean, list or map, depending on the JSON. Callers must check the
         * runtime type before use.
         */
        @SerializedName("PdfFile")
        @Expose
        public Object pdfFile;
        @SerializedName("PDFProducts")
        @Expose
        public Object pDFProducts;
        /**
         * Null when the key is missing. Each GroupDetail carries a typed PDF file and product list
         * for its group.
         */
        @SerializedName("GroupDetails")
        @Expose
        public List<GroupDetail> groupDetails = null;

    }

    /**
     * One group of PDF products. Unlike PDFDetails, its file is a String and its products are a
     * typed list.
     */
    @Data
    public class GroupDetail implements Serializable {

        @SerializedName("GroupID")
        @Expose
        public Integer groupID;
        @SerializedName("GroupName")
        @Expose
        public String groupName;
        @SerializedName("PdfFile")
        @Expose
        public String pdfFile;
        @SerializedName("PDFProducts")
        @Expose
        public List<PDFProduct> pDFProducts = null;

    }

    /**
     * A product row. The prices are Float wrappers and may be null, while the four flags are
     * primitives that default to false.
     */
    @Data
    public class PDFProduct implements Serializable {

        @SerializedName("ProductID")
        @Expose
        public Integer productID;
        @SerializedName("ProductName")
        @Expose
        public String productName;
        @SerializedName("ProductCode")
        @Expose
        public String productCode;
        @SerializedName("Description")
        @Expose
        public String description;
        @SerializedName("ProductImage")
        @Expose
        public String productImage;
        @SerializedName("ProductImageThumb")
        @Expose
        public String productImageThumb;
        @SerializedName("UOMID")
        @Expose
        public Integer uOMID;
        @SerializedName("UOMDesc")
        @Expose
        public String uOMDesc;
        @SerializedName("FilterID")
        @Expose
        public Integer filterID;
        @SerializedName("FilterName")
        @Expose
        public String filterName;
        @SerializedName("Price")
        @Expose
        public Float price;
        @SerializedName("CompanyPrice")
        @Expose
        public Float companyPrice;
        @SerializedName("SpecialPrice")
        @Expose
        public Float specialPrice;
        @SerializedName("IsActive")
        @Expose
        public boolean isActive;
        @SerializedName("IsSpecial")
        @Expose
        public boolean isSpecial;
        @SerializedName("IsAvailable")
        @Expose
        public boolean isAvailable;
        @SerializedName("PiecesAndWeight")
        @Expose
        public boolean piecesAndWeight;
        /**
         * An Integer wrapper, so a missing quantity is null rather than zero and must be checked
         * before unboxing.
         */
        @SerializedName("Quantity")
        @Expose
        public Integer quantity;

    }
}
