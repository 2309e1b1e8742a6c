/*
 * Asks a presenter for the customer's order history as soon as the view is built, then shows the
 * adapter it returns. The presenter is not kept in a field and talks back through this
 * OrderHistoryView. Picking an order calls goDetail, which hands the order id and number to
 * OrderDetailFragment.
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
import com.tortario.android.PresentorImpl.OrderHistoryPresentorImpl;
import com.tortario.android.adapters.GetOrderHistoryAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.OrderHistoryView;

/**
 * The customer's placed orders; picking one opens its detail.
 */
public class OrderHistoryFragment extends BaseFragment implements OrderHistoryView {

    private RecyclerView rvList;
    private TextView txtNoData;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_list, container, false);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new presenter is made each time the view is built, so the history is fetched again
        // whenever the view is recreated.
        new OrderHistoryPresentorImpl(getActivity(), whileAdded(this)).getOrderHistory();
        return view;
    }

    @Override
    public void setAdapter(GetOrderHistoryAdapter mOrderHistoryAdapter) {
        // Hiding the no-data text here undoes any earlier errorMessage.
        txtNoData.setVisibility(View.GONE);
        rvList.setAdapter(mOrderHistoryAdapter);
    }

    @Override
    public void noInterent() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void errorMessage(String errorMsg) {
        // Errors show in place of the list rather than as a toast.
        txtNoData.setVisibility(View.VISIBLE);
        txtNoData.setText(errorMsg);
    }

    @Override
    public void goDetail(Integer id, String orderNumber) {
        Bundle bundle = new Bundle();
        // These are the two keys OrderDetailFragment reads for its heading and for its load and
        // reorder calls.
        bundle.putInt(Constants.ORDER_ID, id);
        bundle.putString(Constants.KEY_ORDER_NUMBER, orderNumber);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        replaceFragment(R.id.activity_home_framelayout, fragment, OrderDetailFragment.class.getName(), true, getActivity());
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
