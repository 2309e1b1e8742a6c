/*
 * Declares two lookups, categories and cart count. Each takes an Activity and a parameter object,
 * and each sends its result to a different callback nested in CategoryPresentor.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.ProductCategoryParam;
import com.tortario.android.presentor.CategoryPresentor;

public interface CategoryInteractor {

    void getCategories(Activity mActivity, ProductCategoryParam params, CategoryPresentor.OnComplete onCompleted);

    void getCartCount(Activity mActivity, GetCartCountParam getCartCountParam, CategoryPresentor.OnCartCountCompleted onCartCountCompleted);

}
