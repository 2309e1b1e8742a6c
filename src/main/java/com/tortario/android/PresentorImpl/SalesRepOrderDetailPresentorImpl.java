/*
 * Shows one past order's lines to a sales rep and lets them reorder some of them into the
 * customer's cart. onSuccesfully stores the adapter that reOrder later reads the checked products
 * from, so the order detail must load before a reorder. Cart count goes through the shared
 * CommonParams request.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.SalesRepOrderDetailAdapter;
import com.tortario.android.interactorimpl.SalesRepOrderDetailInteractorImpl;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.GetOrderDetailResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.presentor.SalesRepOrderDetailPresentor;
import com.tortario.android.view.SalesRepOrderDetailView;

import java.util.List;

public class SalesRepOrderDetailPresentorImpl implements SalesRepOrderDetailPresentor, SalesRepOrderDetailPresentor.OnGetCartListItems,
        SalesRepOrderDetailPresentor.OnOrderPlaceSuccessfully, SalesRepOrderDetailPresentor.OnCartCountCompleted {

    private final Activity activity;
    private final SalesRepOrderDetailView view;
    private final SalesRepOrderDetailInteractorImpl interactor = new SalesRepOrderDetailInteractorImpl();
    /**
     * Replaced on each successful load; it is null until the first, and reOrder depends on it.
     */
    private SalesRepOrderDetailAdapter adapter;

    public SalesRepOrderDetailPresentorImpl(Activity activity, SalesRepOrderDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getAllCartListItems(Integer orderId, int redirectCustomerId) {
        // The progress shown here is hidden by onSuccesfully.
        view.showProgress();
        GetOrderDetailParam param = new GetOrderDetailParam();
        // The customer in the request is redirectCustomerId, and the order-history flag is set.
        param.setCustomerID(redirectCustomerId);
        param.setUserID(CommonParams.userId(activity));
        param.setOrderID(orderId);
        param.setIsOrderHistory(true);
        interactor.getOrderDetail(activity, param, this);
    }

    /**
     * Puts the checked lines of the order in the customer's cart.
     */
    @Override
    public void reOrder(Integer orderId, int customerId) {
        view.showProgress();
        ReorderParam param = new ReorderParam();
        param.setUserID(CommonParams.userId(activity));
        param.setCustomerID(customerId);
        param.setOrderID(orderId);
        // Marked as placed by the rep, as the cart requests in this package are.
        param.setIsPlacedByRep(true);
        param.setProducts(adapter.getSelectedProducts());
        interactor.reOrder(activity, param, this);
    }

    @Override
    public void getCartCount(int customerId) {
        // Uses the rep cart-count request built by CommonParams for this customer; the result
        // comes back to onCartCountSuccessfully.
        interactor.getCartCount(activity, CommonParams.repCartCount(activity, customerId), this);
    }

    @Override
    public void onSuccesfully(List<GetOrderDetailResponse.Result> orderDetailResults) {
        view.hideProgress();
        adapter = new SalesRepOrderDetailAdapter(activity, orderDetailResults);
        view.setAdapter(adapter);
    }

    @Override
    public void onFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onPlaceOrderSuccessfully() {
        // Progress from reOrder is hidden here before the view moves on.
        view.hideProgress();
        view.goNext();
    }

    @Override
    public void onPlaceOrderFail(String failMessage) {
        view.showMessage(failMessage);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalValue) {
        view.getCount(count, totalValue);
    }
}
