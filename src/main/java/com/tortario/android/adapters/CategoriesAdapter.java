/*
 * One adapter class serves two levels, chosen by the isSubCategory flag set at construction. The
 * flag decides both which name field a row shows and which CategoryView method a tap calls.
 * Main-level taps report the position and a sub-category count, and sub-level taps report the
 * Result itself; both pass null as the last argument.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.ProductCategoriesReponse;
import com.tortario.android.view.CategoryView;

import java.util.List;

/**
 * Lists main categories, or the sub-categories of one. A tapped category reports its position and
 * its number of sub-categories; a tapped sub-category reports the item itself.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.Holder> {
    private List<ProductCategoriesReponse.Result> mCategoriesList;
    private Context mContext;
    private CategoryView categoryView;
    /**
     * Set only in the constructor, so one instance serves exactly one level.
     */
    private boolean isSubCategory;

    public CategoriesAdapter(Context context, List<ProductCategoriesReponse.Result> mList, CategoryView categoryView, boolean isSubCategory) {
        this.mCategoriesList = mList;
        this.mContext = context;
        this.categoryView = categoryView;
        this.isSubCategory = isSubCategory;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_name_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ProductCategoriesReponse.Result category = mCategoriesList.get(position);
        // Sub-level rows use the category name, main-level rows the main category name, from the
        // same Result type.
        holder.txtName.setText(isSubCategory ? category.getCategoryName() : category.getMCategoryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at the holder's position when tapped, so the reported item matches the
                // row's current place.
                ProductCategoriesReponse.Result selected = mCategoriesList.get(holder.getAdapterPosition());
                if (isSubCategory) {
                    categoryView.onSelectSubCategory(selected, null);
                } else {
                    // A null sub-category list counts as 0, e.g. a category with three
                    // sub-categories reports 3 and one without a list reports 0.
                    categoryView.onSelectCategory(holder.getAdapterPosition(),
                            selected.getSubCategories() != null ? selected.getSubCategories().size() : 0, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoriesList.size();
    }

    /**
     * Maps a reported position back to its category entry.
     */
    public ProductCategoriesReponse.Result getItem(int position) {
        return mCategoriesList.get(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtName;

        public Holder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
