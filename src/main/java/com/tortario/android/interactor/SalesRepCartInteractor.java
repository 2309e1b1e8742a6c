/*
 * Declares the cart operations used on the sales-rep side: reading temporary cart items, the
 * address and the cart count, updating or deleting items, and placing an order. Each returns void
 * and reports through its own callback nested in SalesRepCartPresentor.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.presentor.SalesRepCartPresentor;

public interface SalesRepCartInteractor {

    void getTempCartItems(final Activity activityContext, GetTempCartItemsParam getTempCartItemsParam, SalesRepCartPresentor.OnGetCartListItems onGetCartListItems);

    /**
     * Unlike MyCartInteractor.getAddress, this takes a GetCustomerAddressRepParam, so the address
     * lookup here carries a parameter object.
     */
    void getAddress(Activity mActivity, GetCustomerAddressRepParam param, SalesRepCartPresentor.OnAddressCompleted addressCompleted);

    void deleteCartItem(final Activity activityContext, DeleteCartItemParam deleteCartItemParam, SalesRepCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, SalesRepCartPresentor.OnCartCountCompleted onCartCountCompleted);

    void updateProductToCart(final Activity activityContext, UpdateCartItemParam updateCartItemParam, SalesRepCartPresentor.OnUpdateCartItem onUpdateCartItem);

    void placeOrder(final Activity activityContext, PlaceOrderParam placeOrderParam, SalesRepCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);

}
