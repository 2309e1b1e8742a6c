/*
 * Callback with a single placeOrder call that carries no arguments.
 */
package com.tortario.android.view;

public interface PlaceOrderCallBack {
    void placeOrder();
}
