/*
 * Declares the customer cart: loading cart items, deleting and updating lines, reading the count,
 * fetching addresses, placing or saving an order, reloading a saved order and totalling line
 * values. Each operation reports through its own callback interface, and most of these have a
 * success method and a failure method. getCustomerAddress is the only method that takes its
 * callback as an argument; the other methods take only data. Two address callbacks exist side by
 * side, and they differ in what their methods receive.
 */
package com.tortario.android.presentor;

import android.location.Location;

import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetOrderDetailsResponse;
import com.tortario.android.model.GetTempCartItemsResponse;

import java.util.ArrayList;
import java.util.List;

public interface MyCartPresentor {
    interface OnGetCartListItems {
        /**
         * The cart items arrive together with a Double total amount in one call.
         */
        void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double totalAmount);

        void onFail(String message);
    }

    interface OnCartItemDeleteCompleted {
        void onDeleteItemSuccessfully(String message);

        void onDeleteFailItem(String message);
    }

    interface OnUpdateCartItem {
        void onUpdateItem();

        void onUpdateFailCartItem(String msg);
    }

    /**
     * Unlike the Double totals in other cart-count callbacks in this package, the count here comes
     * with a Float total and a Float discount.
     */
    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Float totalAmount, Float discount);
    }

    /**
     * This is the callback type passed directly to getCustomerAddress; its failure method takes a
     * message.
     */
    interface OnGetAddressesCompleted {
        void onGetAddressFail(String message);

        void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> getCustomerAddressesResponses);
    }

    interface OnOrderPlaceSuccessfully {
        void onPlaceOrderSuccessfully(String message);

        void onPlaceOrderFail(String failMessage);
    }

    interface OnSaveOrderCompleted {
        void onSaveOrderSucessfully(String message);

        void onSaveOrderFail(String message);
    }

    /**
     * A saved order comes back as a list of GetOrderDetailsResponse.Result lines, so it can be
     * shown item by item.
     */
    interface OnGetSavedOrderCompleted {
        void onGetSavedOrderSuccessfully(List<GetOrderDetailsResponse.Result> result);

        void onGetSavedOrderFail(String message);
    }

    /**
     * Differs from OnGetAddressesCompleted: its empty case, onGetNoAddress, still receives a list
     * and not a message.
     */
    interface OnAddressCompleted {
        void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result);

        void onGetNoAddress(List<GetCustomerAddressesResponse.Result> result);
    }


    //get cart list item
    void getAllCartListItems(Integer customerId, boolean isShowLoading);

    /**
     * Only the cart line id is passed, with no customer id, unlike getAllCartListItems.
     */
    void deleteCartProduct(Integer cartId);

    //get cart count
    void getCartCount(boolean isOpen);

    //update cart value
    void updateCartValue(Integer cartId, Integer productId, Integer price, float quantity, Integer unitId, Double lineTotalInclTax, Boolean isFree, Integer addressId);

    //this function is to get customer address from server.
    void getAddress();

    //place order
    void placeOrder(Integer shippingAddressId, String deliveryDate, Integer shippingMethod, String remarks, long customerId, String poNumber, boolean IsSavedCart, boolean isUrgent, Location latLong);

    //calculate cart value text
    void calculateCartValueText(ArrayList<Double> lineTotalInclTax);

    //save order for later
    void saveOrder(Integer shippingAddressId, String deliveryDate, Integer shippingMethod, String remarks, boolean isUrgent);

    //get saved order
    void getSavedOrderItem(Integer orderId);

    //get customer address
    void getCustomerAddress(OnGetAddressesCompleted onAddressCompleted);
}
