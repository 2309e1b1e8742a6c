package com.tortario.android.adapters;

import android.content.Context;

import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.view.CustomerView;

import java.util.List;

/**
 * The rep's customers. Tapping a parent customer opens its account with the child customers, tapping any other opens ordering for it; the pantry button opens its default pantry.
 */
public class SalesRepCustomerAdapter extends BaseCustomerAdapter {

    public SalesRepCustomerAdapter(Context context, List<GetRepCustomerResponse.Customer> mList, CustomerView customerView) {
        super(context, mList, customerView);
    }

    @Override
    protected void openCustomer(GetRepCustomerResponse.Customer customer) {
        if (customer.isParent()) {
            customerView.goAccountScreen(customer.getCustomerID());
        } else {
            customerView.goCustomerApp(customer.getCustomerID(), customer.getCustomerName());
        }
    }
}
