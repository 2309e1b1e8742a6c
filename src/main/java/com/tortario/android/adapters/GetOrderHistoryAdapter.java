/*
 * Passes the order list to BaseOrderHistoryAdapter. It decides only where goDetail goes: to
 * OrderHistoryView, with the cart ID and order number unchanged.
 */
package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.GetOrderHistoryResponse;
import com.tortario.android.view.OrderHistoryView;

import java.util.List;

/**
 * The customer's past orders; a tapped order's detail opens in the order history screen.
 */
public class GetOrderHistoryAdapter extends BaseOrderHistoryAdapter {
    private OrderHistoryView orderHistoryView;

    public GetOrderHistoryAdapter(Context context, List<GetOrderHistoryResponse.Result> mList, OrderHistoryView orderHistoryView) {
        super(context, mList);
        this.orderHistoryView = orderHistoryView;
    }

    @Override
    protected void goDetail(Integer cartId, String orderNumber) {
        // The customer-side screen gets the same two values that the rep's history adapter sends
        // to its own view.
        orderHistoryView.goDetail(cartId, orderNumber);
    }
}
