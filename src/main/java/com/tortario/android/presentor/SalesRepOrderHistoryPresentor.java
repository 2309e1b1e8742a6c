/*
 * Declares fetching the order history for a given customer id, returning a list of
 * GetOrderHistoryResponse.Result items or a failure message.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetOrderHistoryResponse;

import java.util.List;

public interface SalesRepOrderHistoryPresentor {
    interface OnGetOrderHistoryCompleted {
        void onGetOrderHistorySucessfully(List<GetOrderHistoryResponse.Result> result);

        void onGetOrderHistoryFail(String message);
    }

    //get order history list
    void getOrderHistory(Integer customerId);
}
