/*
 * Cart screens are driven through this contract: cart items with totals, per-row updates, address
 * prompts, order and charge dialogs, comment results, navigation and progress calls. Rows are
 * identified by position, sometimes as an int and sometimes as a boxed Integer, and boxed
 * parameters may arrive null.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.GetAllCartItemsListAdapter;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetTempCartItemsResponse;

import java.util.ArrayList;
import java.util.List;

public interface MyCartView {

    /**
     * The adapter arrives together with the item list, a total and image paths, so the view gets
     * all cart data in one call.
     */
    void setAdapter(GetAllCartItemsListAdapter adapter, List<GetTempCartItemsResponse.CartItem> cartItems, Double total, ArrayList<String> imagePath);

    void setValue(int position, GetTempCartItemsResponse.CartItem responseItem);

    /**
     * totalAmount and marginpercent are boxed Floats and may be null.
     */
    void getCount(Integer count, Float totalAmount, Float marginpercent);

    void showMessage(String message);

    void noInternet();

    void setNoData(String errorMsg);

    void noUserAddress();

    void showProgress();

    void hideProgress();

    void goNext();

    void getCartTotal(Double total);

    void getData(GetTempCartItemsResponse.CartItem cartItems);

    void noCustomerAddress(List<GetCustomerAddressesResponse.Result> list);

    /**
     * Takes a list of Doubles, unlike getCartTotal which takes a single total.
     */
    void updateCartValue(ArrayList<Double> total);

    /**
     * isSpecial is a boxed Boolean here, so it may be null while position is a primitive int.
     */
    void showCartQuantityPopUp(GetTempCartItemsResponse.CartItem productCartItem, Integer quantity, Double price, int position, Boolean isSpecial);

    void deleteItem(Integer position);

    /**
     * tiredPrice is a primitive float while price is a boxed Double, so only price may be null.
     */
    void updateCartProductItem(GetTempCartItemsResponse.CartItem productCartItem, float tiredPrice, Integer quantity, Double price, Boolean isSpecial, int position);

    /**
     * Unlike updateCartProductItem, position here is a boxed Integer.
     */
    void updateCartQuantityValue(GetTempCartItemsResponse.CartItem productCartItem, Integer quantity, Double price, Integer position);

    void onUpdateCartValue();

    void showAddressDialog(List<GetCustomerAddressesResponse.Result> result);

    void updateCartValueText(String message);

    void showDialogPlaceOrder(String text);

    void showSaveOrderMessage(String text);

    /**
     * minvalue is a long, so it carries no fractional part.
     */
    void showChargesMsgDiloag(long minvalue);

    void showProductCommentScreen(Integer productId, String title, int position, GetTempCartItemsResponse.CartItem productModel);

    void goDefaultPantryList();

    void onCommentDeletedSuccessfully(String message);

    void onCommentDeletedFail(String message);

    void setErrorMessage(String message);
}
