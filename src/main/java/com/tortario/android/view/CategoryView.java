/*
 * Category browsing screens receive a CategoriesAdapter, a count, category and subcategory
 * selections and messages; both selection calls carry isAlphabetical as a String, not a boolean.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.CategoriesAdapter;
import com.tortario.android.model.ProductCategoriesReponse;

public interface CategoryView {
    void setAdapter(CategoriesAdapter categoriesAdapter);

    void getCount(Integer count);

    void onSelectSubCategory(ProductCategoriesReponse.Result model, String isAlphabetical);

    void onSelectCategory(Integer position, Integer count, String isAlphabetical);

    void showMessage(String msg);

}
