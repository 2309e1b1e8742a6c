/*
 * Declares side info callbacks for cart id, price info, counts, messages, navigation, progress,
 * colour changes, deleted-save messages and order margin.
 */
package com.tortario.android.view;

import com.tortario.android.model.AllFeaturesResponse;

public interface SideViewInfoView
{
    void sendCartId(int cartId);

    /**
     * Takes eleven parameters: couponCode is a Double and couponValue a Float, and qty,
     * marinePercenet, tierPrice and isLimitedStock are boxed and may be null, while position and
     * isDate are primitives.
     */
    void sendDataPriceInfo(Double couponCode, Float couponValue,
                           String ea, Integer qty, int position,
                           Float marinePercenet,
                           boolean isDate, String comingSoon,
                           Float tierPrice, AllFeaturesResponse result,
                           Boolean isLimitedStock);

    void getCount(Integer count,Double cardTotal);

    void showMessage(String message);

    void noCustomerAddress(String message);

    void setErrorMessage(String message);

    void goNext();

    void showProgress();

    void hideProgress();

    void onChangeColorListerner();

    void onChangeBackgroundColor();

    void changeProductPrice();

    void changeBackgroundColor();

    void changeItemAvailBackgroundChange();

    void showDeleteSavedMessage(String deleteSavedMessage);

    void showOrderMargin(double orderMargin);
}
