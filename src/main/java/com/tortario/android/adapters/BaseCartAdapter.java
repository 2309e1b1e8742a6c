/*
 * Abstract adapter showing temporary cart lines from a list it holds by reference. Each row shows
 * name, code, rounded quantity, unit and formatted price. The three buttons defer to abstract
 * hooks that subclasses route to their own view: edit and comment get the line and its position,
 * delete gets only the position. Each click re-reads the list at the holder's position when
 * tapped. If a subclass changes the list and notifies the adapter, the hooks then get the line
 * currently at that index.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.GetTempCartItemsResponse;

import java.util.List;

/**
 * Cart lines with edit, comment and delete buttons; what the buttons open is up to the subclass.
 */
public abstract class BaseCartAdapter extends RecyclerView.Adapter<BaseCartAdapter.Holder> {
    /**
     * The caller's list, not a copy; changes made to it show once the adapter is notified.
     */
    private List<GetTempCartItemsResponse.CartItem> mCartItems;
    private Context mContext;

    protected BaseCartAdapter(Context context, List<GetTempCartItemsResponse.CartItem> mList) {
        this.mCartItems = mList;
        this.mContext = context;
    }

    /**
     * Called from the edit button with the line at the row's current position and that position.
     */
    protected abstract void editItem(GetTempCartItemsResponse.CartItem item, int position);

    protected abstract void commentItem(GetTempCartItemsResponse.CartItem item, int position);

    /**
     * Only the position is passed, so the implementation resolves the line itself, for example
     * through getItem.
     */
    protected abstract void deleteItem(int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_cart_item_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetTempCartItemsResponse.CartItem cartItem = mCartItems.get(position);
        holder.txtProductName.setText(cartItem.getProductName());
        holder.txtProductCode.setText(cartItem.getProductCode());
        // The quantity is rounded to the nearest whole number for display, e.g. 2.5 shows as 3 and
        // 2.4 as 2.
        holder.txtQuantity.setText(String.valueOf(Math.round(cartItem.getQuantity())));
        holder.txtUnit.setText(cartItem.getOrderUnitName());
        // price_value is a format string resource that takes the price as its argument.
        holder.txtPrice.setText(mContext.getString(R.string.price_value, cartItem.getPrice()));

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the line and the position come from getAdapterPosition when tapped, so a
                // recycled or moved row passes the line now at that index.
                editItem(mCartItems.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentItem(mCartItems.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCartItems.size();
    }

    /**
     * Lets a subclass or its view turn a reported position back into the cart line.
     */
    public GetTempCartItemsResponse.CartItem getItem(int position) {
        return mCartItems.get(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtProductName, txtProductCode, txtQuantity, txtUnit, txtPrice;
        Button btnEdit, btnComment, btnDelete;

        public Holder(View itemView) {
            super(itemView);
            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);
            txtProductCode = (TextView) itemView.findViewById(R.id.txtProductCode);
            txtQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
            txtUnit = (TextView) itemView.findViewById(R.id.txtUnit);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            btnEdit = (Button) itemView.findViewById(R.id.btnEdit);
            btnComment = (Button) itemView.findViewById(R.id.btnComment);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
        }
    }
}
