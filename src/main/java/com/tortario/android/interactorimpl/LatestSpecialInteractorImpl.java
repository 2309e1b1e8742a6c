/*
 * Loads the latest specials and lets the user act on them: add an item to the cart, browse
 * favourite lists, add an item to one, and read the cart count. Each method makes an endpoint
 * proxy from RetroUtils and issues one asynchronous Retrofit call. It reports the outcome through
 * the LatestSpecialPresentor callback passed in, and the class holds no state. The cart and
 * favourite methods follow the same decision rules as their counterparts in the product-list
 * interactor, but report through OnCompleteProductSuccessfully.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.LatestSpecialInteractor;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AllProductToFavResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCartCountResponse;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.LatestSpecialParam;
import com.tortario.android.model.LatestSpecialResponse;
import com.tortario.android.presentor.LatestSpecialPresentor;
import com.tortario.android.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LatestSpecialInteractorImpl implements LatestSpecialInteractor {
    @Override
    public void latestSpecial(Activity activity, LatestSpecialParam latestSpecialParam, final LatestSpecialPresentor.OnGetLatestSpecialResponse onGetLatestSpecialResponse) {

        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getLatestSpecial(latestSpecialParam, new Callback<LatestSpecialResponse>() {
                    @Override
                    public void success(LatestSpecialResponse latestSpecialResponse, Response response) {
                        // The result goes to the presenter with no null or empty check. The
                        // callback has to handle a missing or empty list itself.
                        onGetLatestSpecialResponse.getLatestSpecialSuccessfully(latestSpecialResponse.getResult());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Unlike every other method in these interactors, failure passes
                        // Retrofit's own error message instead of the localized server_error
                        // string. The text the user sees may therefore be technical.
                        onGetLatestSpecialResponse.getLatestSpecialFail(error.getMessage());
                    }
                });
    }

    @Override
    public void addProductToCart(Activity activity, AddProductToCartParam addProductToCartParam,
                                 final LatestSpecialPresentor.OnCompleteProductSuccessfully onCompleteProductSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .addToCart(addProductToCartParam, new Callback<AddProducttoCartResponse>() {
                    @Override
                    public void success(AddProducttoCartResponse addProducttoCartResponse, Response response) {
                        // Success means the message contains "Success" (case-sensitive). Any other
                        // message is shown through onAddProductFail.
                        if (addProducttoCartResponse.getMessage().contains("Success")) {
                            onCompleteProductSuccessfully.onSuccessfullyAdded();
                        } else {
                            onCompleteProductSuccessfully.onAddProductFail(addProducttoCartResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onCompleteProductSuccessfully.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * productID is not part of the request. It is captured and returned with the lists so the
     * presenter knows which product the chosen list is for.
     */
    @Override
    public void getAllLists(Activity activity, GetFavouriteListParam getFavouriteListParam,
                            final LatestSpecialPresentor.OnCompleteProductSuccessfully onComplete,
                            final Integer productID) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getFavouriteList(getFavouriteListParam, new Callback<GetFavouriteListResponse>() {
                    @Override
                    public void success(GetFavouriteListResponse getFavouriteListResponse, Response response) {
                        // A null or empty result goes to onSuccessfullyGetListFail with the server
                        // message. Network errors go to onFail with server_error.
                        if (getFavouriteListResponse.getResult() != null && getFavouriteListResponse.getResult().size() > 0)
                            onComplete.onSuccessfullyGetList(getFavouriteListResponse.getResult(), productID);
                        else
                            onComplete.onSuccessfullyGetListFail(getFavouriteListResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void addProductToFavList(Activity activity, AddProductToFavParam addProductToFavParam, final LatestSpecialPresentor.OnCompleteProductSuccessfully onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).addProductToFavList(addProductToFavParam, new Callback<AllProductToFavResponse>() {
            @Override
            public void success(AllProductToFavResponse allProductToFavResponse, Response response) {
                // Only two branches exist here. Any code without "200", including "201", goes to
                // onAddProductFail with the server message.
                if (allProductToFavResponse.getResponseCode().contains("200"))
                    onComplete.productAddedFavSuccesfully();
                else
                    onComplete.onAddProductFail(allProductToFavResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final LatestSpecialPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).getCartCount(getCartCountParam, new Callback<GetCartCountResponse>() {
            @Override
            public void success(GetCartCountResponse getCartCountResponse, Response response) {

                // The count reaches the presenter only when the response, its result and its cart
                // total are all non-null. Otherwise nothing is called.
                if (getCartCountResponse != null && getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null)
                    onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
            }

            // Failures are ignored, so the presenter gets no callback when the count cannot be
            // fetched.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
