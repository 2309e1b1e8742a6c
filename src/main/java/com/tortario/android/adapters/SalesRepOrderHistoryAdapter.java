package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.view.SalesRepOrderHistoryView;

import java.util.List;

/**
 * The rep's customer's past orders; a tapped order's detail opens in the rep's order history screen.
 */
public class SalesRepOrderHistoryAdapter extends BaseOrderHistoryAdapter {
    private SalesRepOrderHistoryView salesRepOrderHistoryView;

    public SalesRepOrderHistoryAdapter(Context context, List<GetOrderHistoryResponse.Result> mList, SalesRepOrderHistoryView salesRepOrderHistoryView) {
        super(context, mList);
        this.salesRepOrderHistoryView = salesRepOrderHistoryView;
    }

    @Override
    protected void goDetail(Integer cartId, String orderNumber) {
        salesRepOrderHistoryView.goDetail(cartId, orderNumber);
    }
}
