/*
 * Loads the lines of one past order, lets the user pick some of them to put back in the cart, and
 * keeps the cart badge count current, with OrderDetailInteractorImpl calling back into this class.
 * The adapter built when the lines arrive is stored and later read by reOrder, so the details must
 * load before a reorder runs.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.OrderDetailAdapter;
import com.tortario.android.interactorimpl.OrderDetailInteractorImpl;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.GetOrderDetailResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.presentor.OrderDetailPresentor;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.OrderDetailView;

import java.util.List;

public class OrderDetailPresentorImpl implements OrderDetailPresentor, OrderDetailPresentor.OnGetCartListItems,
        OrderDetailPresentor.OnOrderPlaceSuccessfully, OrderDetailPresentor.OnCartCountCompleted {

    private final Activity activity;
    private final OrderDetailView orderDetailView;
    private final OrderDetailInteractorImpl orderDetailInteractor = new OrderDetailInteractorImpl();
    /**
     * Assigned only in onSuccesfully, so it is null until the order lines have loaded.
     */
    private OrderDetailAdapter orderDetailAdapter;

    public OrderDetailPresentorImpl(Activity activity, OrderDetailView orderDetailView) {
        this.activity = activity;
        this.orderDetailView = orderDetailView;
    }

    @Override
    public void getAllCartListItems(Integer orderId) {
        orderDetailView.showProgress();
        GetOrderDetailParam param = new GetOrderDetailParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        // The user ID is read from preferences under "USER_ID", with 0 when it is absent.
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setOrderID(orderId);
        // true marks this as an order-history lookup.
        param.setIsOrderHistory(true);
        orderDetailInteractor.getOrderDetail(activity, param, this);
    }

    /**
     * Puts the checked lines of the order back in the cart.
     */
    @Override
    public void reOrder(Integer orderId, boolean isIncludeTax) {
        // Requires onSuccesfully to have run first, since the selected products come from the
        // adapter built there.
        orderDetailView.showProgress();
        ReorderParam param = new ReorderParam();
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setOrderID(orderId);
        // Only the lines selected in the adapter are sent; isIncludeTax is not used.
        param.setProducts(orderDetailAdapter.getSelectedProducts());
        orderDetailInteractor.reOrder(activity, param, this);
    }

    @Override
    public void getCartCount(boolean isOpen) {
        GetCartCountParam param = new GetCartCountParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        // The cart ID equals the customer ID, and false asks for the live cart rather than a saved
        // order.
        param.setCartID(param.getCustomerID());
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setIsSavedOrder(false);
        orderDetailInteractor.getCartCount(activity, param, this);
    }

    @Override
    public void onSuccesfully(List<GetOrderDetailResponse.Result> orderDetailResults) {
        orderDetailView.hideProgress();
        // Each load replaces the previous adapter, so selections made in an earlier adapter are
        // dropped.
        orderDetailAdapter = new OrderDetailAdapter(orderDetailView, activity, orderDetailResults);
        orderDetailView.setAdapter(orderDetailAdapter);
    }

    @Override
    public void onFail(String message) {
        orderDetailView.hideProgress();
        orderDetailView.setNoData(message);
    }

    @Override
    public void onPlaceOrderSuccessfully() {
        orderDetailView.hideProgress();
        // After a successful reorder, the view moves on through goNext.
        orderDetailView.goNext();
    }

    @Override
    public void onPlaceOrderFail(String failMessage) {
        orderDetailView.showMessage(failMessage);
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        orderDetailView.getCount(count);
    }
}
