/*
 * Fetches an order's detail lines, re-orders it and refreshes the cart count for the order detail
 * screen. Each method builds its own Retrofit adapter and proxy, then maps the asynchronous reply
 * onto an OrderDetailPresentor listener. The methods share no state and can be called in any
 * order. Detail and re-order transport errors become the server_error string read from the
 * captured Activity.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.OrderDetailInteractor;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCartCountResponse;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.GetOrderDetailResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.model.ReorderResponse;
import com.tortario.android.presentor.OrderDetailPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderDetailInteractorImpl implements OrderDetailInteractor {

    @Override
    public void getOrderDetail(final Activity activity, GetOrderDetailParam orderDetailParam, final OrderDetailPresentor.OnGetCartListItems onGetCartListItems) {
        ApiEndpointInterface apiInterface = RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class);
        apiInterface.getOrderDeatil(orderDetailParam, new Callback<GetOrderDetailResponse>() {
            @Override
            public void success(GetOrderDetailResponse getOrderDetailResponse, Response response) {
                // A null or empty detail list goes to onFail with the server message; only a list
                // with at least one line reaches onSuccesfully.
                if (getOrderDetailResponse.getResult() != null && getOrderDetailResponse.getResult().size() > 0) {
                    onGetCartListItems.onSuccesfully(getOrderDetailResponse.getResult());
                } else {
                    onGetCartListItems.onFail(getOrderDetailResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onGetCartListItems.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void reOrder(final Activity activity, ReorderParam reorderParam, final OrderDetailPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).reOrder(reorderParam, new Callback<ReorderResponse>() {
            @Override
            public void success(ReorderResponse reorderResponse, Response response) {
                // Success is decided by the message text, which must equal "Success" exactly, case
                // included. "success" or "Success." go to onPlaceOrderFail, and the message must
                // be non-null.
                if (reorderResponse.getMessage().equals("Success")) {
                    // onPlaceOrderSuccessfully takes no argument, so nothing from the
                    // ReorderResponse reaches the presenter.
                    onOrderPlaceSuccessfully.onPlaceOrderSuccessfully();
                } else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(reorderResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onOrderPlaceSuccessfully.onPlaceOrderFail(activity.getString(R.string.server_error));
            }
        });
    }


    @Override
    public void getCartCount(Activity activity, GetCartCountParam cartCountParam, final OrderDetailPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).
                getCartCount(cartCountParam, new Callback<GetCartCountResponse>() {
                    @Override
                    public void success(GetCartCountResponse getCartCountResponse, Response response) {
                        // The cart total must be non-null for anything to be reported, yet only
                        // the count is passed on. This listener takes one value, unlike the cart
                        // screen's three-value form.
                        if (getCartCountResponse != null && getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null) {
                            onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }
}
