/*
 * Shows the customer's invoice list and sends requests for invoices over a date range, with an
 * email address. Both requests are built by param, which fills in the customer and the stored user
 * id and sets the PDF-listing flag. The flag is true for the list and false for a date-range
 * request. The list request shows progress and both list callbacks hide it. A date-range request
 * shows progress only once the dates and email pass, and its results go to setMessage.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;

import com.fastrac.R;
import com.tortario.android.adapters.GetInvoicesListAdapter;
import com.tortario.android.interactorimpl.InvoicesInteractorImpl;
import com.tortario.android.model.GetInvoicesParam;
import com.tortario.android.model.GetInvoicesResponse;
import com.tortario.android.presentor.InvoicesPresentor;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.InvoicesView;

import java.util.List;

public class InvoicesPresentorImpl implements InvoicesPresentor, InvoicesPresentor.OnGetInvoicesCompleted, InvoicesPresentor.OnRequestForInvoices {

    private final Activity activity;
    private final InvoicesView invoicesView;
    private final InvoicesInteractorImpl invoicesInteractor = new InvoicesInteractorImpl();

    public InvoicesPresentorImpl(Activity activity, InvoicesView invoicesView) {
        this.activity = activity;
        this.invoicesView = invoicesView;
    }

    /**
     * Shared by both requests, so the customer and user are set the same way; the user id falls
     * back to 0 when none is stored.
     */
    private GetInvoicesParam param(boolean isPdfListing) {
        GetInvoicesParam param = new GetInvoicesParam();
        param.setIsPdfListing(isPdfListing);
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        return param;
    }

    @Override
    public void getInvoicesList() {
        invoicesView.showProgress();
        invoicesInteractor.getInvoicesList(activity, param(true), this);
    }

    @Override
    public void requestInvoiceRequest(String fromDate, String toDate, String email) {
        // The dates are checked only for being non-empty, not for format or order.
        if (TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {
            invoicesView.setMessage(activity.getString(R.string.error_invoice_dates));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            invoicesView.setMessage(activity.getString(R.string.error_valid_email));
        } else {
            invoicesView.showProgress();
            GetInvoicesParam param = param(false);
            param.setFromDate(fromDate);
            param.setTillDate(toDate);
            param.setEmail(email);
            invoicesInteractor.requestInvoices(activity, param, this);
        }
    }

    @Override
    public void getInvoicesListSuccessfully(List<GetInvoicesResponse.Result> invoices) {
        invoicesView.hideProgress();
        invoicesView.setAdapter(new GetInvoicesListAdapter(activity, invoices, invoicesView));
    }

    @Override
    public void getInvoicesListFail(String message) {
        invoicesView.hideProgress();
        invoicesView.noInvoicesList(message);
    }

    @Override
    public void onRequestForInvoicesSuccessfully(String message) {
        invoicesView.setMessage(message);
    }

    @Override
    public void onRequestForInvoicesFailed(String message) {
        invoicesView.setMessage(message);
    }

    /**
     * Shows the app's own server-error text instead of a message from the answer.
     */
    @Override
    public void fail() {
        invoicesView.setMessage(activity.getString(R.string.server_error));
    }
}
