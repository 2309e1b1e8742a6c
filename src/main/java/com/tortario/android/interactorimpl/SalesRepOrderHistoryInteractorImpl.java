/*
 * Loads a sales rep's order history with one asynchronous Retrofit call and reports the outcome to
 * the presenter's OnGetOrderHistoryCompleted callback.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepOrderHistoryInteractor;
import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.presentor.SalesRepOrderHistoryPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepOrderHistoryInteractorImpl implements SalesRepOrderHistoryInteractor {

    /**
     * activity is final so the inner callback can read the error string after the request has
     * returned.
     */
    @Override
    public void getOrderHistory(final Activity activity, GetOrderHistoryParam getOrderHistoryParam, final SalesRepOrderHistoryPresentor.OnGetOrderHistoryCompleted onGetOrderHistoryCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getOrderHistory(getOrderHistoryParam, new Callback<GetOrderHistoryResponse>() {
                    @Override
                    public void success(GetOrderHistoryResponse getOrderHistoryResponse, Response response) {
                        // A null or empty history list is reported as failure with the server's
                        // message, so the success path always gets at least one entry.
                        if (getOrderHistoryResponse.getResult() != null && getOrderHistoryResponse.getResult().size() > 0)
                            onGetOrderHistoryCompleted.onGetOrderHistorySucessfully(getOrderHistoryResponse.getResult());
                        else
                            onGetOrderHistoryCompleted.onGetOrderHistoryFail(getOrderHistoryResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network, HTTP or parsing errors show the localized server_error text in
                        // place of a server message.
                        onGetOrderHistoryCompleted.onGetOrderHistoryFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
