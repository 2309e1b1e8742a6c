/*
 * Declares the operations behind a latest-specials list. These load the specials, read the cart
 * count, add a product to the cart or to a favourite list, and load favourite lists for a product.
 * All five return void. The last three share LatestSpecialPresentor.OnCompleteProductSuccessfully
 * as their callback.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.LatestSpecialParam;
import com.tortario.android.presentor.LatestSpecialPresentor;

public interface LatestSpecialInteractor {

    /**
     * The specials result has its own callback type, separate from the one shared by the cart and
     * favourite calls.
     */
    void latestSpecial(Activity mActivity, LatestSpecialParam latestSpecialParam, LatestSpecialPresentor.OnGetLatestSpecialResponse onResult);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, LatestSpecialPresentor.OnCartCountCompleted onCartCountCompleted);

    void addProductToCart(final Activity activityContext, AddProductToCartParam addProductToCartParam, LatestSpecialPresentor.OnCompleteProductSuccessfully onCompleteProductSuccessfully);

    void addProductToFavList(final Activity activityContext, AddProductToFavParam addProductToFavParam, LatestSpecialPresentor.OnCompleteProductSuccessfully onCompleteProductSuccessfully);

    void getAllLists(final Activity activityContext, GetFavouriteListParam getFavouriteListParam, LatestSpecialPresentor.OnCompleteProductSuccessfully onCompleteProductSuccessfully, Integer productId);
}
