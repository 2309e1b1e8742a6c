/*
 * Declares the sales rep's view of a past order: loading its lines, reordering it and reading the
 * cart count for a given customer, with each outcome reported through its own callback.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetOrderDetailResponse;

import java.util.List;

public interface SalesRepOrderDetailPresentor {
    interface OnGetCartListItems {
        void onSuccesfully(List<GetOrderDetailResponse.Result> orderDetailResults);

        void onFail(String message);
    }

    interface OnOrderPlaceSuccessfully {
        void onPlaceOrderSuccessfully();

        void onPlaceOrderFail(String failMessage);
    }

    interface OnCartCountCompleted {
        /**
         * The count comes with a Double total value.
         */
        void onCartCountSuccessfully(Integer count,Double totalValue);
    }

    /**
     * Besides the order id, takes an int redirectCustomerId.
     */
    void getAllCartListItems(Integer orderId,int redirectCustomerId);

    /**
     * Takes a customer id rather than OrderDetailPresentor's isIncludeTax flag.
     */
    void reOrder(Integer orderId,int customerId);

    void getCartCount(int customerId);
}
