/*
 * Holds the server's feature-flag response, which Gson fills from JSON keys named in
 * @SerializedName (or from the field name itself where that annotation is absent), with Lombok
 * @Data adding accessors. The top-level object carries a response code, a message and a nested
 * Result of per-app switches and colour strings. Most callers read flags through the accessors, so
 * hand-written getters here decide how missing values are treated.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AllFeaturesResponse implements Serializable {
    @Expose
    @SerializedName("ResponseCode")
    public String responseCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Result")
    public Result result;

    @Data
    public class Result implements Serializable {
        @Expose
        @SerializedName("IsNonFoodVersion")
        public Boolean isNonFoodVersion;

        @Expose
        @SerializedName("IsAdvancedPantry")
        public Boolean isAdvancedPantry;

        @Expose
        @SerializedName("IsAddSpecialPriceFromPantry")
        public Boolean isAddSpecialPriceFromPantry;

        @Expose
        @SerializedName("IsRepProductBrowsing")
        public Boolean isRepProductBrowsing;

        @Expose
        @SerializedName("IsHighlightRewardItem")
        public Boolean isHighlightRewardItem;

        @Expose
        @SerializedName("IsShowOrderStatus")
        public Boolean isShowOrderStatus;

        @Expose
        @SerializedName("IsShowTermConditionsPopup")
        public Boolean isShowTermConditionsPopup;

        @Expose
        @SerializedName("IsShowProductClasses")
        public Boolean isShowProductClasses;

        @Expose
        @SerializedName("IsShowOnlyStockItems")
        public Boolean isShowOnlyStockItems;

        @Expose
        @SerializedName("IsMultipleAddresses")
        public Boolean isMultipleAddresses;

        @Expose
        @SerializedName("IsShowContactDetails")
        public Boolean isShowContactDetails;

        @Expose
        @SerializedName("IsLiquorControlPopup")
        public Boolean isLiquorControlPopup;

        @Expose
        @SerializedName("IsItemEnquiryPopup")
        public Boolean isItemEnquiryPopup;

        @Expose
        @SerializedName("IsShowProductCost")
        public Boolean isShowProductCost;

        @Expose
        @SerializedName("IsShowProductHistory")
        public Boolean isShowProductHistory;

        @Expose
        @SerializedName("IsPDFSpecialProducts")
        public Boolean isPDFSpecialProducts;

        @Expose
        @SerializedName("PrimaryAppColor")
        public String primaryAppColor;

        @Expose
        @SerializedName("SecondaryAppColor")
        public String secondaryAppColor;

        @Expose
        @SerializedName("PrimaryAppColorRGB")
        public String primaryAppColorRGB;

        @Expose
        @SerializedName("SecondaryAppColorRGB")
        public String secondaryAppColorRGB;

        public Boolean IsPictureViewEnabled;
        public Boolean IsShowFutureDate;

        /**
         * Primitive flags read as false when their key is absent from the JSON, unlike the Boolean
         * ones, which stay null.
         */
        public boolean ShowWalkthrough;
        public boolean IsShowSubCategory;
        public boolean IsDatePickerEnabled;
        private boolean IsShowQuantityPopup;
        private String Currency;

        private boolean IsThumbnail;
        private boolean IsParentChild;

        private Boolean IsEnableRepToAddSpecialPrice;

        private Boolean AllowOnHoldPostingOrder;

        /**
         * The JSON key "IsHandleBackOrders" fills this field despite its different name.
         */
        @SerializedName(value = "IsHandleBackOrders")
        private Boolean IsBackorder;

        @Expose
        @SerializedName(value = "ShowSalesRepMargins")
        public Boolean isShowSalesRepMargins = true;

        @Expose
        @SerializedName(value = "CaptureSalesRepLocation")
        public Boolean isCaptureSalesRepLocation;

        public Boolean ShowCategory;

        public Boolean ShowPackSize;



        /**
         * Falls back to true on null, so a missing or null value reads as enabled whether or not
         * the field initializer ran.
         */
        public Boolean getIsShowSalesRepMargins() {
            if(isShowSalesRepMargins ==null) return true;
            else
                return isShowSalesRepMargins;

        }

        /**
         * Stores the value as given, including null, which the getter then reports as true.
         */
        public void setShowSalesRepMargins(Boolean showSalesRepMargins) {
            this.isShowSalesRepMargins = showSalesRepMargins;
        }

        /**
         * Can return null, so callers that unbox it need a null check.
         */
        public Boolean getIsCaptureSalesRepLocation() {
            return isCaptureSalesRepLocation;
        }
        /**
         * Both getters can return null when the key was absent.
         */
        public Boolean getShowCategory() {return ShowCategory;}
        public Boolean getShowPackSize() {return ShowPackSize;}
    }
}
