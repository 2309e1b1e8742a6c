/*
 * Sends the order-detail screen's requests for a sales rep to the backend and turns each reply
 * into a call on a presenter callback. Each method gets a REST adapter from RetroUtils for the
 * activity, creates the ApiEndpointInterface proxy and sends one asynchronous request. The result
 * never comes back as a return value; it arrives later in success or failure. In getOrderDetail
 * and reOrder, a RetrofitError (a network, HTTP or conversion failure) becomes the localized
 * server_error text. Server replies are sorted into success or failure by looking at their payload
 * or message. Special prices are handed to SideViewListInteractorImpl.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepOrderDetailInteractor;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.GetOrderDetailResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.model.ReorderResponse;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.presentor.SalesRepOrderDetailPresentor;
import com.tortario.android.presentor.SideViewListPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepOrderDetailInteractorImpl implements SalesRepOrderDetailInteractor {

    /**
     * Fetches the line items of one order. activity is final because the anonymous callback reads
     * it later to look up the error string.
     */
    @Override
    public void getOrderDetail(final Activity activity, GetOrderDetailParam getOrderDetailParam, final SalesRepOrderDetailPresentor.OnGetCartListItems onGetCartListItems) {
        // getHostAdapter and create run on every call, and this class keeps no fields, so calls
        // share no state here.
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getOrderDeatil(getOrderDetailParam, new Callback<GetOrderDetailResponse>() {
                    @Override
                    public void success(GetOrderDetailResponse getOrderDetailResponse, Response response) {
                        // A null or empty result list counts as failure, so onSuccesfully only
                        // ever receives at least one item. Otherwise the server's message is
                        // passed on for display.
                        if (getOrderDetailResponse.getResult() != null && getOrderDetailResponse.getResult().size() > 0)
                            onGetCartListItems.onSuccesfully(getOrderDetailResponse.getResult());
                        else
                            onGetCartListItems.onFail(getOrderDetailResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any RetrofitError is shown as the generic localized server_error message
                        // and not as the error's own details.
                        onGetCartListItems.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Reads the rep's cart count and total price. The presenter is called only when the reply
     * carries a matching response code.
     */
    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final SalesRepOrderDetailPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
                    @Override
                    public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                        // This uses contains rather than equals, so any response code string that
                        // holds "200" passes the check.
                        if (salesRepGetCartCountResponse.getResponseCode().contains("200"))
                            onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    /**
     * Places an earlier order again and reports the outcome through onPlaceOrderSuccessfully or
     * onPlaceOrderFail.
     */
    @Override
    public void reOrder(final Activity activity, ReorderParam reorderParam, final SalesRepOrderDetailPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .reOrder(reorderParam, new Callback<ReorderResponse>() {
                    @Override
                    public void success(ReorderResponse reorderResponse, Response response) {
                        // Only the exact, case-sensitive message "Success" counts as placed. Any
                        // other text, such as "success", goes to onPlaceOrderFail as the error to
                        // show.
                        if (reorderResponse.getMessage().equals("Success"))
                            onOrderPlaceSuccessfully.onPlaceOrderSuccessfully();
                        else
                            onOrderPlaceSuccessfully.onPlaceOrderFail(reorderResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport or HTTP failure takes the same fail path, using the
                        // localized server_error text.
                        onOrderPlaceSuccessfully.onPlaceOrderFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * The same call as the side panel's special price.
     */
    @Override
    public void addSpecialPrice(Activity activity, AddSpecialPriceParam addSpecialPriceParam, SideViewListPresentor.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted) {
        // A new SideViewListInteractorImpl is created for each call, and the side-panel
        // presenter's callback receives the result directly.
        new SideViewListInteractorImpl().addSpecialPrice(activity, addSpecialPriceParam, onAddSpecialPriceCompleted);
    }
}
