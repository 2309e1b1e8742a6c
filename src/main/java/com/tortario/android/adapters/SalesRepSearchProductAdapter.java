/*
 * Shows each search result's name, code and formatted price, and reports a tapped row's position
 * to the InterfaceOnAdapterButtonClickListener. getItem maps that position back to the Product.
 * The adapter shares the list it was constructed with, so replacing that list's contents needs a
 * notify call before the rows change.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.GetProductListResponse;

import java.util.List;

/**
 * Products found by the rep's search. A tap reports the row position to the listener.
 */
public class SalesRepSearchProductAdapter extends RecyclerView.Adapter<SalesRepSearchProductAdapter.Holder> {
    private List<GetProductListResponse.Product> mProductList;
    private Context mContext;
    private InterfaceOnAdapterButtonClickListener onProductClickListener;

    public SalesRepSearchProductAdapter(Context context, List<GetProductListResponse.Product> mList,
                                        InterfaceOnAdapterButtonClickListener onProductClickListener) {
        this.mProductList = mList;
        this.mContext = context;
        this.onProductClickListener = onProductClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates its own three-text row layout. attachToRoot is false so that RecyclerView can
        // add the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_search_product_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetProductListResponse.Product product = mProductList.get(position);
        holder.txtProductName.setText(product.getProductName());
        holder.txtProductCode.setText(product.getProductCode());
        // The price goes through the price_value string resource, the same formatting the order
        // detail lines use.
        holder.txtPrice.setText(mContext.getString(R.string.price_value, product.getPrice()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position reaches the listener. It is read at tap time, so it reflects
                // the row's current place rather than its place when bound.
                onProductClickListener.onButtonClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public GetProductListResponse.Product getItem(int position) {
        // The position must lie between 0 and getItemCount() - 1, otherwise the list's get throws
        // IndexOutOfBoundsException.
        return mProductList.get(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtProductName, txtProductCode, txtPrice;

        public Holder(View itemView) {
            super(itemView);
            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);
            txtProductCode = (TextView) itemView.findViewById(R.id.txtProductCode);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
        }
    }
}
