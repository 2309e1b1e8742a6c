/*
 * Runs the product detail screen's network calls: product detail, cart add, cart count, favourite
 * lists, adding to a favourite list, special prices and item enquiries. Each method builds its own
 * Retrofit adapter and proxy, fires one asynchronous request and turns the reply into a presenter
 * listener call. Several methods share one ProductDetailPresenter.OnComplete listener, so which
 * method was called decides which of its callbacks fire. No fields exist, so calls are
 * independent. The success test differs by endpoint: a present result object, a non-empty list,
 * the message text or the response code.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.ProductDetailInteractor;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.AddSpecialPriceResponse;
import com.tortario.android.model.AllProductToFavResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCartCountResponse;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.model.SendItemEnquiryResponse;
import com.tortario.android.presentor.ProductDetailPresenter;
import com.tortario.android.presentor.ProductListPresenter;
import com.tortario.android.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProductDetailInteractorImpl implements ProductDetailInteractor {

    @Override
    public void getProductDetail(final Activity activity, GetProductDetailParam getProductDetailParam, final ProductDetailPresenter.GetProductDetailOnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/").create(ApiEndpointInterface.class)
                .getProductDetail(getProductDetailParam, new Callback<GetProductDetailResponse>() {
                    @Override
                    public void success(GetProductDetailResponse getProductDetailResponse, Response response) {
                        // A reply counts only when both the result and the product inside it are
                        // present. The whole result, not just the product, goes to
                        // onGetProductDetailSuccess.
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
     * The item counts as added only when the message contains "Success". Any other message goes
     * to onAddProductFail.
     */
    @Override
    public void addProductToCart(final Activity activity, AddProductToCartParam addProductToCartParam, final ProductDetailPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).addToCart(addProductToCartParam,
                new Callback<AddProducttoCartResponse>() {
                    @Override
                    public void success(AddProducttoCartResponse addProducttoCartResponse, Response response) {
                        if (addProducttoCartResponse.getMessage().contains("Success")) {
                            onComplete.onSuccessfullyAdded();
                        } else {
                            onComplete.onAddProductFail(addProducttoCartResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Transport errors go to the generic onFail, not onAddProductFail, so the
                        // listener can split server refusals from network failures.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getCartCount(Activity activity, GetCartCountParam cartCountParam, final ProductDetailPresenter.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).
                getCartCount(cartCountParam, new Callback<GetCartCountResponse>() {
                    @Override
                    public void success(GetCartCountResponse getCartCountResponse, Response response) {
                        if (getCartCountResponse != null && getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null) {
                            // As on the other screens, the gate is the cart total, but only the
                            // count reaches the listener.
                            onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    @Override
    public void getAllLists(Activity activity, GetFavouriteListParam getFavouriteListParam, final ProductDetailPresenter.OnComplete onComplete, final Integer productID) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).getFavouriteList(getFavouriteListParam,
                new Callback<GetFavouriteListResponse>() {
                    @Override
                    public void success(GetFavouriteListResponse getFavouriteListResponse, Response response) {
                        // A null or empty list goes to onSuccessfullyGetListFail with the server
                        // message, so a user with no lists lands on the fail path.
                        if (getFavouriteListResponse.getResult() != null && getFavouriteListResponse.getResult().size() > 0) {
                            onComplete.onSuccessfullyGetList(getFavouriteListResponse.getResult(), productID);
                        } else {
                            onComplete.onSuccessfullyGetListFail(getFavouriteListResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    @Override
    public void addProductToFavList(final Activity activity, AddProductToFavParam addProductToFavParam, final ProductDetailPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).addProductToFavList(addProductToFavParam,
                new Callback<AllProductToFavResponse>() {
                    @Override
                    public void success(AllProductToFavResponse allProductToFavResponse, Response response) {
                        // The code is matched with contains, so any code text holding 200 counts.
                        // A refusal goes to onAddProductFail, the same callback a refused cart add
                        // uses, while network errors go to onFail.
                        if (allProductToFavResponse.getResponseCode().contains("200")) {
                            onComplete.productAddedFavSuccesfully();
                        } else {
                            onComplete.onAddProductFail(allProductToFavResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));

                    }
                });

    }

    @Override
    public void addSpecialPrice(Activity activity, AddSpecialPriceParam addSpecialPriceParam, final ProductDetailPresenter.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).addSpecialPrice(addSpecialPriceParam,
                new Callback<AddSpecialPriceResponse>() {
                    @Override
                    public void success(AddSpecialPriceResponse addSpecialPriceResponse, Response response) {
                        // Here the code must equal "200" exactly. On either outcome the listener
                        // receives the server's message text.
                        if (addSpecialPriceResponse.getResponseCode().equals("200")) {
                            onAddSpecialPriceCompleted.onAddSpecialPriceSuccess(addSpecialPriceResponse.getMessage());
                        } else {
                            onAddSpecialPriceCompleted.onAddSpecialPriceFail(addSpecialPriceResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    @Override
    public void sendItemEnquiy(Activity activity, SendItemEnquiryParam sendItemEnquiryParam, final ProductListPresenter.OnSendEnquiryCompleted onSendEnquiryCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).sendItemEnquiry(sendItemEnquiryParam,
                new Callback<SendItemEnquiryResponse>() {
                    @Override
                    public void success(SendItemEnquiryResponse sendItemEnquiryResponse, Response response) {
                        // A code containing 200 counts as sent, and both outcomes pass the server
                        // message on.
                        if (sendItemEnquiryResponse.getResponseCode().contains("200")) {
                            onSendEnquiryCompleted.onSendEnquirySuccess(sendItemEnquiryResponse.getMessage());
                        } else {

                            onSendEnquiryCompleted.onSendEnquiryFail(sendItemEnquiryResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }
}
