/*
 * Gson-mapped body pairing a pantry list id with product ids.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SetPantryItemsSortOrderParams {
    @SerializedName("PantryListID")
    @Expose
    private Integer pantryListID;

    /**
     * Serialized as a JSON array under the singular key ProductID.
     */
    @SerializedName("ProductID")
    @Expose
    private Integer[] productID;
}
