/*
 * Loads the order history list for the order history screen. One method builds a Retrofit adapter
 * for the call, posts the request parameters and passes the reply to the presenter's completion
 * listener. A non-empty result list is the only success. An empty or null list goes to the fail
 * callback with the server message, and a transport error with the localized server_error string.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;

import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.OrderHistoryInteractor;
import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.presentor.OrderHistoryPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderHistoryInteractorImpl implements OrderHistoryInteractor {
    @Override
    public void getOrderHistory(final Activity activity, GetOrderHistoryParam getOrderHistoryParam, final OrderHistoryPresentor.OnGetOrderHistoryCompleted onGetOrderHistoryCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).getOrderHistory(getOrderHistoryParam, new Callback<GetOrderHistoryResponse>() {
            @Override
            public void success(GetOrderHistoryResponse getOrderHistoryResponse, Response response) {
                // An account with no orders therefore arrives as onGetOrderHistoryFail carrying
                // the server's message, not as an empty success.
                if (getOrderHistoryResponse.getResult() != null && getOrderHistoryResponse.getResult().size() > 0) {
                    onGetOrderHistoryCompleted.onGetOrderHistorySucessfully(getOrderHistoryResponse.getResult());
                } else {
                    onGetOrderHistoryCompleted.onGetOrderHistoryFail(getOrderHistoryResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onGetOrderHistoryCompleted.onGetOrderHistoryFail(activity.getString(R.string.server_error));
            }
        });
    }
}
