/*
 * Declares pantry list callbacks for deletion, counts, price updates, search, cart id, selection
 * background and margin.
 */
package com.tortario.android.view;

import com.tortario.android.model.AllFeaturesResponse;

public interface SalesRepPantryListCallBack
{
    void deleteOrder();

    void hideDetails(boolean d);

    void sendCountValue(Integer count);

    void setUpdatedPrice();

    /**
     * Takes eleven parameters: specialDiscountValue, tierPrice, quantity, marinePercenet,
     * scheduleValDate and IsComingSoon are boxed and may be null, while position and isBundle are
     * primitives.
     */
    void sendDataPriceInfoDialog(Double specialDiscountValue, Float tierPrice, String unitCount, Integer quantity,
                                 int position, Float marinePercenet, boolean isBundle, String productComment, Float scheduleValDate, AllFeaturesResponse result,
                                 Boolean IsComingSoon);

    void clearList();

    void searchProduct(String query,boolean isClear);

    void sendCardId(int cardId);

    void removeSelectItemBackground();

    void sendMarginValue(double orderMargin);
}
