/*
 * Gson reads a list of filter entries under Result, each with an id, name and active flag. Each
 * entry also has unannotated fields meant for client-side display state.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class FilterResponse {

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

        @SerializedName("FilterID")
        @Expose
        public int filterID;
        @SerializedName("FilterName")
        @Expose
        public String filterName;
        @SerializedName("IsActive")
        @Expose
        public boolean isActive;

        /**
         * isSelected, isShowing and count have no annotations, so Gson still maps them by field
         * name unless it is told to exclude fields without Expose.
         */
        public boolean isSelected;
        public boolean isShowing;
        public int count;

    }

}
