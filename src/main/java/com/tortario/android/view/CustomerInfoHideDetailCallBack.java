/*
 * Callback toggling a detail-hidden flag and passing a cart id.
 */
package com.tortario.android.view;

public interface CustomerInfoHideDetailCallBack {
    void hideCustomerDetail(boolean val);
    void sentCartId(int cartId);
}
