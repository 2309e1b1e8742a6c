/*
 * Request body for fetching a cart's item count; Gson writes the annotated fields under their
 * capitalized JSON keys, and Lombok's @Data supplies the accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetCartCountParam {

    @SerializedName("CartID")
    @Expose
    private Integer cartID;

    @SerializedName("IsSavedOrder")
    @Expose
    private Boolean isSavedOrder;

    @SerializedName("UserID")
    @Expose
    private Integer userID;

    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;

    private boolean IsRepUser;

}
