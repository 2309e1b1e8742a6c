/*
 * Abstract adapter showing customers by name and alpha code. A row tap goes to the subclass
 * through openCustomer. The pantry button calls the shared CustomerView directly, so every
 * subclass gets the same pantry behaviour. Both handlers read the customer at the holder's
 * position when tapped, not the one captured at bind time.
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
import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.view.CustomerView;

import java.util.List;

/**
 * Customer rows with name and code. What a tapped customer opens is up to the subclass; the pantry button opens its default pantry.
 */
public abstract class BaseCustomerAdapter extends RecyclerView.Adapter<BaseCustomerAdapter.Holder> {
    private List<GetRepCustomerResponse.Customer> mCustomerList;
    private Context mContext;
    /**
     * Protected so subclasses can send openCustomer to the same view that the pantry button uses.
     */
    protected CustomerView customerView;

    protected BaseCustomerAdapter(Context context, List<GetRepCustomerResponse.Customer> mList, CustomerView customerView) {
        this.mCustomerList = mList;
        this.mContext = context;
        this.customerView = customerView;
    }

    /**
     * Receives the customer at the row's position when tapped; ChildCustomerAdapter, for one,
     * opens ordering for that customer.
     */
    protected abstract void openCustomer(GetRepCustomerResponse.Customer customer);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_customer_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.txtCustomerName.setText(mCustomerList.get(position).getCustomerName());
        // The second text line shows the alpha code, not the customer id.
        holder.txtCustomerCode.setText(mCustomerList.get(position).getAlphaCode());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCustomer(mCustomerList.get(holder.getAdapterPosition()));
            }
        });
        holder.btnPantry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handled here for all subclasses, so overriding openCustomer does not change the
                // pantry button.
                customerView.goDefaultPantry(mCustomerList.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomerList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtCustomerName, txtCustomerCode;
        Button btnPantry;

        public Holder(View itemView) {
            super(itemView);
            txtCustomerName = (TextView) itemView.findViewById(R.id.txtCustomerName);
            txtCustomerCode = (TextView) itemView.findViewById(R.id.txtCustomerCode);
            btnPantry = (Button) itemView.findViewById(R.id.btnPantry);
        }
    }
}
