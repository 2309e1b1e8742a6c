/*
 * Declares invoice handling: fetching the invoice list and requesting invoices for a date range
 * sent to an email. The list comes back as GetInvoicesResponse.Result items or a message.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetInvoicesResponse;

import java.util.List;

public interface InvoicesPresentor {
    interface OnGetInvoicesCompleted{
        void getInvoicesListSuccessfully(List<GetInvoicesResponse.Result>invoices);
        void getInvoicesListFail(String message);
    }

    /**
     * Besides the success and failed methods, which carry messages, there is a third outcome,
     * fail(), that carries nothing, so implementers must handle all three.
     */
    interface OnRequestForInvoices{
        void onRequestForInvoicesSuccessfully(String message);
        void onRequestForInvoicesFailed(String message);
        void fail();
    }
    void getInvoicesList();
    /**
     * Both dates and the email are passed as plain Strings, not as date types.
     */
    void requestInvoiceRequest(String fromDate,String toDate,String email);
}
