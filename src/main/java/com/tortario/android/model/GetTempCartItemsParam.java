/*
 * Holds user, customer and cart IDs plus rep-placed and saved-order flags, which Gson writes under
 * capitalized keys.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetTempCartItemsParam {

    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("IsPlacedByRep")
    @Expose
    private Boolean isPlacedByRep;
    @SerializedName("IsSavedOrder")
    @Expose
    private Boolean isSavedOrder;

    /**
     * Sent as CartID, even though the field and Lombok's getCardID and setCardID use cardID.
     */
    @SerializedName("CartID")
    @Expose
    private Integer cardID;
}
