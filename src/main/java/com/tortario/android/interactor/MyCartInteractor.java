/*
 * Declares a customer's cart operations: reading temporary cart items, the cart count, the address
 * and customer addresses; updating or deleting items; placing or saving an order; and reading a
 * saved order. Each of the nine methods returns void and answers through its own callback nested
 * in MyCartPresentor. placeOrder and saveOrder take the same PlaceOrderParam, so the same order
 * data can be either placed or saved.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetOrderDetailsParam;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.presentor.MyCartPresentor;

public interface MyCartInteractor {


    void getTempCartItems(final Activity activityContext, GetTempCartItemsParam getTempCartItemsParam, MyCartPresentor.OnGetCartListItems onGetCartListItems);

    /**
     * getAddress and getCustomerAddresses take no parameter object, only the Activity and a
     * callback. The two differ only in callback type.
     */
    void getAddress(Activity mActivity, MyCartPresentor.OnAddressCompleted addressCompleted);


    void deleteCartItem(final Activity activityContext, DeleteCartItemParam deleteCartItemParam, MyCartPresentor.OnCartItemDeleteCompleted onCartItemDeleteCompleted);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, MyCartPresentor.OnCartCountCompleted onCartCountCompleted);

    void updateProductToCart(final Activity activityContext, UpdateCartItemParam updateCartItemParam, MyCartPresentor.OnUpdateCartItem onUpdateCartItem);

    void placeOrder(final Activity activityContext, PlaceOrderParam placeOrderParam, MyCartPresentor.OnOrderPlaceSuccessfully onOrderPlaceSuccessfully);

    void getSavedOrder(final Activity activityContext, GetOrderDetailsParam orderDetailsParam, MyCartPresentor.OnGetSavedOrderCompleted onGetSavedOrderCompleted);

    void saveOrder(final Activity activityContext, PlaceOrderParam placeOrderParam, MyCartPresentor.OnSaveOrderCompleted onSaveOrderCompleted);

    void getCustomerAddresses(Activity activity, MyCartPresentor.OnGetAddressesCompleted onGetAddressesCompleted);

}
