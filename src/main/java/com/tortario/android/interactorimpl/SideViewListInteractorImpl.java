/*
 * Sends the side-list requests (customer comments, the temporary cart, the cart count, customer
 * addresses, saved-order deletion, special prices and warehouse stock) and turns each reply into a
 * presenter callback. Every method follows one path: RetroUtils supplies an adapter for the
 * service host, an ApiEndpointInterface proxy is created from it, and the call is queued with an
 * anonymous Retrofit Callback, so the method returns before any reply arrives. Replies are judged
 * in two ways. Calls that change data check whether the response code contains "200", while calls
 * that fetch data check that the expected result is present. Transport errors become the app's
 * server_error string.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SideViewListInteractor;
import com.tortario.android.model.AddSalesRepCommentResponse;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.AddSpecialPriceResponse;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.DeleteSavedOrderResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetCustomerAddressRepResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.GetWareHouseItemAvailParam;
import com.tortario.android.model.GetWareHouseItemAvailResponse;
import com.tortario.android.model.SalesRepAddCommentsParam;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.presentor.SideViewListPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps no fields, so nothing is shared between calls; each callback captures only the Activity,
 * for resource strings, and the presenter listener, so overlapping requests do not touch each
 * other's state here.
 */
public class SideViewListInteractorImpl implements SideViewListInteractor {

    @Override
    public void addCustomerComment(final Activity activity, SalesRepAddCommentsParam[] salesRepAddCommentsParam, final SideViewListPresentor.OnAddCommentCompleted onAddCommentCompleted) {
        // The whole comment array goes out in one request, and one callback reports on all of it.
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .addSalesRepComment(salesRepAddCommentsParam, new Callback<AddSalesRepCommentResponse>() {
                    @Override
                    public void success(AddSalesRepCommentResponse addSalesRepCommentResponse, Response response) {
                        // A code that includes "200" counts as added, and the success text comes
                        // from the app's own strings rather than from the server; any other code
                        // passes the server's message to the fail callback.
                        if (addSalesRepCommentResponse.getResponseCode().contains("200"))
                            onAddCommentCompleted.onAddCommentSuccess(activity.getString(R.string.comment_added_sucessfully));
                        else
                            onAddCommentCompleted.onAddCommentFail(addSalesRepCommentResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Retrofit routes network, HTTP and conversion errors all here, so the
                        // presenter sees only the generic server-error text, never the
                        // RetrofitError details.
                        onAddCommentCompleted.onAddCommentFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam getTempCartItemsParam, final SideViewListPresentor.OnGetCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getTempCartItems(getTempCartItemsParam, new Callback<GetTempCartItemsResponse>() {
                    @Override
                    public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                        // Success depends on content, not on the code: the cart list only has to
                        // exist, so an empty list still succeeds, while a missing result or a
                        // missing list reports the server's message.
                        if (getTempCartItemsResponse.getResult() != null && getTempCartItemsResponse.getResult().getCartItems() != null)
                            onGetCartListItems.onGetCartListItemsSuccess(getTempCartItemsResponse);
                        else
                            onGetCartListItems.onGetCartListItemsFail(getTempCartItemsResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onGetCartListItems.onGetCartListItemsFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final SideViewListPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
                    @Override
                    public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                        // Only a code containing "200" reaches the presenter, with the count and
                        // total price from the result. OnCartCountCompleted has no failure method,
                        // so any other code ends without a callback.
                        if (salesRepGetCartCountResponse.getResponseCode().contains("200"))
                            onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    @Override
    public void getAddress(final Activity activity, GetCustomerAddressRepParam param, final SideViewListPresentor.OnAddressCompleted addressCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCustomerAddressRep(param, new Callback<GetCustomerAddressRepResponse>() {
                    @Override
                    public void success(GetCustomerAddressRepResponse getCustomerAddressRepResponse, Response response) {
                        // Unlike the cart call, an empty address list counts as a failure: at
                        // least one entry is needed before onAddressSuccess gets the whole
                        // response.
                        if (getCustomerAddressRepResponse.getResult() != null && getCustomerAddressRepResponse.getResult().size() > 0)
                            addressCompleted.onAddressSuccess(getCustomerAddressRepResponse);
                        else
                            addressCompleted.onAddressFail(getCustomerAddressRepResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        addressCompleted.onAddressFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void deleteSavedOrder(final Activity activity, DeleteSavedOrderParam deleteSavedOrderParam, final SideViewListPresentor.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .deleteSavedOrder(deleteSavedOrderParam, new Callback<DeleteSavedOrderResponse>() {
                    @Override
                    public void success(DeleteSavedOrderResponse deleteSavedOrderResponse, Response response) {
                        // Both branches forward the server's message, so the presenter shows the
                        // backend's wording whether the delete worked or not.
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
    public void addSpecialPrice(final Activity activity, AddSpecialPriceParam addSpecialPriceParam, final SideViewListPresentor.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .addSpecialPrice(addSpecialPriceParam, new Callback<AddSpecialPriceResponse>() {
                    @Override
                    public void success(AddSpecialPriceResponse addSpecialPriceResponse, Response response) {
                        // As with deletion, the server's message is passed through in both
                        // branches, and only the code decides which callback gets it.
                        if (addSpecialPriceResponse.getResponseCode().contains("200"))
                            onAddSpecialPriceCompleted.onAddSpecialPriceSuccess(addSpecialPriceResponse.getMessage());
                        else
                            onAddSpecialPriceCompleted.onAddSpecialPriceFail(addSpecialPriceResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onAddSpecialPriceCompleted.onAddSpecialPriceFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getWareHouseProductList(final Activity activity, GetWareHouseItemAvailParam getWareHouseItemAvailParam, final SideViewListPresentor.onCompleted onCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getWareHouseItemAvail(getWareHouseItemAvailParam, new Callback<GetWareHouseItemAvailResponse>() {
                    @Override
                    public void success(GetWareHouseItemAvailResponse getWareHouseItemAvailResponse, Response response) {
                        // The warehouses list must be present, though it may be empty; the
                        // presenter gets the whole response and reads the warehouses from it.
                        if (getWareHouseItemAvailResponse.getResult() != null && getWareHouseItemAvailResponse.getResult().getWarehouses() != null)
                            onCompleted.onWareHouseItemsSuccess(getWareHouseItemAvailResponse);
                        else
                            onCompleted.onWareHouseItemsFail(getWareHouseItemAvailResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onCompleted.onWareHouseItemsFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
