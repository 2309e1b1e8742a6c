/*
 * Concrete filter adapter that forwards each selection, the filter id and its position, unchanged
 * to the ProductListView given at construction.
 */
package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.FilterResponse;
import com.tortario.android.view.ProductListView;

import java.util.List;

/**
 * Filter rows of the customer's product list.
 */
public class FilterAdapter extends BaseFilterAdapter {
    /**
     * Receives every selection the base class reports.
     */
    private ProductListView productListView;

    public FilterAdapter(Context context, List<FilterResponse.Result> mList, ProductListView productListView) {
        super(context, mList);
        this.productListView = productListView;
    }

    @Override
    protected void selectFilter(Integer filterId, int position) {
        productListView.selectFilter(filterId, position);
    }
}
