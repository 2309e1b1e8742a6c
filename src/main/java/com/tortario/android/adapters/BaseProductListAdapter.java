/*
 * Abstract adapter for product rows, each with a unit spinner, a quantity field, add-to-cart and
 * add-to-list buttons, plus enquiry and delete buttons that only subclasses wire up through
 * bindExtraButtons. It also implements ItemTouchHelperAdapter: onItemMove swaps entries in place
 * in the product list. When the holder's onItemClear runs, the full array of product ids in their
 * current order goes to setPantryListSorting. Row actions read the product at the holder's
 * position when tapped, so they follow the list after such swaps.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.interfaces.ItemTouchHelperAdapter;
import com.tortario.android.interfaces.ItemTouchHelperViewHolder;
import com.tortario.android.model.GetProductListResponse;

import java.util.Collections;
import java.util.List;

/**
 * Product rows with unit, quantity, add to cart and add to list. Rows can be dragged into a new order,
 * which is reported when the drag ends. The subclass hands the row actions to its view.
 */
public abstract class BaseProductListAdapter extends RecyclerView.Adapter<BaseProductListAdapter.Holder> implements ItemTouchHelperAdapter {
    /**
     * Protected so subclasses can read the products; drags reorder this same list in place.
     */
    protected List<GetProductListResponse.Product> mProductList;
    protected Context mContext;

    protected BaseProductListAdapter(Context context, List<GetProductListResponse.Product> mList) {
        this.mProductList = mList;
        this.mContext = context;
    }

    /**
     * Receives only the product id of the tapped row.
     */
    protected abstract void selectProduct(Integer productId);

    /**
     * Receives the product, the parsed quantity, the unit or product price, the unit id and the
     * row's current position, as worked out in the add-to-cart click.
     */
    protected abstract void addToCart(GetProductListResponse.Product product, int quantity, float price, int unitId, int position);

    /**
     * Receives the product and its current position; choosing the list is left to the subclass.
     */
    protected abstract void addToFavList(GetProductListResponse.Product product, int position);

    /**
     * Reports the product ids in their order after a drag.
     */
    protected abstract void setPantryListSorting(Integer[] sortArray, int position);

    /**
     * Sets up the row's enquiry and delete buttons; they are left as inflated here.
     */
    protected void bindExtraButtons(Holder holder) {
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_product_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetProductListResponse.Product product = mProductList.get(position);
        holder.txtProductName.setText(product.getProductName());
        holder.txtProductCode.setText(product.getProductCode());
        holder.txtPrice.setText(mContext.getString(R.string.price_value, product.getPrice()));
        // A product without units gets a null adapter, which empties a recycled spinner; the
        // add-to-cart click then falls back to the product's own price and unit.
        holder.spinUnit.setAdapter(product.getDynamicUOM() != null ? new ProductUnitAdapter(product.getDynamicUOM(), mContext) : null);
        // Reset to 1 on every bind, so a quantity typed into a recycled row does not carry over to
        // another product.
        holder.etQuantity.setText("1");
        // Runs after the common fields are set, so a subclass sees a fully populated row for the
        // extra buttons.
        bindExtraButtons(holder);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectProduct(mProductList.get(holder.getAdapterPosition()).getProductID());
            }
        });
        holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetProductListResponse.Product selected = mProductList.get(holder.getAdapterPosition());
                // The selected spinner item is a DynamicUOM, or null when the spinner has no
                // adapter.
                GetProductListResponse.DynamicUOM unit = (GetProductListResponse.DynamicUOM) holder.spinUnit.getSelectedItem();
                String quantity = holder.etQuantity.getText().toString();
                // An empty field counts as 1; otherwise the text is parsed, e.g. "3" gives 3.
                // Price and unit id come from the chosen unit when there is one, else from the
                // product itself.
                addToCart(selected, TextUtils.isEmpty(quantity) ? 1 : Integer.valueOf(quantity),
                        unit != null ? unit.getPrice().floatValue() : selected.getPrice().floatValue(),
                        unit != null ? unit.getUOMID() : selected.getUOMID(), holder.getAdapterPosition());
            }
        });
        holder.btnAddToList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToFavList(mProductList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    /**
     * Lets a subclass turn a reported position back into its product.
     */
    public GetProductListResponse.Product getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries; for a move by one place this equals a move, e.g. moving 0 to 1 in
        // A, B, C gives B, A, C.
        Collections.swap(mProductList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Returning true accepts every move.
        return true;
    }

    public class Holder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView txtProductName, txtProductCode, txtPrice;
        Spinner spinUnit;
        EditText etQuantity;
        Button btnAddToCart, btnAddToList, btnEnquiry, btnDelete;

        public Holder(View itemView) {
            super(itemView);
            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);
            txtProductCode = (TextView) itemView.findViewById(R.id.txtProductCode);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            spinUnit = (Spinner) itemView.findViewById(R.id.spinUnit);
            etQuantity = (EditText) itemView.findViewById(R.id.etQuantity);
            btnAddToCart = (Button) itemView.findViewById(R.id.btnAddToCart);
            btnAddToList = (Button) itemView.findViewById(R.id.btnAddToList);
            btnEnquiry = (Button) itemView.findViewById(R.id.btnEnquiry);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
        }

        @Override
        public void onItemSelected() {
            // Dims the row while it is held; onItemClear restores full opacity.
            itemView.setAlpha(0.5f);
        }

        /**
         * The drag has ended: the product ids in their new order go to the subclass to be saved.
         */
        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
            // Collects every product id in the current list order, e.g. after C in A, B, C is
            // moved to the top by swaps 2→1 and 1→0, the array holds the ids of C, A, B.
            Integer[] sortArray = new Integer[mProductList.size()];
            for (int i = 0; i < sortArray.length; i++) {
                sortArray[i] = mProductList.get(i).getProductID();
            }
            // The row's final position goes along with the whole order.
            setPantryListSorting(sortArray, getAdapterPosition());
        }
    }
}
