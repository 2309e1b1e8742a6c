/*
 * Declares apply, update and cancel callbacks, where apply carries quantity, price, unit id and
 * margin percentage, all boxed.
 */
package com.tortario.android.view;

public interface UpdatePriceInfoCallBack
{
    void onApplyListener(Integer qty, Double price, Integer unitId, Float marginPercentage);

    void onUpdateListener();

    void onCancelListener();
}
