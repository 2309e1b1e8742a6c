/*
 * Declares loading an order's details, reading the cart count and reordering. Each answers through
 * a distinct callback nested in OrderDetailPresentor. reOrder takes a ReorderParam, the same type
 * GetProductListInteractor uses to amend saved orders.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.presentor.OrderDetailPresentor;

public interface OrderDetailInteractor {

    void getOrderDetail(final Activity activityContext, GetOrderDetailParam orderDetailParam, OrderDetailPresentor.OnGetCartListItems onGetCartListItems);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, OrderDetailPresentor.OnCartCountCompleted onCartCountCompleted);

    void reOrder(final Activity activityContext, ReorderParam reorderParam, OrderDetailPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);
}
