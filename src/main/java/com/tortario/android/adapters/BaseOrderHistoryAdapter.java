/*
 * Abstract adapter for past orders. Each row shows the order number, date, formatted price and
 * status text as the model supplies them. A row tap reads the order at the holder's position and
 * passes its cart id and its order number as text to goDetail, which leaves navigation to the
 * subclass.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.GetOrderHistoryResponse;

import java.util.List;

/**
 * Past orders with number, date, total and status. Tapping a row opens that order's detail through the subclass.
 */
public abstract class BaseOrderHistoryAdapter extends RecyclerView.Adapter<BaseOrderHistoryAdapter.Holder> {
    private List<GetOrderHistoryResponse.Result> mOrderList;
    private Context mContext;

    protected BaseOrderHistoryAdapter(Context context, List<GetOrderHistoryResponse.Result> mList) {
        this.mOrderList = mList;
        this.mContext = context;
    }

    /**
     * Opens the detail of the tapped order.
     */
    protected abstract void goDetail(Integer cartId, String orderNumber);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_order_history_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetOrderHistoryResponse.Result order = mOrderList.get(position);
        // The number is turned into text with String.valueOf; the tap handler converts it the same
        // way, so goDetail gets the same string that is shown.
        holder.txtOrderNumber.setText(String.valueOf(order.getOrderNumber()));
        // The date string is shown as supplied; no formatting happens here.
        holder.txtOrderDate.setText(order.getOrderDate());
        holder.txtPrice.setText(mContext.getString(R.string.price_value, order.getPrice()));
        holder.txtOrderStatus.setText(order.getOrderStatusDesc());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetOrderHistoryResponse.Result selected = mOrderList.get(holder.getAdapterPosition());
                // The cart id and the displayed number travel together, so the subclass needs no
                // second lookup to label the detail.
                goDetail(selected.getCartID(), String.valueOf(selected.getOrderNumber()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    /**
     * Looks up the four text views once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtOrderNumber, txtOrderDate, txtPrice, txtOrderStatus;

        public Holder(View itemView) {
            super(itemView);
            txtOrderNumber = (TextView) itemView.findViewById(R.id.txtOrderNumber);
            txtOrderDate = (TextView) itemView.findViewById(R.id.txtOrderDate);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            txtOrderStatus = (TextView) itemView.findViewById(R.id.txtOrderStatus);
        }
    }
}
