/*
 * Routes the three cart hooks of the base adapter to a MyCartView held from construction.
 */
package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.view.MyCartView;

import java.util.List;

/**
 * Cart lines of the customer. Edit opens the quantity pop-up, comment opens the product comments and delete reports the row position.
 */
public class GetAllCartItemsListAdapter extends BaseCartAdapter {
    private MyCartView myCartView;

    public GetAllCartItemsListAdapter(Context context, List<GetTempCartItemsResponse.CartItem> mList, MyCartView myCartView) {
        super(context, mList);
        this.myCartView = myCartView;
    }

    @Override
    protected void editItem(GetTempCartItemsResponse.CartItem item, int position) {
        // The pop-up gets the quantity rounded the same way as the row shows it, e.g. 1.6 opens as
        // 2, together with the price and the special flag.
        myCartView.showCartQuantityPopUp(item, Math.round(item.getQuantity()), item.getPrice(), position, item.isSpecial());
    }

    @Override
    protected void commentItem(GetTempCartItemsResponse.CartItem item, int position) {
        // The product's id and name are passed separately and also as the whole cart line, along
        // with its position.
        myCartView.showProductCommentScreen(item.getProductID(), item.getProductName(), position, item);
    }

    @Override
    protected void deleteItem(int position) {
        // Only the position is passed; the view resolves the line itself.
        myCartView.deleteItem(position);
    }
}
