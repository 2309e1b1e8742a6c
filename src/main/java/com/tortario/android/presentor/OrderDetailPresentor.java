/*
 * Declares viewing a past order's lines, reordering it and reading the cart count. Lines come back
 * as GetOrderDetailResponse.Result items, and the reorder outcome is reported through
 * OnOrderPlaceSuccessfully.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetOrderDetailResponse;

import java.util.List;

public interface OrderDetailPresentor {
    interface OnGetCartListItems {
        void onSuccesfully(List<GetOrderDetailResponse.Result> orderDetailResults);

        void onFail(String message);
    }

    interface OnOrderPlaceSuccessfully {
        /**
         * Success here carries no message, unlike the message-carrying onPlaceOrderSuccessfully in
         * MyCartPresentor.
         */
        void onPlaceOrderSuccessfully();

        void onPlaceOrderFail(String failMessage);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count);
    }

    void getAllCartListItems(Integer orderId);

    /**
     * Takes the order id and an isIncludeTax flag; there is no customer id, unlike the sales-rep
     * variant.
     */
    void reOrder(Integer orderId, boolean isIncludeTax);

    //get cart count
    void getCartCount(boolean isOpen);
}
