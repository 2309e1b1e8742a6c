/*
 * Draws each order line's name, rounded quantity, unit and formatted price, with a checkbox tied
 * to that line's checked flag. The caller keeps a reference to the same list object, so flags set
 * here are visible to it as well.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.GetOrderDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of an order of the rep's customer, each with a checkbox for reordering. The checked state
 * is kept on the Result objects, and getSelectedProducts gathers it from there.
 */
public class SalesRepOrderDetailAdapter extends RecyclerView.Adapter<SalesRepOrderDetailAdapter.Holder> {
    private List<GetOrderDetailResponse.Result> mOrderLines;
    private Context mContext;

    public SalesRepOrderDetailAdapter(Context context, List<GetOrderDetailResponse.Result> mList) {
        this.mOrderLines = mList;
        this.mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_cart_detail_view, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetOrderDetailResponse.Result line = mOrderLines.get(position);
        holder.txtDescription.setText(line.getProductName());
        // Math.round gives the nearest whole number, rounding halves up, so 2.5 shows as 3 and 2.4
        // as 2. No fraction is ever displayed.
        holder.txtQuantity.setText(String.valueOf(Math.round(line.getQuantity())));
        holder.txtUnit.setText(line.getOrderUnitName());
        // The price is formatted through the price_value string resource, so the displayed format
        // is whatever that resource defines.
        holder.txtPrice.setText(mContext.getString(R.string.price_value, line.getPrice()));
        // The checkbox is set from the model on every bind so a recycled box doesn't keep the
        // previous row's tick. setChecked does not fire an OnClickListener, so this line doesn't
        // write back to the model.
        holder.chkBoxProduct.setChecked(line.isChecked());

        holder.chkBoxProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An OnClickListener fires only on a user tap, after the box has already toggled.
                // isChecked therefore holds the new state, which is copied onto the line at the
                // tap-time position.
                mOrderLines.get(holder.getAdapterPosition()).setChecked(holder.chkBoxProduct.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderLines.size();
    }

    /**
     * Returns the product IDs of checked rows in list order.
     */
    public Integer[] getSelectedProducts() {
        // If no lines are checked, or the list is empty, the result is an empty array rather than
        // null.
        List<Integer> selectedProductList = new ArrayList<>();
        for (GetOrderDetailResponse.Result line : mOrderLines) {
            if (line.isChecked()) {
                selectedProductList.add(line.getProductID());
            }
        }
        // Sizing the array to the list's length lets toArray fill it in place instead of
        // allocating another one.
        return selectedProductList.toArray(new Integer[selectedProductList.size()]);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtDescription, txtQuantity, txtUnit, txtPrice;
        /**
         * This is the reorder checkbox. Its state is mirrored into the Result, not kept in the
         * holder.
         */
        CheckBox chkBoxProduct;

        public Holder(View itemView) {
            super(itemView);
            txtDescription = (TextView) itemView.findViewById(R.id.txtDescription);
            txtQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
            txtUnit = (TextView) itemView.findViewById(R.id.txtUnit);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            chkBoxProduct = (CheckBox) itemView.findViewById(R.id.chkBoxProduct);
        }
    }
}
