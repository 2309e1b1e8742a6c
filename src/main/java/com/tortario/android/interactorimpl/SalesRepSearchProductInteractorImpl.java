/*
 * Runs a product search for the sales rep search screen with one asynchronous Retrofit call and
 * returns the whole product list response to the presenter's OnComplete.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepSearchProductInteractor;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.presentor.SalesRepSearchProductPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepSearchProductInteractorImpl implements SalesRepSearchProductInteractor {

    /**
     * activity is final because the failure callback reads a string resource from it after the
     * request ends.
     */
    @Override
    public void getProducts(final Activity activity, GetProductListParam params, final SalesRepSearchProductPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getProducts(params, new Callback<GetProductListResponse>() {
                    @Override
                    public void success(GetProductListResponse getProductListResponse, Response response) {
                        // A null result, a null product list or an empty list all map to onFail
                        // with the server's message. Transport errors use that same callback, so
                        // the presenter has one failure path that can carry different text.
                        if (getProductListResponse.getResult() != null && getProductListResponse.getResult().getProducts() != null && getProductListResponse.getResult().getProducts().size() > 0) {
                            onComplete.onSuccess(getProductListResponse);
                        } else {
                            onComplete.onFail(getProductListResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A RetrofitError gives the localized server_error string and not a server
                        // message.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
