/*
 * Declares a sales rep's cart for one customer: loading items, deleting and updating lines,
 * reading the count and total, fetching addresses, placing an order and totalling line values.
 * Most calls take an explicit int customerId. Each operation has its own callback interface, and
 * the address and update callbacks differ in argument type from MyCartPresentor's.
 */
package com.tortario.android.presentor;

import android.location.Location;

import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetTempCartItemsResponse;

import java.util.ArrayList;
import java.util.List;

public interface SalesRepCartPresentor {
    interface OnGetCartListItems {
        void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double totalAmount);

        void onFail(String message);
    }

    interface OnCartItemDeleteCompleted {
        void onDeleteItemSuccessfully(String message);

        void onDeleteFailItem(String failureMessage);
    }

    interface OnUpdateCartItem {
        /**
         * The update returns a Double total, unlike MyCartPresentor's onUpdateItem, which takes no
         * argument.
         */
        void onUpdateItem(Double total);

        void onUpdateFailCartItem(String msg);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count,Double totalValue);
    }

    interface OnAddressCompleted {
        void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result);

        /**
         * The empty case receives a message String here, not a list.
         */
        void onGetNoAddress(String message);
    }

    interface OnOrderPlaceSuccessfully {
        void onPlaceOrderSuccessfully(String message);

        void onPlaceOrderFail(String failMessage);
    }

    void getAllCartListItems(int customerId);

    /**
     * Only the cart line id is passed, unlike getAllCartListItems and getCartCount, which take a
     * customer id.
     */
    void deleteCartProduct(Integer cartId);

    /**
     * Takes a customer id in place of the boolean flag used by the customer cart.
     */
    void getCartCount(int customerId);

    //update cart value
    void updateCartValue(Integer cartId,  Integer productId,Integer quantity, float unitPrice, Integer unitId, Double lineTotalInclTax, boolean isFree, Boolean isUrgent,int customerId);

    //this function is to get customer address from server.
    void getAddress(int customerId);

    //place order
    void placeOrder(Integer shippingAddressId, String deliveryDate, Integer shippingMethod, String remarks, String poNumber, int customerId, long time_slot, Location location);

    //calculate cart value text
    void calculateCartValueText(ArrayList<Double> lineTotalInclTax);

}
