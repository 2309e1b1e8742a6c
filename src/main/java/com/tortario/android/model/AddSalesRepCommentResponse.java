/*
 * Maps a JSON reply holding a response code, a message and a Result carrying comment IDs. Each
 * @SerializedName binds a capitalised JSON key to a camel-case field, and @Expose keeps that field
 * when Gson filters by exposure.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddSalesRepCommentResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Result result;


    /**
     * The nested reply body. Both IDs are boxed Integer, so a missing key leaves them null rather
     * than zero.
     */
    @Data
    public class Result {

        @SerializedName("CommentID")
        @Expose
        private Integer commentID;
        @SerializedName("UnloadCommentID")
        @Expose
        private Integer unloadCommentID;

    }
}
