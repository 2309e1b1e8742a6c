package com.tortario.android.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.tortario.android.view.ProductListView;

import java.util.Collections;
import java.util.List;

/**
 * Product rows with unit, quantity, add to cart, add to list and an enquiry. In a pantry list the rows can
 * also be deleted, and dragged into a new order that is reported when the drag ends.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> implements ItemTouchHelperAdapter {
    private List<GetProductListResponse.Product> mProductList;
    private Context mContext;
    private ProductListView productListView;
    private boolean isPantry;

    public ProductsAdapter(Context context, List<GetProductListResponse.Product> mList, ProductListView productListView, boolean isPantry) {
        this.mProductList = mList;
        this.mContext = context;
        this.productListView = productListView;
        this.isPantry = isPantry;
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
        holder.spinUnit.setAdapter(product.getDynamicUOM() != null ? new ProductUnitAdapter(product.getDynamicUOM(), mContext) : null);
        holder.etQuantity.setText("1");
        holder.btnDelete.setVisibility(isPantry ? View.VISIBLE : View.GONE);
        holder.btnEnquiry.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListView.onSelectProduct(mProductList.get(holder.getAdapterPosition()).getProductID());
            }
        });
        holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetProductListResponse.Product selected = mProductList.get(holder.getAdapterPosition());
                GetProductListResponse.DynamicUOM unit = (GetProductListResponse.DynamicUOM) holder.spinUnit.getSelectedItem();
                String quantity = holder.etQuantity.getText().toString();
                productListView.addToCart(selected, TextUtils.isEmpty(quantity) ? 1 : Integer.valueOf(quantity),
                        unit != null ? unit.getPrice().floatValue() : selected.getPrice().floatValue(),
                        unit != null ? unit.getUOMID() : selected.getUOMID(), null, holder.getAdapterPosition(), null, null);
            }
        });
        holder.btnAddToList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productListView.addToFavList(mProductList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        holder.btnEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Integer productId = mProductList.get(holder.getAdapterPosition()).getProductID();
                final EditText etEnquiry = new EditText(mContext);
                etEnquiry.setHint(R.string.hint_enquiry);
                new AlertDialog.Builder(mContext).setView(etEnquiry)
                        .setPositiveButton(R.string.btn_send_enquiry, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                productListView.sendItemEnquiry(etEnquiry.getText().toString(), productId);
                            }
                        }).show();
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDismiss(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        productListView.deleteItemFromFavPantry(mProductList.get(position).getProductID(), null, position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mProductList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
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
            itemView.setAlpha(0.5f);
        }

        /**
         * The drag has ended: the product ids in their new order go to the view to be saved.
         */
        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
            Integer[] sortArray = new Integer[mProductList.size()];
            for (int i = 0; i < sortArray.length; i++) {
                sortArray[i] = mProductList.get(i).getProductID();
            }
            productListView.setPantryListSorting(sortArray, getAdapterPosition());
        }
    }
}
