/*
 * Hands the filter list to BaseFilterAdapter and forwards each selectFilter call to
 * SalesRepProductListView. The filter ID and the row position pass through unchanged.
 */
package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.FilterResponse;
import com.tortario.android.view.SalesRepProductListView;

import java.util.List;

/**
 * Filter rows of the rep's product list.
 */
public class SalesRepFilterAdapter extends BaseFilterAdapter {
    private SalesRepProductListView salesRepProductListView;

    public SalesRepFilterAdapter(Context context, List<FilterResponse.Result> mList, SalesRepProductListView salesRepProductListView) {
        super(context, mList);
        this.salesRepProductListView = salesRepProductListView;
    }

    @Override
    protected void selectFilter(Integer filterId, int position) {
        salesRepProductListView.selectFilter(filterId, position);
    }
}
