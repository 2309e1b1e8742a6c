package com.tortario.android.PresentorImpl;

import android.content.Context;

import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;

/**
 * Params that several presenters build the same way.
 */
final class CommonParams {

    private CommonParams() {
    }

    /**
     * The signed-in user, the rep on a rep's screens.
     */
    static int userId(Context context) {
        return PreferenceHandler.readInteger(context, "USER_ID", 0);
    }

    /**
     * The cart count of the signed-in customer.
     */
    static GetCartCountParam customerCartCount(Context context) {
        Integer customerId = Utilities.getCustomerId(context);
        GetCartCountParam param = new GetCartCountParam();
        param.setCartID(customerId);
        param.setCustomerID(customerId);
        param.setUserID(userId(context));
        param.setIsSavedOrder(false);
        return param;
    }

    /**
     * The cart count of a rep's customer.
     */
    static GetCartCountParam repCartCount(Context context, int customerId) {
        GetCartCountParam param = new GetCartCountParam();
        param.setCustomerID(customerId);
        param.setCartID(customerId);
        param.setUserID(userId(context));
        param.setIsSavedOrder(false);
        param.setIsRepUser(true);
        return param;
    }

    /**
     * A line for the signed-in customer's own cart; the caller sets its price and the rest on getCartItem().
     */
    static AddProductToCartParam customerAddToCart(Context context, Integer productId, float quantity) {
        Integer customerId = Utilities.getCustomerId(context);
        AddProductToCartParam param = new AddProductToCartParam();
        param.setCartID(customerId);
        param.setCustomerID(customerId);
        param.setIsOrderPlpacedByRep(false);
        param.setIsSavedOrder(false);
        AddProductToCartParam.CartItem item = param.new CartItem();
        item.setCartID(customerId);
        item.setProductID(productId);
        item.setQuantity(quantity);
        param.setCartItem(item);
        return param;
    }

    /**
     * One of a product into a favourite (pantry) list.
     */
    static AddProductToFavParam addToFavouriteList(int pantryListId, int productId, int customerId) {
        AddProductToFavParam param = new AddProductToFavParam();
        param.setPantryListID(pantryListId);
        param.setProductID(productId);
        param.setQuantity(1);
        param.setCustomerID(customerId);
        return param;
    }
}
