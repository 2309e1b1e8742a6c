/*
 * Declares reading the cart count for a given customer; the callback returns the count only.
 */
package com.tortario.android.presentor;

public interface SalesRepPantryListPresentor {
    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count);
    }

    //get cart count
    void getCartCount(Integer customerId);
}
