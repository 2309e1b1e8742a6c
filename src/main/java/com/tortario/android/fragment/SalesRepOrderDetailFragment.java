/*
 * Shows the lines of one past order for one customer and lets the rep reorder it. The order id,
 * order number and customer id come from the arguments; setContentView shows the number, then
 * requests the order lines and the customer's cart count. The reorder button stays disabled until
 * setAdapter delivers the lines, and reorder sends the same order and customer ids. goNext then
 * opens SalesRepCartFragment.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SalesRepOrderDetailPresentorImpl;
import com.tortario.android.adapters.SalesRepOrderDetailAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.SalesRepOrderDetailPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.SalesRepOrderDetailView;

/**
 * The lines of one order (Constants.ORDER_ID, KEY_ORDER_NUMBER) of the customer in KEY_CUSTOMER_ID; reorder puts the
 * checked ones in that customer's cart.
 */
public class SalesRepOrderDetailFragment extends BaseFragment implements SalesRepOrderDetailView {

    private RecyclerView rvList;
    private View btnReorder;
    private SalesRepOrderDetailPresentor presentor;
    private int orderId, customerId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_detail, container, false);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        btnReorder = view.findViewById(R.id.btnReorder);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((TextView) view.findViewById(R.id.txtOrderNumber)).setText(getString(R.string.order_number, getArguments().getString(Constants.KEY_ORDER_NUMBER)));
        btnReorder.setOnClickListener(this);
        // Stays disabled until the order lines arrive in setAdapter, so the rep cannot reorder an
        // order that is not yet shown.
        btnReorder.setEnabled(false);
        orderId = getArguments().getInt(Constants.ORDER_ID);
        customerId = getArguments().getInt(Constants.KEY_CUSTOMER_ID);
        presentor = new SalesRepOrderDetailPresentorImpl(getActivity(), whileAdded(this));
        presentor.getAllCartListItems(orderId, customerId);
        // The answer arrives in getCount, which fills the base fragment's cart count and total for
        // this customer.
        presentor.getCartCount(customerId);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnReorder) {
            presentor.reOrder(orderId, customerId);
        }
    }

    @Override
    public void setAdapter(SalesRepOrderDetailAdapter adapter) {
        rvList.setAdapter(adapter);
        // The button is enabled only now, once there are lines to reorder.
        btnReorder.setEnabled(true);
    }

    @Override
    public void getCount(Integer count, Double totalValue) {
        setCartCount(count, totalValue);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void goNext() {
        // Opens the cart on top of the back stack; the cart fragment gets no arguments here.
        replaceFragment(R.id.activity_home_framelayout, new SalesRepCartFragment(), SalesRepCartFragment.class.getName(), true, getActivity());
    }

    @Override
    public void noInternet() {
        // A lost connection goes through showMessage, so the progress bar is hidden as well.
        showMessage(getString(R.string.no_internet));
    }
}
