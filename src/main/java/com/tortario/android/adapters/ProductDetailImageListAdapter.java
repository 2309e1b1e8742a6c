/*
 * Shows a product's images as a strip of thumbnails loaded through Picasso. On tap it passes the
 * image name to the customer detail view if one was given, otherwise to the sales-rep view.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fastrac.R;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.view.ProductDetailView;
import com.tortario.android.view.SalesRepProductDetailView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductDetailImageListAdapter extends RecyclerView.Adapter<ProductDetailImageListAdapter.ViewHolder> {
    private List<GetProductDetailResponse.ProductImage> list;
    private Context context;
    private ProductDetailView productDetailView;
    /**
     * May be null when productDetailView is set; at least one of the two views must be non-null
     * for taps to work.
     */
    private SalesRepProductDetailView mSalesRepProductDetailView;

    public ProductDetailImageListAdapter(List<GetProductDetailResponse.ProductImage> list, Context context,
                                         ProductDetailView productDetailView, SalesRepProductDetailView mSalesRepProductDetailView) {
        this.list = list;
        this.context = context;
        this.productDetailView = productDetailView;
        this.mSalesRepProductDetailView = mSalesRepProductDetailView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_detail_image_inflated_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        if (list.get(i).getImageName() != null) {
            // Only spaces are percent-encoded, e.g. "a b.jpg" becomes "a%20b.jpg"; the placeholder
            // shows while loading and also if the load fails.
            Picasso.with(context).load(list.get(i).getImageName().replace(" ", "%20")).placeholder(R.drawable.ic_image_placeholder_custom).error(R.drawable.ic_image_placeholder_custom).into(holder.imageProduct);
        } else {
            // Cancelling any pending load on this ImageView keeps an earlier request for a
            // recycled holder from later replacing the placeholder.
            Picasso.with(context).cancelRequest(holder.imageProduct);
            holder.imageProduct.setImageResource(R.drawable.ic_image_placeholder_custom);
        }

        holder.imageProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time so the chosen image matches the row after items
                // move; the raw name is passed on, not the space-encoded one.
                if (productDetailView != null)
                    productDetailView.setSelectedProductImage(list.get(holder.getAdapterPosition()).getImageName());
                else
                    mSalesRepProductDetailView.setSelectedProductImage(list.get(holder.getAdapterPosition()).getImageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            imageProduct = (ImageView) itemView.findViewById(R.id.imageProduct);
        }
    }
}
