/*
 * Request body naming the single comment to delete by its id.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DeleteCustomerCommentParam {
    @SerializedName("CommentID")
    @Expose
    private Integer commentID;
}
