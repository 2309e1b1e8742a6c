/*
 * Shows an order's lines as checkable rows with name, quantity, unit and price, and lets the
 * caller collect the product ids the user ticked. Each bind rereads customer feature flags and
 * general feature settings from shared preferences. The allow-decimal flag chooses how quantity is
 * formatted and the show-price flag chooses whether a price appears. Check state is kept on each
 * Result, so it survives row recycling, and getSelectedProducts reads it back from the same list.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.AllFeaturesResponse;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.GetOrderDetailResponse;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<GetOrderDetailResponse.Result> results;
    /**
     * Both feature objects are overwritten on every onBindViewHolder call with the currently saved
     * values.
     */
    private AllFeaturesResponse allFeaturesResponse;
    private GetCustomerFeatureResponse customerFeatures;

    public OrderDetailAdapter(OrderDetailView orderDetailView, Context context, List<GetOrderDetailResponse.Result> results) {
        mContext = context;
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.frag_cart_detail_view, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        customerFeatures = (GetCustomerFeatureResponse) Utilities.getInstance(mContext)
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);

        allFeaturesResponse = (AllFeaturesResponse) Utilities.getInstance(mContext)
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_FEATURE);

        holder.txtDescription.setText(results.get(i).getProductName().trim());
        // Status-in products get in_line_color for the name, and every other product gets
        // product_name_color.
        if (results.get(i).isIsStatusIN()) {
            holder.txtDescription.setTextColor(ContextCompat.getColor(mContext, R.color.in_line_color));
        } else {
            holder.txtDescription.setTextColor(ContextCompat.getColor(mContext, R.color.product_name_color));
        }

        // Each link of the chain is null-checked, so missing feature data falls back to
        // whole-number quantities.
        if (customerFeatures != null && customerFeatures.getResult() != null
                && customerFeatures.getResult().getCustomerFeatures() != null
                && customerFeatures.getResult().getCustomerFeatures().isIsAllowDecimal()) {
            // With decimals allowed the quantity goes through roundTwoFloat; otherwise it is
            // rounded to the nearest whole number, e.g. 2.6 shows as 3 and 2.4 as 2.
            holder.txtQuantity.setText(String.valueOf(Utilities.roundTwoFloat(results.get(i).getQuantity())));
        } else {
            holder.txtQuantity.setText(String.valueOf(Math.round(results.get(i).getQuantity().floatValue())));
        }

        holder.txtUnit.setText(results.get(i).getOrderUnitName().trim());

        // The new listener is attached before setChecked, so restoring this row's box state can
        // only trigger this row's listener, which stores the value just read back into the same
        // Result.
        holder.chkBoxProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // getAdapterPosition at tap time makes the tick land on the Result this holder
                    // currently shows.
                    results.get(holder.getAdapterPosition()).setChecked(true);
                } else {
                    results.get(holder.getAdapterPosition()).setChecked(false);
                }
            }
        });
        holder.chkBoxProduct.setChecked(results.get(i).isChecked);

        if (customerFeatures != null && customerFeatures.getResult() != null
                && customerFeatures.getResult().getCustomerFeatures() != null
                && customerFeatures.getResult().getCustomerFeatures().isShowPrice()) {
            if (results.get(i).getPrice() != null) {
                // A non-zero price shows the currency followed by the rounded amount; a price of
                // exactly 0 shows the market price label followed by the currency.
                // allFeaturesResponse must be non-null here.
                holder.txtPrice.setText(results.get(i).getPrice() != 0 ?
                        allFeaturesResponse.getResult().getCurrency() + Utilities.round(results.get(i).getPrice()) :
                        mContext.getString(R.string.market_price) + " " + allFeaturesResponse.getResult().getCurrency());
            } else {
                holder.txtPrice.setText("-");
            }
        } else {
            // When prices are hidden, the price column loses its margins and shows a centred dash.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.txtPrice.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            holder.txtPrice.setGravity(Gravity.CENTER);
            holder.txtPrice.setLayoutParams(lp);
            holder.txtPrice.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDescription, txtPrice, txtQuantity;
        TextView txtUnit;
        CheckBox chkBoxProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDescription = (TextView) itemView.findViewById(R.id.txtDescription);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            txtUnit = (TextView) itemView.findViewById(R.id.txtUnit);
            txtQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
            chkBoxProduct = (CheckBox) itemView.findViewById(R.id.chkBoxProduct);
        }
    }

    /**
     * Walks results in list order, so ids come back in display order; a product listed twice and
     * ticked twice appears twice, and nothing ticked gives an empty array.
     */
    public Integer[] getSelectedProducts() {
        List<Integer> selectedProductList = new ArrayList<>();
        for (GetOrderDetailResponse.Result result : results) {
            if (result.isChecked()) {
                selectedProductList.add(result.getProductID());
            }
        }
        return selectedProductList.toArray(new Integer[selectedProductList.size()]);
    }
}
