/*
 * Carries the filters and paging for a listing request, which Gson writes under each annotated
 * key. Null Integer and Boolean fields are left out under Gson's default settings.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LatestSpecialParam {
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;

    @SerializedName("MainCategoryID")
    @Expose
    private Integer mainCategoryID;

    @SerializedName("SubCategoryID")
    @Expose
    private Integer subCategoryID;

    @SerializedName("FilterID")
    @Expose
    private Integer filterID;

    @SerializedName("Searchtext")
    @Expose
    private String searchtext;

    @SerializedName("IsSpecial")
    @Expose
    private Boolean isSpecial;

    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;

    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;

    @SerializedName("UserID")
    @Expose
    private Integer userID;

    private boolean IsRepUser;

}
