/*
 * Holds the reply to a product-category request as Gson reads it from JSON: a response code, a
 * message and a list of top-level categories, each with its own list of subcategories. JSON keys
 * are matched through the SerializedName values, not the field names, and Lombok's Data adds
 * getters, setters, equals, hashCode and toString.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ProductCategoriesReponse {

        @SerializedName("ResponseCode")
        @Expose
        public String responseCode;
        @SerializedName("Message")
        @Expose
        public String message;
        @SerializedName("Result")
        @Expose
        public List<Result> result = null;

        @Data
        public class Result {

            @SerializedName("MCategoryId")
            @Expose
            public Integer mCategoryId;
            @SerializedName("MCategoryName")
            @Expose
            public String mCategoryName;
            @SerializedName("IsActive")
            @Expose
            public Boolean isActive;
            @SerializedName("MCategoryCode")
            @Expose
            public Object mCategoryCode;
            @SerializedName("SubCategories")
            @Expose
            public List<SubCategory> subCategories = null;
            @SerializedName("CategoryName")
            @Expose
            public String categoryName;
            @SerializedName("CategoryID")
            @Expose
            public Integer categoryID;

        }

        @Data
        public class SubCategory {

            @SerializedName("MCategoryId")
            @Expose
            public Integer mCategoryId;
            @SerializedName("CategoryID")
            @Expose
            public Integer categoryID;
            @SerializedName("CategoryName")
            @Expose
            public String categoryName;
            @SerializedName("IsSpecialCategory")
            @Expose
            public Object isSpecialCategory;
            @SerializedName("CategoryCode")
            @Expose
            public Object categoryCode;

        }
}
