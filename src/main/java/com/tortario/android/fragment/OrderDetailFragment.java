/*
 * Loads the lines of the order whose id is in the arguments and shows them under the order number.
 * The reorder button stays disabled until setAdapter delivers the lines. Pressing it asks the
 * presenter to reorder the same order id, and goNext then opens the cart. Errors and the empty
 * case show only a toast.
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
import com.tortario.android.PresentorImpl.OrderDetailPresentorImpl;
import com.tortario.android.adapters.OrderDetailAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.OrderDetailPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.OrderDetailView;

/**
 * The lines of one order (Constants.ORDER_ID, Constants.KEY_ORDER_NUMBER); reorder puts the checked ones in the cart.
 */
public class OrderDetailFragment extends BaseFragment implements OrderDetailView {

    private RecyclerView rvList;
    private TextView txtOrderNumber;
    private View btnReorder;
    private OrderDetailPresentor orderDetailPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_detail, container, false);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        txtOrderNumber = (TextView) view.findViewById(R.id.txtOrderNumber);
        btnReorder = view.findViewById(R.id.btnReorder);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The heading formats the order number from the arguments into the order_number string.
        txtOrderNumber.setText(getString(R.string.order_number, getArguments().getString(Constants.KEY_ORDER_NUMBER)));
        btnReorder.setOnClickListener(this);
        // Disabled here and enabled in setAdapter, so a reorder cannot be sent before the lines
        // are shown; if the load fails, the button stays disabled.
        btnReorder.setEnabled(false);
        orderDetailPresentor = new OrderDetailPresentorImpl(getActivity(), whileAdded(this));
        // Bundle.getInt gives 0 when the key is missing, so the arguments built by
        // OrderHistoryFragment.goDetail must be set.
        orderDetailPresentor.getAllCartListItems(getArguments().getInt(Constants.ORDER_ID));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnReorder) {
            orderDetailPresentor.reOrder(getArguments().getInt(Constants.ORDER_ID), false);
        }
    }

    @Override
    public void setAdapter(OrderDetailAdapter mOrderDetailAdapter) {
        rvList.setAdapter(mOrderDetailAdapter);
        btnReorder.setEnabled(true);
    }

    @Override
    public void getCount(Integer size) {
        // No total is known on this screen, so only the count is passed.
        setCartCount(size, null);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void noInternet() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void setNoData(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void goNext() {
        replaceFragment(R.id.activity_home_framelayout, new MyCartFragment(), MyCartFragment.class.getName(), true, getActivity());
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }
}
