package com.tortario.android.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.view.SalesRepProductListView;

import java.util.List;

/**
 * Product rows of the rep's customer with unit, quantity, add to cart and add to list. Rows can be
 * dragged into a new order, which is reported when the drag ends.
 */
public class SalesRepProductListAdapter extends BaseProductListAdapter {
    private SalesRepProductListView salesRepProductListView;

    public SalesRepProductListAdapter(Context context, List<GetProductListResponse.Product> mList, SalesRepProductListView salesRepProductListView) {
        super(context, mList);
        this.salesRepProductListView = salesRepProductListView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = super.onCreateViewHolder(parent, viewType);
        holder.btnDelete.setVisibility(View.GONE);
        return holder;
    }

    @Override
    protected void selectProduct(Integer productId) {
        salesRepProductListView.onSelectProduct(productId);
    }

    @Override
    protected void addToCart(GetProductListResponse.Product product, int quantity, float price, int unitId, int position) {
        // The unit id goes in the qty slot, the place of unitId in ProductListView.addToCart.
        salesRepProductListView.addToCart(product, quantity, price, unitId, null, position,
                false, null, null, null, false);
    }

    @Override
    protected void addToFavList(GetProductListResponse.Product product, int position) {
        salesRepProductListView.addToFavList(product, position);
    }

    @Override
    public void onItemDismiss(int position) {
        notifyItemChanged(position);
    }

    @Override
    protected void setPantryListSorting(Integer[] sortArray, int position) {
        salesRepProductListView.setPantryListSorting(sortArray, position);
    }
}
