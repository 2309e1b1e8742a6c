/*
 * Supplies a product-list entry's unit-of-measure options to an AdapterView, with each row showing
 * the unit description in product_unit_view.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.GetProductListResponse;

import java.util.List;

public class ProductUnitAdapter extends BaseAdapter {
    private List<GetProductListResponse.DynamicUOM> list;
    private Context context;

    public ProductUnitAdapter(List<GetProductListResponse.DynamicUOM> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override

    public int getCount() {
        // The row count follows the supplied list directly, so the list must be non-null.
        return list.size();
    }

    @Override
    public GetProductListResponse.DynamicUOM getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call and the convertView passed in is ignored; i must
        // lie within the list.
        View view1 = LayoutInflater.from(context).inflate(R.layout.product_unit_view, viewGroup, false);
        TextView txtUnit = view1.findViewById(R.id.txtUnit);
        txtUnit.setText(list.get(i).getUOMDesc());
        return view1;
    }
}
