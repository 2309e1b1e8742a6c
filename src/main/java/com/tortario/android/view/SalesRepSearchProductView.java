/*
 * Declares callbacks for searching sales rep products: adapter setup, progress, messages, paging,
 * a query and clearing.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.SalesRepSearchProductAdapter;
import com.tortario.android.model.GetProductListResponse;

public interface SalesRepSearchProductView
{
    void setAdapter(SalesRepSearchProductAdapter adapter, GetProductListResponse response);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void incrementPage();

    /**
     * Receives only the query, while SearchProductCallBack.searchProduct also takes a clear flag.
     */
    void searchProductList(String query);

    void clearSearchProduct();
}
