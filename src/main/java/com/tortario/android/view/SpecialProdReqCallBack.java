/*
 * Declares one callback carrying a product name string.
 */
package com.tortario.android.view;

public interface SpecialProdReqCallBack
{
    void sendRequestListener(String productName);
}
