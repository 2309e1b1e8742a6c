/*
 * Runs the cart and checkout network calls for the cart screen. Each method builds a Retrofit REST
 * adapter for the service base URL and creates an ApiEndpointInterface proxy. It then fires one
 * asynchronous request whose Callback turns the reply into a call on a MyCartPresentor listener.
 * No fields are kept, so calls are independent and need no order. Success is judged per endpoint,
 * either by a non-empty result or by the response code text. Transport errors mostly become the
 * localized server_error string read from the passed Activity, which the callback captures for
 * that purpose.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;
import android.util.Log;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.MyCartInteractor;
import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.DeleteCartItemResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCartCountResponse;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetOrderDetailsParam;
import com.tortario.android.model.GetOrderDetailsResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.PlaceOrderResponse;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.model.UpdateCartResponse;
import com.tortario.android.presentor.MyCartPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyCartInteractorImpl implements MyCartInteractor {

    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam param, final MyCartPresentor.OnGetCartListItems onGetCartListItems) {
        // The adapter and proxy are rebuilt on every call rather than shared, so each request
        // stands alone.
        ApiEndpointInterface apiInterface = RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class);
        // The call returns at once and the reply arrives later through success or failure, so code
        // after this statement cannot read the cart items.
        apiInterface.getTempCartItems(param, new Callback<GetTempCartItemsResponse>() {
            @Override
            public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                // An empty cart is reported as a failure: a null result, a null item list or zero
                // items all go to onFail with the server message. onSuccesfully is reached only
                // with at least one item, and it also receives the cart total from the same
                // result.
                if (getTempCartItemsResponse.getResult()!=null && getTempCartItemsResponse.getResult().getCartItems() != null && getTempCartItemsResponse.getResult().getCartItems().size() > 0) {
                    onGetCartListItems.onSuccesfully(getTempCartItemsResponse.getResult().getCartItems(),getTempCartItemsResponse.getResult().getCartTotal());
                } else {
                    onGetCartListItems.onFail(getTempCartItemsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and HTTP errors are logged and reported through onFail.
                Log.e("error", error.toString());
                // The presenter never receives the RetrofitError itself, only the generic
                // localized text.
                onGetCartListItems.onFail(activity.getString(R.string.server_error));
            }
        });
    }


    @Override
    public void placeOrder(final Activity activity, PlaceOrderParam param, final MyCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).placeOrder(param, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse placeOrderResponse, Response response) {
                // The code is matched with contains, so any code text holding 200, such as "200"
                // or "HTTP 200", counts as placed. A non-null response code is expected here.
                if (placeOrderResponse.getResponseCode().contains("200")) {
                    // The success text is the localized order-placed message, a space, then the
                    // order ID, for example that message followed by " 1042". This reads the
                    // result, so a 200 reply must carry one.
                    onOrderPlaceSuccessfully.onPlaceOrderSuccessfully(activity.getString(R.string.msg_order_place) + " " + placeOrderResponse.getResult().getOrderID());
                } else {
                    onOrderPlaceSuccessfully.onPlaceOrderFail(placeOrderResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A server refusal and a network error both land in onPlaceOrderFail, told apart
                // only by the message text.
                onOrderPlaceSuccessfully.onPlaceOrderFail(activity.getString(R.string.server_error));
            }
        });
    }


    @Override
    public void deleteCartItem(Activity activity, DeleteCartItemParam deleteCartItemParam, final MyCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).deleteCartItems(deleteCartItemParam, new Callback<DeleteCartItemResponse>() {
            @Override
            public void success(DeleteCartItemResponse deleteCartItemResponse, Response response) {
                if (deleteCartItemResponse.getResponseCode().contains("200")) {
                    // On both outcomes the presenter shows the server's own message rather than a
                    // local string.
                    onCartItemDeleteCompleted.onDeleteItemSuccessfully(deleteCartItemResponse.getMessage());
                } else {
                    onCartItemDeleteCompleted.onDeleteFailItem(deleteCartItemResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onCartItemDeleteCompleted.onDeleteFailItem(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void saveOrder(Activity activity, PlaceOrderParam placeOrderParam, final MyCartPresentor.OnSaveOrderCompleted onSaveOrderCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).placeOrder(placeOrderParam, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse placeOrderResponse, Response response) {
                // Here the code must equal "200" exactly, so "HTTP 200", which placeOrder would
                // accept, goes to onSaveOrderFail. Success reports the server message instead of
                // an order ID.
                if (placeOrderResponse.getResponseCode().equals("200")) {
                    onSaveOrderCompleted.onSaveOrderSucessfully(placeOrderResponse.getMessage());
                } else {
                    onSaveOrderCompleted.onSaveOrderFail(placeOrderResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onSaveOrderCompleted.onSaveOrderFail(activity.getString(R.string.server_error));
            }
        });

    }

    /**
     * Only a response code containing "200" counts as a completed update; any other code goes to
     * onUpdateFailCartItem with the server message.
     */
    @Override
    public void updateProductToCart(Activity activity, UpdateCartItemParam updateCartItemParam, final MyCartPresentor.OnUpdateCartItem onUpdateCartItem) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).updateCartItem(updateCartItemParam, new Callback<UpdateCartResponse>() {
            @Override
            public void success(UpdateCartResponse updateCartResponse, Response response) {
                if (updateCartResponse.getResponseCode().contains("200")) {
                    // onUpdateItem takes no argument, so nothing from the UpdateCartResponse body
                    // reaches the presenter on success.
                    onUpdateCartItem.onUpdateItem();
                } else {
                    onUpdateCartItem.onUpdateFailCartItem(updateCartResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onUpdateCartItem.onUpdateFailCartItem(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void getCustomerAddresses(Activity activity, final MyCartPresentor.OnGetAddressesCompleted onGetAddressesCompleted) {
        // This endpoint takes no request parameter; only the callback is passed.
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).getCustomerAddresses(
                new Callback<GetCustomerAddressesResponse>() {
                    @Override
                    public void success(GetCustomerAddressesResponse getCustomerAddressesResponse, Response response) {
                        // Only a non-empty address list counts; a null or empty list goes to
                        // onGetAddressFail with the server message.
                        if (getCustomerAddressesResponse.getResult() != null && getCustomerAddressesResponse.getResult().size() > 0) {
                            onGetAddressesCompleted.onGetAddressSuccessfully(getCustomerAddressesResponse.getResult());
                        } else {
                            onGetAddressesCompleted.onGetAddressFail(getCustomerAddressesResponse.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network errors reach the same onGetAddressFail as an empty list,
                        // differing only in the text.
                        onGetAddressesCompleted.onGetAddressFail(activity.getString(R.string.server_error));
                    }
                });
    }


    @Override
    public void getAddress(Activity activity, final MyCartPresentor.OnAddressCompleted onAddressCompleted) {
        // Calls the same address endpoint as getCustomerAddresses, but its listener separates a
        // "no address" outcome from success instead of taking a failure message.
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).getCustomerAddresses(
                new Callback<GetCustomerAddressesResponse>() {
                    @Override
                    public void success(GetCustomerAddressesResponse getCustomerAddressesResponse, Response response) {
                        if (getCustomerAddressesResponse.getResult() != null && getCustomerAddressesResponse.getResult().size() > 0) {
                            onAddressCompleted.onGetAddressSuccessfully(getCustomerAddressesResponse.getResult());
                        } else {
                            // The result is passed as it came, so onGetNoAddress can receive
                            // either null or an empty list.
                            onAddressCompleted.onGetNoAddress(getCustomerAddressesResponse.getResult());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport error is folded into the no-address case with null, so the
                        // listener cannot tell it apart from a reply carrying no result list.
                        onAddressCompleted.onGetNoAddress(null);
                    }
                });
    }


    @Override
    public void getSavedOrder(Activity activity, GetOrderDetailsParam orderDetailsParam, final MyCartPresentor.OnGetSavedOrderCompleted onGetSavedOrderCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).getSavedOrder(orderDetailsParam,
                new Callback<GetOrderDetailsResponse>() {
                    @Override
                    public void success(GetOrderDetailsResponse getOrderDetailsResponse, Response response) {
                        // Only a detail list with at least one entry is forwarded to
                        // onGetSavedOrderSuccessfully.
                        if (getOrderDetailsResponse.getResult() != null && getOrderDetailsResponse.getResult().size() > 0) {
                            onGetSavedOrderCompleted.onGetSavedOrderSuccessfully(getOrderDetailsResponse.getResult());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onGetSavedOrderCompleted.onGetSavedOrderFail(activity.getString(R.string.server_error));
                    }
                });
    }


    @Override
    public void getCartCount(Activity activity, GetCartCountParam cartCountParam, final MyCartPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).getCartCount(cartCountParam,
                new Callback<GetCartCountResponse>() {
                    @Override
                    public void success(GetCartCountResponse getCartCountResponse, Response response) {
                        // The gate checks the body, its result and the cart total only. Count and
                        // volume are not checked before all three values are passed to
                        // onCartCountSuccessfully.
                        if (getCartCountResponse != null && getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null) {
                            onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount(),getCartCountResponse.getResult().getCartTotal(),getCartCountResponse.getResult().getVolume());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {

                    }
                });

    }
}
