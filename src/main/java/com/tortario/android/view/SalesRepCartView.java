/*
 * Declares the callbacks for a sales rep cart: adapter setup, line totals, quantity pop-ups, item
 * comments, order placement and order margin. The interface keeps no state and fixes no call
 * order.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.SalesRepCartAdapter;
import com.tortario.android.model.GetTempCartItemsResponse;

import java.util.ArrayList;

public interface SalesRepCartView
{
    void getData(GetTempCartItemsResponse.CartItem cartItem);

    void hideProgress();

    void noAddressFound();

    void deleteItem(Integer position);

    void noUserAddress(Integer position);


    /**
     * Both count and total are boxed and may be null.
     */
    void getCount(Integer count, Double total);

    void showMessage(String message);

    void goNext();

    void setAdapter(SalesRepCartAdapter adapter, Double total, ArrayList<String> list);

    void updateCartValue(ArrayList<Double> lineTotals);

    void updateCartValueText(String text);

    void setErrorMessage(String message);

    void setNoData(String message);

    void onUpdateCartValue(Double total);

    void noInternet();

    /**
     * Price is a boxed Integer and totalPrice a Double, and isComingSoon is boxed and may be null,
     * while isQuantityEnable is primitive.
     */
    void showCartQuantityPopUp(GetTempCartItemsResponse.CartItem cartItem, Integer price, Double totalPrice,
                               int position, boolean isQuantityEnable, Boolean isComingSoon);

    /**
     * Here units is an Integer but eaUnits a Double, and isLimitedStock is boxed and may be null.
     */
    void updateCartProductItem(GetTempCartItemsResponse.CartItem cartItem, float unitPrice, Integer units,
                               Double eaUnits, boolean scheduleDate,
                               int position, Boolean isLimitedStock);

    void showDialogPlaceOrder(String message);

    /**
     * The order id is a primitive long, so it always holds a value.
     */
    void showConfiramationDiloag(long orderId);

    void setCartProductComment(Integer productId, String productComment, int position, GetTempCartItemsResponse.CartItem cartItem);

    void showProgress();

    void showOrderMargin(double orderMargin);
}
