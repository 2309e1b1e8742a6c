/*
 * Request for creating or updating a pantry list, with id, customer, name and two flags. All
 * fields are public as well as Lombok-accessed.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddUpdatePantryListParam {
    @SerializedName("PantryListID")
    @Expose
    public Integer pantryListID;
    @SerializedName("CustomerID")
    @Expose
    public Integer customerID;
    @SerializedName("PantryListName")
    @Expose
    public String pantryListName;
    /**
     * Boxed Booleans stay null when unset, which Gson leaves out of the JSON by default.
     */
    @SerializedName("IsCreatedByRepUser")
    @Expose
    public Boolean isCreatedByRepUser;
    @SerializedName("IsCopy")
    @Expose
    public Boolean isCopy;

}
