package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.view.SalesRepCartView;

import java.util.List;

/**
 * Cart lines of the rep's customer. Edit opens the quantity pop-up, comment asks for a line comment and delete reports the row position.
 */
public class SalesRepCartAdapter extends BaseCartAdapter {
    private SalesRepCartView salesRepCartView;

    public SalesRepCartAdapter(Context context, List<GetTempCartItemsResponse.CartItem> mList, SalesRepCartView salesRepCartView) {
        super(context, mList);
        this.salesRepCartView = salesRepCartView;
    }

    @Override
    protected void editItem(GetTempCartItemsResponse.CartItem item, int position) {
        salesRepCartView.showCartQuantityPopUp(item, Math.round(item.getQuantity()), item.getPrice(), position, true, false);
    }

    @Override
    protected void commentItem(GetTempCartItemsResponse.CartItem item, int position) {
        salesRepCartView.setCartProductComment(item.getProductID(), null, position, item);
    }

    @Override
    protected void deleteItem(int position) {
        salesRepCartView.deleteItem(position);
    }
}
