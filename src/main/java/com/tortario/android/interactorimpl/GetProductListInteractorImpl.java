/*
 * Sends product, filter, cart, favourite-list, saved-order and enquiry requests to the ordering
 * service through Retrofit, and passes each reply to a presenter callback. Each method builds an
 * endpoint proxy from RetroUtils.getHostAdapter with the same base URL and makes one asynchronous
 * call. Inside that call's Callback it picks a success or failure branch by checking whether a
 * result is empty, what a message says, or what a response code string holds. The class keeps no
 * fields, so calls share no state and can be made in any order. Transport errors are mostly
 * reported with the localized server_error string.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.GetProductListInteractor;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddUpdateFavouriteListResponse;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.AllProductToFavResponse;
import com.tortario.android.model.DeleteItemFromPantryParam;
import com.tortario.android.model.DeleteItemFromPantryResponse;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.DeleteSavedOrderResponse;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCartCountResponse;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.model.ReorderResponse;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.model.SendItemEnquiryResponse;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.model.SetPantryItemsSortOrderResponse;
import com.tortario.android.presentor.ProductListPresenter;
import com.tortario.android.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetProductListInteractorImpl implements GetProductListInteractor {

    /**
     * Searches products. isBarCodeScan is not sent to the server; it is captured and handed back
     * through onSuccess so the presenter knows how the list was requested.
     */
    @Override
    public void getProducts(final Activity activity, GetProductListParam productListParam, final ProductListPresenter.OnComplete onComplete, final boolean isBarCodeScan) {
        // A new endpoint proxy is created on every call; this class caches nothing between
        // requests.
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getProducts(productListParam, new Callback<GetProductListResponse>() {
                    @Override
                    public void success(GetProductListResponse getProductListResponse, Response response) {
                        // The reply succeeds only when the result, its product list and at least
                        // one product are all present. An empty list (size 0) goes to onFail with
                        // the server's message instead.
                        if (getProductListResponse.getResult() != null && getProductListResponse.getResult().getProducts() != null && getProductListResponse.getResult().getProducts().size() > 0) {
                            onComplete.onSuccess(getProductListResponse, isBarCodeScan);
                        } else {
                            onComplete.onFail(getProductListResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors use onFailed here, not onFail as the other
                        // methods do, and carry the localized server_error text rather than a
                        // server message.
                        onComplete.onFailed(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Loads filter options. An empty or null result and a failed request both end in onFilterFail,
     * which takes no message, so the presenter gets the same signal for either case.
     */
    @Override
    public void getFilter(Activity activity, final ProductListPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).getFilters(new Callback<FilterResponse>() {
            @Override
            public void success(FilterResponse filterResponse, Response response) {
                if (filterResponse.getResult() != null && filterResponse.getResult().size() > 0)
                    onComplete.onFilterSuccess(filterResponse.getResult());
                else
                    onComplete.onFilterFail();
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFilterFail();
            }
        });
    }

    /**
     * This overload loads the default pantry list. A reply with no products calls noProduct rather
     * than onFail, and the scan flag handed to onSuccess is always false.
     */
    @Override
    public void getProducts(Activity activity, GetDefaultPantryListModel getDefaultPantryListModel, final ProductListPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getProducts(getDefaultPantryListModel, new Callback<GetProductListResponse>() {
                    @Override
                    public void success(GetProductListResponse getProductListResponse, Response response) {
                        if (getProductListResponse.getResult() != null && getProductListResponse.getResult().getProducts() != null && getProductListResponse.getResult().getProducts().size() > 0) {
                            onComplete.onSuccess(getProductListResponse, false);
                        } else {
                            onComplete.noProduct();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Unlike the search overload, a failed request here is reported through
                        // onFail.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * The outcome is decided by the message text, not a code. Any message containing "Success"
     * (case-sensitive), such as "Success" or "Added Success", counts as added; any other message
     * goes to onAddProductFail as it is.
     */
    @Override
    public void addProductToCart(Activity activity, AddProductToCartParam addProductToCartParam, final ProductListPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .addToCart(addProductToCartParam, new Callback<AddProducttoCartResponse>() {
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
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void addProductToFavList(Activity activity, AddProductToFavParam addProductToFavParam, final ProductListPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).addProductToFavList(addProductToFavParam, new Callback<AllProductToFavResponse>() {
            @Override
            public void success(AllProductToFavResponse allProductToFavResponse, Response response) {
                // The response code is tested as a substring. A code containing "200" means the
                // product was added. Otherwise one containing "201" calls noPantryExist with an
                // empty string, and any other code passes the server message to onAddProductFail.
                // The "200" test runs first, so it wins when a code contains both.
                if (allProductToFavResponse.getResponseCode().contains("200")) {
                    onComplete.productAddedFavSuccesfully();
                } else if (allProductToFavResponse.getResponseCode().contains("201")) {
                    onComplete.noPantryExist("");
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

    /**
     * productID is not sent to the server. It is captured so onSuccessfullyGetList can pair the
     * returned lists with the product the user chose.
     */
    @Override
    public void getAllLists(Activity activity, GetFavouriteListParam getFavouriteListParam, final ProductListPresenter.OnComplete onComplete, final Integer productID) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getFavouriteList(getFavouriteListParam, new Callback<GetFavouriteListResponse>() {
                    @Override
                    public void success(GetFavouriteListResponse getFavouriteListResponse, Response response) {
                        // A null or empty list of favourite lists is reported through
                        // onSuccessfullyGetListFail with the server's message, not through onFail.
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
    public void addUpdateFavourite(Activity activity, AddUpdatePantryListParam addUpdatePantryListParam, final ProductListPresenter.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).addUpdateFavouriteList(addUpdatePantryListParam, new Callback<AddUpdateFavouriteListResponse>() {
            @Override
            public void success(AddUpdateFavouriteListResponse addUpdateFavouriteListResponse, Response response) {
                // There are three outcomes. A code containing "200" calls
                // onPantryCopySuccessfully. A code containing "202" sends the server message to
                // onFailMessage. Any other code sends it to onFail, the same callback used for
                // network errors.
                if (addUpdateFavouriteListResponse.getResponseCode().contains("200")) {
                    onComplete.onPantryCopySuccessfully();
                } else if (addUpdateFavouriteListResponse.getResponseCode().contains("202"))
                    onComplete.onFailMessage(addUpdateFavouriteListResponse.getMessage());
                else
                    onComplete.onFail(addUpdateFavouriteListResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final ProductListPresenter.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).getCartCount(getCartCountParam, new Callback<GetCartCountResponse>() {
            @Override
            public void success(GetCartCountResponse getCartCountResponse, Response response) {

                // The count is reported only when the response, its result and its cart total are
                // all non-null; otherwise no callback fires. The value passed on is getCount.
                if (getCartCountResponse != null && getCartCountResponse.getResult() != null && getCartCountResponse.getResult().getCartTotal() != null)
                    onCartCountCompleted.onCartCountSuccessfully(getCartCountResponse.getResult().getCount());
            }

            // Nothing is called on failure, so the caller gets no signal when the count request
            // fails.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    @Override
    public void setPantryItemsSortOrder(Activity activity, SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, final ProductListPresenter.OnSetPantryItemsSortOrder onSetPantryItemsSortOrder) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .setPantryItemsSortOrder(setPantryItemsSortOrderParams, new Callback<SetPantryItemsSortOrderResponse>() {
                    @Override
                    public void success(SetPantryItemsSortOrderResponse setPantryItemsSortOrderResponse, Response response) {

                        // Both branches pass the server's message, so the presenter can show it
                        // whatever the outcome. Only network failures use the server_error string.
                        if (setPantryItemsSortOrderResponse.getResponseCode().contains("200"))
                            onSetPantryItemsSortOrder.onPantrySortingSuccess(setPantryItemsSortOrderResponse.getMessage());
                        else
                            onSetPantryItemsSortOrder.onPantrySortingFail(setPantryItemsSortOrderResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onSetPantryItemsSortOrder.onPantrySortingFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void deleteSavedOrder(Activity activity, DeleteSavedOrderParam deleteSavedOrderParam, final ProductListPresenter.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .deleteSavedOrder(deleteSavedOrderParam, new Callback<DeleteSavedOrderResponse>() {
                    @Override
                    public void success(DeleteSavedOrderResponse deleteSavedOrderResponse, Response response) {
                        // Any code containing "200" counts as deleted. Other codes and network
                        // errors both reach onDeleteSavedOrderFail, with the server message and
                        // server_error respectively.
                        if (deleteSavedOrderResponse.getResponseCode().contains("200"))
                            onDeleteSavedOrderCompleted.onDeleteSavedOrderSuccess(deleteSavedOrderResponse.getMessage());
                        else
                            onDeleteSavedOrderCompleted.onDeleteSavedOrderFail(deleteSavedOrderResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onDeleteSavedOrderCompleted.onDeleteSavedOrderFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void sendItemEnquiy(Activity activity, SendItemEnquiryParam param, final ProductListPresenter.OnSendEnquiryCompleted onSendEnquiryCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).sendItemEnquiry(param, new Callback<SendItemEnquiryResponse>() {
            @Override
            public void success(SendItemEnquiryResponse sendItemEnquiryResponse, Response response) {

                // A code containing "200" confirms the enquiry and passes on the server's message.
                // Any other code sends that message to onSendEnquiryFail.
                if (sendItemEnquiryResponse.getResponseCode().contains("200"))
                    onSendEnquiryCompleted.onSendEnquirySuccess(sendItemEnquiryResponse.getMessage());
                else
                    onSendEnquiryCompleted.onSendEnquiryFail(sendItemEnquiryResponse.getMessage());

            }

            @Override
            public void failure(RetrofitError error) {
                onSendEnquiryCompleted.onSendEnquiryFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Uses the reOrder endpoint. Success needs the message to equal "Success" exactly. This is
     * stricter than the contains test in addProductToCart, so a message such as "Success." reaches
     * onAmendSavedOrderFail.
     */
    @Override
    public void amendSavedOrder(final Activity activity, ReorderParam param, final ProductListPresenter.OnAmendSavedOrderSuccessfully onAmendSavedOrderSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).reOrder(param, new Callback<ReorderResponse>() {
            @Override
            public void success(ReorderResponse reorderResponse, Response response) {
                if (reorderResponse.getMessage().equals("Success"))
                    onAmendSavedOrderSuccessfully.onAmendSavedOrderSuccessfully();
                else
                    onAmendSavedOrderSuccessfully.onAmendSavedOrderFail(reorderResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onAmendSavedOrderSuccessfully.onAmendSavedOrderFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void deleteItemFromFavPantry(final Activity activity, DeleteItemFromPantryParam deleteItemFromPantryParam, final ProductListPresenter.OnComplete onComplete, final int adapterPosition) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .deleteItemFromPantry(deleteItemFromPantryParam, new Callback<DeleteItemFromPantryResponse>() {
                    @Override
                    public void success(DeleteItemFromPantryResponse deleteItemFromPantryResponse, Response response) {
                        // The code must equal "200" exactly, unlike the substring tests in the
                        // other methods. On success, adapterPosition is handed back untouched so
                        // the presenter knows which row the deletion was for.
                        if (deleteItemFromPantryResponse.getResponseCode().equals("200"))
                            onComplete.onDeleteItemFromFavPantry(adapterPosition);
                        else
                            onComplete.onFail(deleteItemFromPantryResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
