/*
 * Loads one customer's order history for a sales rep and shows it in a new
 * SalesRepOrderHistoryAdapter. The interactor reports back through the success or fail method
 * here, and both hide the progress that getOrderHistory shows.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.SalesRepOrderHistoryAdapter;
import com.tortario.android.interactorimpl.SalesRepOrderHistoryInteractorImpl;
import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.presentor.SalesRepOrderHistoryPresentor;
import com.tortario.android.view.SalesRepOrderHistoryView;

import java.util.List;

public class SalesRepOrderHistoryPresentorImpl implements SalesRepOrderHistoryPresentor, SalesRepOrderHistoryPresentor.OnGetOrderHistoryCompleted {

    private final Activity activity;
    private final SalesRepOrderHistoryView view;

    public SalesRepOrderHistoryPresentorImpl(Activity activity, SalesRepOrderHistoryView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getOrderHistory(Integer customerId) {
        view.showProgress();
        GetOrderHistoryParam param = new GetOrderHistoryParam();
        // Only the customer ID is sent, and a new interactor is made for each call.
        param.setCustomerID(customerId);
        new SalesRepOrderHistoryInteractorImpl().getOrderHistory(activity, param, this);
    }

    @Override
    public void onGetOrderHistorySucessfully(List<GetOrderHistoryResponse.Result> result) {
        view.hideProgress();
        // Each load builds a new adapter over the returned list.
        view.setAdapter(new SalesRepOrderHistoryAdapter(activity, result, view));
    }

    @Override
    public void onGetOrderHistoryFail(String message) {
        view.hideProgress();
        view.errorMessage(message);
    }
}
