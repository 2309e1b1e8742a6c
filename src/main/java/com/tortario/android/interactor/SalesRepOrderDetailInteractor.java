/*
 * Declares loading an order's details, reading the cart count, reordering and setting a special
 * price. The first three report through callbacks nested in SalesRepOrderDetailPresentor.
 * addSpecialPrice uses SideViewListPresentor.OnAddSpecialPriceCompleted, the same callback type as
 * SideViewListInteractor.addSpecialPrice, so its caller must implement that interface.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetOrderDetailParam;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.presentor.SalesRepOrderDetailPresentor;
import com.tortario.android.presentor.SideViewListPresentor;

public interface SalesRepOrderDetailInteractor {

    void getOrderDetail(final Activity activityContext, GetOrderDetailParam getOrderDetailParam, SalesRepOrderDetailPresentor.OnGetCartListItems onGetCartListItems);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, SalesRepOrderDetailPresentor.OnCartCountCompleted onCartCountCompleted);

    void reOrder(final Activity activityContext, ReorderParam reorderParam, SalesRepOrderDetailPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);

    void addSpecialPrice(final Activity activityContext, AddSpecialPriceParam addSpecialPriceParam, SideViewListPresentor.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted);
}
