/*
 * Declares the favourite-list operations: listing, adding or updating, and deleting lists, plus
 * reading the cart count. All four return void and answer through callbacks nested in
 * FavouriteListPresentor. getAllLists and addUpdateFavourite share the OnComplete type, so one
 * receiver handles both of their results.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.DeleteFavListParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.presentor.FavouriteListPresentor;

public interface FavouriteListInteractor {

    void getAllLists(Activity mActivity, GetFavouriteListParam getFavouriteListParam, FavouriteListPresentor.OnComplete onComplete);

    void addUpdateFavourite(Activity mActivity, AddUpdatePantryListParam param, FavouriteListPresentor.OnComplete onComplete);

    void getCartCount(Activity mActivity, GetCartCountParam getCartCountParam, FavouriteListPresentor.OnCartCountCompleted onCartCountCompleted);

    void deleteFavouriteList(Activity mActivity, DeleteFavListParam params, FavouriteListPresentor.OnDeleteFavCompleted onDeleteFavCompleted);
}
