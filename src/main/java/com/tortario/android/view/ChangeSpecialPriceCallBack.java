/*
 * Callback for a row's price change, plus a separate background-change notice.
 */
package com.tortario.android.view;

public interface ChangeSpecialPriceCallBack {
    void changePriceData(int Id,int productId, Double price, String priceHistory, Float isDiscount, boolean isRemove, boolean isEdit);

    void changeBackground();

}
