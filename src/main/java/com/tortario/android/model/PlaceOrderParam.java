/*
 * Holds the request body for placing an order, which Gson turns into JSON whose keys come from
 * each @SerializedName. Lombok's @Data supplies the getters, setters, equals, hashCode and
 * toString.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PlaceOrderParam {

    /**
     * Wrapper types let a field stay null, and Gson's default settings leave null fields out of
     * the JSON, so an ID that is never set is not sent.
     */
    @Expose
    @SerializedName("TempCartID")
    private Integer tempCartID;
    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;
    @Expose
    @SerializedName("UserID")
    private Integer userID;
    @Expose
    @SerializedName("CartID")
    private Integer cartID;
    @Expose
    @SerializedName("CommentID")
    private Integer commentID;
    @Expose
    @SerializedName("AddressID")
    private Integer addressID;
    @Expose
    @SerializedName("PONumber")
    private String pONumber;
    @Expose
    @SerializedName("OrderStatus")
    private Integer orderStatus;
    @Expose
    @SerializedName("Comment")
    private String comment;
    @Expose
    @SerializedName("OrderDate")
    private String orderDate;
    @Expose
    @SerializedName("CutOffTime")
    private String cutOffTime;
    @Expose
    @SerializedName("ExtDoc")
    private String extDoc;
    @Expose
    @SerializedName("PackagingSequence")
    private String packagingSequence;
    @Expose
    @SerializedName("IsAutoOrdered")
    private Boolean isAutoOrdered;
    @Expose
    @SerializedName("DeviceToken")
    private String deviceToken;
    @Expose
    @SerializedName("DeviceType")
    private String deviceType;
    @Expose
    @SerializedName("DeviceVersion")
    private String deviceVersion;
    @Expose
    @SerializedName("DeviceModel")
    private String deviceModel;
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;
    @Expose
    @SerializedName("SaveOrder")
    private Boolean saveOrder;

    private Boolean IsOrderPlpacedByRep;
    private Integer InvoiceCommentID;
    private Integer UnloadCommentID;
    /**
     * Primitive booleans default to false, so they are written even when never set.
     */
    private boolean HasFreightCharges;
    private boolean HasNonDeliveryDayCharges;

    private String RunNo;
    private String Latitude;
    private String Longitude;
}
