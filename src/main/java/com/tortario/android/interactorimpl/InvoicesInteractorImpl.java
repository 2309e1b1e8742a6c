/*
 * Fetches invoice data from the ordering service for the invoices presenter. Both methods send a
 * GetInvoicesParam to the same getInvoicesList endpoint but read the reply differently.
 * getInvoicesList needs a non-empty result list. requestInvoices looks only at the response code
 * and passes on the message.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;

import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.InvoicesInteractor;
import com.tortario.android.model.GetInvoicesParam;
import com.tortario.android.model.GetInvoicesResponse;
import com.tortario.android.presentor.InvoicesPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvoicesInteractorImpl implements InvoicesInteractor {

    @Override
    public void getInvoicesList(final Activity activity, GetInvoicesParam getInvoicesParam, final InvoicesPresentor.OnGetInvoicesCompleted onGetInvoicesCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).getInvoicesList(getInvoicesParam, new Callback<GetInvoicesResponse>() {
            @Override
            public void success(GetInvoicesResponse getInvoicesResponse, Response response) {

                // A null or empty result list is reported as a failure with the server's message,
                // so the success callback never receives an empty list.
                if (getInvoicesResponse.getResult() != null && getInvoicesResponse.getResult().size() > 0)
                    onGetInvoicesCompleted.getInvoicesListSuccessfully(getInvoicesResponse.getResult());
                else
                    onGetInvoicesCompleted.getInvoicesListFail(getInvoicesResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onGetInvoicesCompleted.getInvoicesListFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void requestInvoices(Activity activity, GetInvoicesParam getInvoicesParam, final InvoicesPresentor.OnRequestForInvoices onRequestForInvoices) {

        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).getInvoicesList(getInvoicesParam, new Callback<GetInvoicesResponse>() {
            @Override
            public void success(GetInvoicesResponse getInvoicesResponse, Response response) {
                // A code containing "200" passes the server message to the presenter as
                // confirmation. Every other outcome, including network errors, calls fail() with
                // no text.
                if (getInvoicesResponse.getResponseCode().contains("200")) {
                    onRequestForInvoices.onRequestForInvoicesSuccessfully(getInvoicesResponse.getMessage());
                } else
                    onRequestForInvoices.fail();
            }

            @Override
            public void failure(RetrofitError error) {
                onRequestForInvoices.fail();
            }
        });
    }
}
