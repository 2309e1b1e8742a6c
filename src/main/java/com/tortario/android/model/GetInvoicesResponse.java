/*
 * Response envelope for the invoice lookup: a response code, a message and a list of invoice
 * numbers, each paired with a PDF path.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Model for "GetInvoices" API response.
 */

@Data @SuppressWarnings("unused")
public class GetInvoicesResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Stays null when the JSON has no Result key.
     */
    @Expose
    @SerializedName("Result")
    private List<Result> result = null;

    @Data
    public class Result {

        @Expose
        @SerializedName("InvoiceNumber")
        private String invoiceNumber;

        @Expose
        @SerializedName("PdfPath")
        private String pdfPath;

    }

}
