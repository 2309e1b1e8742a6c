/*
 * Holds a customer ID, search text and paging values, which Gson writes under the capitalized keys
 * shown.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetRepCustomerParam {

    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("Searchtext")
    @Expose
    private String searchtext;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;

    private Boolean Debug;
}
