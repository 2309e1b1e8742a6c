/*
 * Declares one void fetch of order history for a GetOrderHistoryParam, delivered to
 * SalesRepOrderHistoryPresentor.OnGetOrderHistoryCompleted.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetOrderHistoryParam;
import com.tortario.android.presentor.SalesRepOrderHistoryPresentor;

public interface SalesRepOrderHistoryInteractor {


    void getOrderHistory(final Activity activityContext, GetOrderHistoryParam getOrderHistoryParam, SalesRepOrderHistoryPresentor.OnGetOrderHistoryCompleted onGetOrderHistoryCompleted);

}
