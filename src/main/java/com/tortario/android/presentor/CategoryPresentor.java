/*
 * Declares category browsing. getCategories and getSubCategories have the OnComplete callback,
 * which returns a list of ProductCategoriesReponse.Result or a failure message. getCartCount has
 * OnCartCountCompleted, which returns a count with a Double total.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.ProductCategoriesReponse;

import java.util.List;

public interface CategoryPresentor {
    interface OnComplete {
        void onSuccess(List<ProductCategoriesReponse.Result> productCategoriesReponse);

        void onFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalAmount);
    }

    void getCategories();

    void getSubCategories(Integer categoryId);

    void getCartCount(boolean isShowLoading);
}
