/*
 * Wraps the rep cart web calls. Each method builds a Retrofit adapter for the same service base
 * through RetroUtils, sends its param object and turns the asynchronous reply into a call on the
 * presenter's listener. Success is judged in two ways: a non-empty result list for the cart items
 * and the address, and a response code containing "200" for delete, count, update and order.
 * Transport errors report the server_error string, except for the cart count, which reports
 * nothing on any failure.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepCartInteractor;
import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.DeleteCartItemResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetCustomerAddressRepResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.PlaceOrderResponse;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.model.UpdateCartResponse;
import com.tortario.android.presentor.SalesRepCartPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepCartInteractorImpl implements SalesRepCartInteractor {

    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam getTempCartItemsParam, final SalesRepCartPresentor.OnGetCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getTempCartItems(getTempCartItemsParam, new Callback<GetTempCartItemsResponse>() {
                    @Override
                    public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                        // Result, item list and size are all checked, so an empty cart goes to
                        // onFail with the server's message, and callers see an empty cart as a
                        // failure.
                        if (getTempCartItemsResponse.getResult() != null && getTempCartItemsResponse.getResult().getCartItems() != null && getTempCartItemsResponse.getResult().getCartItems().size() > 0)
                            onGetCartListItems.onSuccesfully(getTempCartItemsResponse.getResult().getCartItems(), getTempCartItemsResponse.getResult().getCartTotal());
                        else
                            onGetCartListItems.onFail(getTempCartItemsResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport error gives the fixed server_error text instead of any
                        // server message.
                        onGetCartListItems.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getAddress(final Activity activity, GetCustomerAddressRepParam param, final SalesRepCartPresentor.OnAddressCompleted addressCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCustomerAddressRep(param, new Callback<GetCustomerAddressRepResponse>() {
                    @Override
                    public void success(GetCustomerAddressRepResponse getCustomerAddressRepResponse, Response response) {
                        // The whole address list is passed on, and the caller picks which entry to
                        // show.
                        if (getCustomerAddressRepResponse.getResult() != null && getCustomerAddressRepResponse.getResult().size() > 0)
                            addressCompleted.onGetAddressSuccessfully(getCustomerAddressRepResponse.getResult());
                        else
                            addressCompleted.onGetNoAddress(getCustomerAddressRepResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        addressCompleted.onGetNoAddress(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void deleteCartItem(final Activity activity, DeleteCartItemParam deleteCartItemParam, final SalesRepCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .deleteCartItems(deleteCartItemParam, new Callback<DeleteCartItemResponse>() {
                    @Override
                    public void success(DeleteCartItemResponse deleteCartItemResponse, Response response) {
                        // Matches any code that contains "200", such as "200" itself, rather than
                        // requiring an exact match.
                        if (deleteCartItemResponse.getResponseCode().contains("200"))
                            onCartItemDeleteCompleted.onDeleteItemSuccessfully(deleteCartItemResponse.getMessage());
                        else
                            onCartItemDeleteCompleted.onDeleteFailItem(deleteCartItemResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onCartItemDeleteCompleted.onDeleteFailItem(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final SalesRepCartPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
                    @Override
                    public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                        // When the code has no "200" or the call fails, no listener method is
                        // called, so the caller keeps whatever count it last showed.
                        if (salesRepGetCartCountResponse.getResponseCode().contains("200"))
                            onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    @Override
    public void updateProductToCart(final Activity activity, UpdateCartItemParam updateCartItemParam, final SalesRepCartPresentor.OnUpdateCartItem onUpdateCartItem) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .updateCartItem(updateCartItemParam, new Callback<UpdateCartResponse>() {
                    @Override
                    public void success(UpdateCartResponse updateCartResponse, Response response) {
                        // Only the new price total is passed on, and the listener must refresh
                        // anything else itself.
                        if (updateCartResponse.getResponseCode().contains("200"))
                            onUpdateCartItem.onUpdateItem(updateCartResponse.getResult().getPriceTotal());
                        else
                            onUpdateCartItem.onUpdateFailCartItem(updateCartResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onUpdateCartItem.onUpdateFailCartItem(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void placeOrder(final Activity activity, PlaceOrderParam placeOrderParam, final SalesRepCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .placeOrder(placeOrderParam, new Callback<PlaceOrderResponse>() {
                    @Override
                    public void success(PlaceOrderResponse placeOrderResponse, Response response) {
                        // The message is msg_order_place, a space and the new order ID; for
                        // example, order 1042 gives "<msg_order_place> 1042".
                        if (placeOrderResponse.getResponseCode().contains("200"))
                            onOrderPlaceSuccessfully.onPlaceOrderSuccessfully(activity.getString(R.string.msg_order_place) + " " + placeOrderResponse.getResult().getOrderID());
                        else
                            onOrderPlaceSuccessfully.onPlaceOrderFail(placeOrderResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport error gives the fixed server_error text, so the caller
                        // cannot tell whether the order reached the server.
                        onOrderPlaceSuccessfully.onPlaceOrderFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
