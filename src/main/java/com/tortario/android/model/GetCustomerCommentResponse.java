/*
 * Reply holding one page of customer comments as Result rows. It is the counterpart of
 * GetCustomerCommentParam, and the CommentID in each row is what DeleteCustomerCommentParam sends
 * back.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetCustomerCommentResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    @Data
    public class Result {
        @SerializedName("CommentID")
        @Expose
        private Integer commentID;
        @SerializedName("CustomerID")
        @Expose
        private Integer customerID;
        @SerializedName("ProductID")
        @Expose
        private Integer productID;
        @SerializedName("CommentDescription")
        @Expose
        private String commentDescription;
        /**
         * Kept as the string the server sends; nothing in the model parses it into a date.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
    }
}
