/*
 * Declares fetching the invoice list and requesting invoices. Both take a GetInvoicesParam but
 * report through different callbacks nested in InvoicesPresentor.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetInvoicesParam;
import com.tortario.android.presentor.InvoicesPresentor;

public interface InvoicesInteractor {

    void getInvoicesList(Activity mActivity, GetInvoicesParam getInvoicesParam, InvoicesPresentor.OnGetInvoicesCompleted onCompleted);

    void requestInvoices(Activity mActivity, GetInvoicesParam requestInvoicesParam, InvoicesPresentor.OnRequestForInvoices onRequestForInvoices);

}
