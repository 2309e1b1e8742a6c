/*
 * Declares one void operation that fetches order history for a GetOrderHistoryParam and delivers
 * it to OrderHistoryPresentor.OnGetOrderHistoryCompleted.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.presentor.OrderHistoryPresentor;

public interface OrderHistoryInteractor {


    void getOrderHistory(final Activity activityContext, GetOrderHistoryParam getOrderHistoryParam, OrderHistoryPresentor.OnGetOrderHistoryCompleted onGetOrderHistoryCompleted);

}
