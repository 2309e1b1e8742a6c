/*
 * Declares one callback passing an average margin, boxed unit counts and a cart id.
 */
package com.tortario.android.view;

public interface QuantityPopCallBack
{
    void update(double avgMargin,Integer units,Integer eaUnits,Integer cartId);
}
