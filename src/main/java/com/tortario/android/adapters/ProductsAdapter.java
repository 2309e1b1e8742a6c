/*
 * Fills in the hooks of BaseProductListAdapter for the customer product list. Each action is
 * forwarded to ProductListView, usually together with the row position. The isPantry flag is fixed
 * at construction and only decides whether the delete button shows. The enquiry button is shown on
 * every row, and both buttons are wired in bindExtraButtons.
 */
package com.tortario.android.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.view.ProductListView;

import java.util.List;

/**
 * Product rows with unit, quantity, add to cart, add to list and an enquiry. In a pantry list the rows can
 * also be deleted, and dragged into a new order that is reported when the drag ends.
 */
public class ProductsAdapter extends BaseProductListAdapter {
    private ProductListView productListView;
    private boolean isPantry;

    public ProductsAdapter(Context context, List<GetProductListResponse.Product> mList, ProductListView productListView, boolean isPantry) {
        super(context, mList);
        this.productListView = productListView;
        this.isPantry = isPantry;
    }

    @Override
    protected void bindExtraButtons(final Holder holder) {
        // Visibility is set on every bind, in both directions, because a recycled holder keeps
        // whatever visibility it had before.
        holder.btnDelete.setVisibility(isPantry ? View.VISIBLE : View.GONE);
        holder.btnEnquiry.setVisibility(View.VISIBLE);
        holder.btnEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product ID is taken at tap time and held in a final local, so the dialog
                // sends the enquiry for that product even if the list shifts while the dialog is
                // open.
                final Integer productId = mProductList.get(holder.getAdapterPosition()).getProductID();
                final EditText etEnquiry = new EditText(mContext);
                etEnquiry.setHint(R.string.hint_enquiry);
                new AlertDialog.Builder(mContext).setView(etEnquiry)
                        .setPositiveButton(R.string.btn_send_enquiry, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The typed text is sent as it stands. The dialog has only a
                                // positive button, so dismissing it sends nothing.
                                productListView.sendItemEnquiry(etEnquiry.getText().toString(), productId);
                            }
                        }).show();
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete goes through onItemDismiss, which only calls the view. The adapter never
                // removes the row from mProductList itself; that is left to whatever the view does
                // next.
                onItemDismiss(holder.getAdapterPosition());
            }
        });
    }

    @Override
    protected void selectProduct(Integer productId) {
        productListView.onSelectProduct(productId);
    }

    @Override
    protected void addToCart(GetProductListResponse.Product product, int quantity, float price, int unitId, int position) {
        // The customer screen's addToCart takes three more arguments than this hook provides, and
        // they are passed as null.
        productListView.addToCart(product, quantity, price, unitId, null, position, null, null);
    }

    @Override
    protected void addToFavList(GetProductListResponse.Product product, int position) {
        productListView.addToFavList(product, position);
    }

    @Override
    public void onItemDismiss(int position) {
        // The product ID and position go to the view. The middle argument is always null from this
        // adapter.
        productListView.deleteItemFromFavPantry(mProductList.get(position).getProductID(), null, position);
    }

    @Override
    protected void setPantryListSorting(Integer[] sortArray, int position) {
        // The sort array and position built by the base class after a drag are passed through
        // unchanged.
        productListView.setPantryListSorting(sortArray, position);
    }
}
