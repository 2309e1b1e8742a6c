/*
 * Fetches the stored customer's order history through OrderHistoryInteractorImpl and hands the
 * result to OrderHistoryView, either as a new GetOrderHistoryAdapter or as an error message. Both
 * outcomes hide the progress shown by the request.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.GetOrderHistoryAdapter;
import com.tortario.android.interactorimpl.OrderHistoryInteractorImpl;
import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.presentor.OrderHistoryPresentor;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.OrderHistoryView;

import java.util.List;

public class OrderHistoryPresentorImpl implements OrderHistoryPresentor, OrderHistoryPresentor.OnGetOrderHistoryCompleted {

    private final Activity activity;
    private final OrderHistoryView orderHistoryView;

    public OrderHistoryPresentorImpl(Activity activity, OrderHistoryView orderHistoryView) {
        this.activity = activity;
        this.orderHistoryView = orderHistoryView;
    }

    @Override
    public void getOrderHistory() {
        orderHistoryView.showProgress();
        GetOrderHistoryParam param = new GetOrderHistoryParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        // A fresh interactor is created for each request, and only the customer ID is sent.
        new OrderHistoryInteractorImpl().getOrderHistory(activity, param, this);
    }

    @Override
    public void onGetOrderHistorySucessfully(List<GetOrderHistoryResponse.Result> result) {
        orderHistoryView.hideProgress();
        // Each success builds a new adapter over the returned list.
        orderHistoryView.setAdapter(new GetOrderHistoryAdapter(activity, result, orderHistoryView));
    }

    @Override
    public void onGetOrderHistoryFail(String message) {
        orderHistoryView.hideProgress();
        orderHistoryView.errorMessage(message);
    }
}
