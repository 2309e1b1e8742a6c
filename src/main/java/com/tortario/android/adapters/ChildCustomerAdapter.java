package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.view.CustomerView;

import java.util.List;

/**
 * The child customers of a parent customer. Tapping one opens ordering for it; the pantry button opens its default pantry.
 */
public class ChildCustomerAdapter extends BaseCustomerAdapter {

    public ChildCustomerAdapter(Context context, List<GetRepCustomerResponse.Customer> mList, CustomerView customerView) {
        super(context, mList, customerView);
    }

    @Override
    protected void openCustomer(GetRepCustomerResponse.Customer customer) {
        customerView.goCustomerApp(customer.getCustomerID(), customer.getCustomerName());
    }
}
