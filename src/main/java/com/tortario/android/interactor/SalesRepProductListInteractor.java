/*
 * Declares the operations behind the sales-rep product list. These load default pantry products, a
 * customer's pantry list, searched products and filters; change the cart and favourites; read
 * temporary cart items and the cart count; and save the pantry sort order. Each returns void.
 * Eight report through SalesRepProductListPresentor.OnComplete, while the cart count, temporary
 * cart items and sort order each get their own callback type.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetRepCustomerPantryParam;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.presentor.SalesRepProductListPresentor;

public interface SalesRepProductListInteractor {
    void getProducts(Activity mActivity, GetDefaultPantryListModel params, SalesRepProductListPresentor.OnComplete onComplete);

    void addProductToCart(final Activity activityContext, AddProductToCartParam addProductToCartParam, SalesRepProductListPresentor.OnComplete onComplete);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, SalesRepProductListPresentor.OnCartCountCompleted onCartCountCompleted);

    void getFilter(Activity mActivity, SalesRepProductListPresentor.OnComplete onComplete);

    void addProductToFavList(final Activity activityContext, AddProductToFavParam addProductToFavParam, SalesRepProductListPresentor.OnComplete onComplete);

    void getAllLists(final Activity activityContext, GetFavouriteListParam getFavouriteListParam, SalesRepProductListPresentor.OnComplete onComplete, Integer productId);

    void addUpdateFavourite(Activity mActivity, AddUpdatePantryListParam param, SalesRepProductListPresentor.OnComplete onComplete);

    /**
     * Takes a GetRepCustomerPantryParam, distinct from the GetDefaultPantryListModel passed to
     * getProducts, yet both answer on the same OnComplete callback.
     */
    void getCustomerPantryList(Activity mActivity, GetRepCustomerPantryParam getRepCustomerPantryParam, SalesRepProductListPresentor.OnComplete onComplete);

    /**
     * Takes GetProductListParam, the type that GetProductListInteractor.getProducts pairs with an
     * isClear flag. Here there is no such flag, and the method has its own name rather than
     * overloading getProducts.
     */
    void searchProductsList(Activity mActivity, GetProductListParam params, SalesRepProductListPresentor.OnComplete onComplete);

    void getTempCartItems(final Activity activityContext, GetTempCartItemsParam getTempCartItemsParam, SalesRepProductListPresentor.OnGetCartListItems onGetCartListItems);

    void setPantryItemsSortOrder(Activity mActivity, SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, SalesRepProductListPresentor.OnSetPantryItemsSortOrder onSetPantryItemsSortOrder);
}
