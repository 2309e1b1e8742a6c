/*
 * Lists a customer's pantry list names, one per row. A tapped row's adapter position is reported
 * to the InterfaceOnAdapterButtonClickListener given at construction. The listener receives only a
 * position, and getItem turns that position back into the Result from the same list the adapter
 * was built with.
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
import com.tortario.android.model.GetRepCustomerPantryResponse;

import java.util.List;

/**
 * The pantry lists of the rep's customer. A tap reports the row position to the listener, which
 * loads that list's products.
 */
public class SalesRepCustomerPantryAdapter extends RecyclerView.Adapter<SalesRepCustomerPantryAdapter.Holder> {
    private List<GetRepCustomerPantryResponse.Result> mPantryList;
    private Context mContext;
    private InterfaceOnAdapterButtonClickListener onPantryClickListener;

    public SalesRepCustomerPantryAdapter(Context context, List<GetRepCustomerPantryResponse.Result> mList,
                                         InterfaceOnAdapterButtonClickListener onPantryClickListener) {
        this.mPantryList = mList;
        this.mContext = context;
        this.onPantryClickListener = onPantryClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the single-text-row layout that the invoice list also uses, and only txtName is
        // looked up in it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_name_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Only the pantry list name is shown. The rest of the Result is reachable through getItem.
        holder.txtName.setText(mPantryList.get(position).getPantryListName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not bound earlier, so it matches the
                // row's current place after moves.
                onPantryClickListener.onButtonClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPantryList.size();
    }

    public GetRepCustomerPantryResponse.Result getItem(int position) {
        // This reads the backing list directly. The position must lie between 0 and getItemCount()
        // - 1, or List.get throws IndexOutOfBoundsException.
        return mPantryList.get(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtName;

        public Holder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
