/*
 * Carries a single PantryListID, which Gson writes under exactly that key. Lombok supplies the
 * accessors.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteFavListParam {
    @SerializedName("PantryListID")
    @Expose
    public Integer pantryListID;
}
