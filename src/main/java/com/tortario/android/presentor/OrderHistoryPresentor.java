/*
 * Declares fetching the order history with no arguments, returning a list of
 * GetOrderHistoryResponse.Result items or a failure message.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetOrderHistoryResponse;

import java.util.List;

public interface OrderHistoryPresentor {
    interface OnGetOrderHistoryCompleted {
        void onGetOrderHistorySucessfully(List<GetOrderHistoryResponse.Result> result);

        void onGetOrderHistoryFail(String message);
    }

    //get order history list
    void getOrderHistory();
}
