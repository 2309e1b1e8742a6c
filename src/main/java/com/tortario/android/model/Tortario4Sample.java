/*
 * Maps a paged pantry-list JSON response in which each result holds product units with a price and
 * a name, using @SerializedName for the keys.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Tortario4Sample {

    @SerializedName("GetPantryListDetailsByIdPagingResult")
    @Expose
    private List<GetPantryListDetailsByIdPagingResult> getPantryListDetailsByIdPagingResult = null;

    @Data
    public class GetPantryListDetailsByIdPagingResult {

        @SerializedName("ProductUnits")
        @Expose
        private List<ProductUnit> productUnits = null;
    }

    @Data
    public class ProductUnit {

        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("ProductName")
        @Expose
        private String productName;
    }
}
