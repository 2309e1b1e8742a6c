/*
 * Fetches product categories and the cart count from the backend, each reporting to its own
 * listener. Both methods use the same base URL and create a new endpoint proxy on every call. The
 * class has no fields, so nothing is kept between calls.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.CategoryInteractor;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.ProductCategoriesReponse;
import com.tortario.android.model.ProductCategoryParam;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.presentor.CategoryPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategoryInteractorImpl implements CategoryInteractor {
    @Override
    public void getCategories(final Activity activity, ProductCategoryParam param, final CategoryPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).getCategories(param, new Callback<ProductCategoriesReponse>() {
            @Override
            public void success(ProductCategoriesReponse reponse, Response response) {
                // A null or empty list is treated as a failure and reported with the server's
                // message, which may itself be null. Only a list with at least one entry reaches
                // onSuccess.
                if(reponse.getResult() != null && reponse.getResult().size() > 0){
                    onComplete.onSuccess(reponse.getResult());
                }else
                    onComplete.onFail(reponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void getCartCount(final Activity activity, GetCartCountParam param, final CategoryPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).getCartCountRep(param, new Callback<SalesRepGetCartCountResponse>() {
            @Override
            public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                // The check uses contains rather than equals, so any code string that includes
                // "200" counts as success. No callback fires on any other code, or on a transport
                // failure below, so the listener only ever hears about a successful count with its
                // total price.
                if(salesRepGetCartCountResponse.getResponseCode().contains("200")){
                    onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
