/*
 * Fetches the rep's cart count for the pantry list screen through one asynchronous Retrofit call
 * and passes only the item count on to the presenter.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepPantryListInteractor;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.presentor.SalesRepPantryListPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepPantryListInteractorImpl implements SalesRepPantryListInteractor {

    /**
     * The callback parameter is final because the anonymous Callback calls it once the reply
     * arrives.
     */
    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final SalesRepPantryListPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
                    @Override
                    public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                        // Only a response code that contains "200" reaches the presenter. Unlike
                        // the order-detail and product-list versions, this one sends on getCount
                        // alone and leaves the total price in the result unused.
                        if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                            onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }
}
