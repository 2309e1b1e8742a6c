/*
 * Callback carrying a row position, product id, price, discount and two flags.
 */
package com.tortario.android.view;

public interface AddSpeciallPriceCallBack {
    void changePriceProduct(int position, int productId, Double priceItem, Float discount, boolean deleteItem, boolean isReplace);
}
