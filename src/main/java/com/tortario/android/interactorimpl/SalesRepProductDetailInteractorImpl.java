/*
 * Serves the sales rep product detail screen: adding the shown product to the cart, reading the
 * cart count and total, loading the product's details and setting a special price. Each method
 * makes one asynchronous Retrofit call through RetroUtils and ApiEndpointInterface and answers
 * through a presenter callback when the reply arrives. Replies can come back in any order, so
 * callers must not depend on request order. Success is decided differently for each call: by
 * message text, by response code, or by whether the payload is present.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SalesRepProductDetailPresentorImpl;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepProductDetailInteractor;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.AddSpecialPriceResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.presentor.SalesRepProductDetailPresenter;
import com.tortario.android.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepProductDetailInteractorImpl implements SalesRepProductDetailInteractor {

    /**
     * The parameter object is final because the callback reads the product id from it after the
     * reply.
     */
    @Override
    public void addProductToCart(final Activity activity, final AddProductToCartParam addProductToCartParam, final SalesRepProductDetailPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).addToCart(addProductToCartParam, new Callback<AddProducttoCartResponse>() {
                    @Override
                    public void success(AddProducttoCartResponse addProducttoCartResponse, Response response) {
                        // The message is matched by substring, so "Success" anywhere in it counts;
                        // the match is case-sensitive.
                        if (addProducttoCartResponse.getMessage().contains("Success")) {
                            // The product id comes from the request that was sent, not from the
                            // response, whose message is the only part checked.
                            onComplete.onSuccessfullyAdded(addProductToCartParam.getCartItem().getProductID());
                        } else {
                            onComplete.onFail(addProducttoCartResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a transport or HTTP error the presenter gets the localized
                        // server_error string through the same onFail used for server refusals.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Reads the cart count and total price together for the header. The presenter is notified only
     * when the reply's code matches.
     */
    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final SalesRepProductDetailPresenter.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class)
                .getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
                    @Override
                    public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                        // The code is matched with contains, so a code string holding "200"
                        // anywhere passes.
                        if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                            onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    /**
     * Loads the full detail for one product and passes the result object on whole.
     */
    @Override
    public void getProductDetail(final Activity activity, GetProductDetailParam productDetailParam, final SalesRepProductDetailPresenter.GetProductDetailOnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/").create(ApiEndpointInterface.class)
                .getProductDetail(productDetailParam, new Callback<GetProductDetailResponse>() {
                    @Override
                    public void success(GetProductDetailResponse getProductDetailResponse, Response response) {
                        // Both the result and its product must be non-null. A result whose product
                        // is null goes to onGetProductDetailFail with the server's message.
                        if (getProductDetailResponse.getResult() != null && getProductDetailResponse.getResult().getProduct() != null) {
                            onComplete.onGetProductDetailSuccess(getProductDetailResponse.getResult());
                        } else {
                            onComplete.onGetProductDetailFail(getProductDetailResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onGetProductDetailFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Takes the concrete SalesRepProductDetailPresentorImpl and not a callback interface, so only
     * that presenter can receive the result.
     */
    @Override
    public void addSpecialPrice(final Activity activity, AddSpecialPriceParam addSpecialPriceParam, final SalesRepProductDetailPresentorImpl onAddSpecialPriceCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/").create(ApiEndpointInterface.class)
                .addSpecialPrice(addSpecialPriceParam, new Callback<AddSpecialPriceResponse>() {
                    @Override
                    public void success(AddSpecialPriceResponse addSpecialPriceResponse, Response response) {
                        // The code must equal "200" exactly here, unlike the contains check used
                        // for the cart count. The server's message is passed on either way, so it
                        // can be shown.
                        if (addSpecialPriceResponse.getResponseCode().equals("200")) {
                            onAddSpecialPriceCompleted.onAddSpecialPriceSuccess(addSpecialPriceResponse.getMessage());
                        } else {
                            onAddSpecialPriceCompleted.onAddSpecialPriceFail(addSpecialPriceResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A RetrofitError ends in the same fail method, carrying the localized
                        // server_error text.
                        onAddSpecialPriceCompleted.onAddSpecialPriceFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
