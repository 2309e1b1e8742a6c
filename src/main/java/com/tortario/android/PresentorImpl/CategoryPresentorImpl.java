/*
 * Loads product categories into the category screen and keeps its cart badge current.
 * getCategories and getSubCategories both send the same interactor request, with this presenter as
 * callback. Before each call they set subCategoriesOf, and onSuccess uses it to pick which
 * returned rows reach the adapter. Since that field is shared, an answer is filtered by whichever
 * request was made last.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.CategoriesAdapter;
import com.tortario.android.interactorimpl.CategoryInteractorImpl;
import com.tortario.android.model.ProductCategoriesReponse;
import com.tortario.android.model.ProductCategoryParam;
import com.tortario.android.presentor.CategoryPresentor;
import com.tortario.android.view.CategoryView;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresentorImpl implements CategoryPresentor, CategoryPresentor.OnComplete, CategoryPresentor.OnCartCountCompleted {

    private final Activity activity;
    private final CategoryView categoryView;
    private final CategoryInteractorImpl categoryInteractor = new CategoryInteractorImpl();
    /**
     * Null for the top-level list; otherwise the id that returned rows must match to be shown.
     */
    private Integer subCategoriesOf;

    public CategoryPresentorImpl(Activity activity, CategoryView categoryView) {
        this.activity = activity;
        this.categoryView = categoryView;
    }

    @Override
    public void getCategories() {
        subCategoriesOf = null;
        categoryInteractor.getCategories(activity, new ProductCategoryParam(), this);
    }

    @Override
    public void getSubCategories(Integer categoryId) {
        subCategoriesOf = categoryId;
        ProductCategoryParam param = new ProductCategoryParam();
        // Asks only for sub-categories; the rows for categoryId are picked out when the answer
        // arrives, not in the request.
        param.setShowSubOnly(true);
        categoryInteractor.getCategories(activity, param, this);
    }

    @Override
    public void getCartCount(boolean isShowLoading) {
        // Asks for the signed-in customer's cart count; onCartCountSuccessfully passes on only the
        // count, not the total.
        categoryInteractor.getCartCount(activity, CommonParams.customerCartCount(activity), this);
    }

    @Override
    public void onSuccess(List<ProductCategoriesReponse.Result> categories) {
        List<ProductCategoriesReponse.Result> shown = new ArrayList<>();
        for (ProductCategoriesReponse.Result category : categories) {
            // With subCategoriesOf null every row is kept; with 5, a row with category id 5 is
            // kept and one with id 7 is dropped.
            if (subCategoriesOf == null || subCategoriesOf.equals(category.getMCategoryId())) {
                shown.add(category);
            }
        }
        // The last argument is true only after getSubCategories.
        categoryView.setAdapter(new CategoriesAdapter(activity, shown, categoryView, subCategoriesOf != null));
    }

    @Override
    public void onFail(String message) {
        categoryView.showMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalAmount) {
        categoryView.getCount(count);
    }
}
