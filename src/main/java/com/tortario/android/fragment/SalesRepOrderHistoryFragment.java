/*
 * Lists the placed orders of the customer whose feature response was last saved in shared
 * preferences, and opens an order's details when one is picked. setContentView reads that saved
 * object, takes the first customer's id and requests that customer's order history. A delivered
 * adapter hides the no-data text, and an error message is shown in that text instead. goDetail
 * passes the order id, the order number and this customer id to SalesRepOrderDetailFragment.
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
import com.tortario.android.PresentorImpl.SalesRepOrderHistoryPresentorImpl;
import com.tortario.android.adapters.SalesRepOrderHistoryAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.SalesRepOrderHistoryView;

/**
 * The placed orders of the customer the rep picked last; picking one opens its detail.
 */
public class SalesRepOrderHistoryFragment extends BaseFragment implements SalesRepOrderHistoryView {

    private RecyclerView rvList;
    private TextView txtNoData;
    private int customerId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_list, container, false);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        GetCustomerFeatureResponse features = (GetCustomerFeatureResponse) Utilities.getInstance(getActivity())
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        // With no saved features the id falls back to 0; otherwise the first entry of the customer
        // details list is used.
        customerId = features == null ? 0 : features.getResult().getCustomerDetails().get(0).getCustomerID();
        // The presenter is not kept in a field because nothing else in this class calls it after
        // this request.
        new SalesRepOrderHistoryPresentorImpl(getActivity(), whileAdded(this)).getOrderHistory(customerId);
        return view;
    }

    @Override
    public void setAdapter(SalesRepOrderHistoryAdapter adapter) {
        // Hides any earlier error text once there are rows to show.
        txtNoData.setVisibility(View.GONE);
        rvList.setAdapter(adapter);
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
    public void goDetail(Integer id, String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.ORDER_ID, id);
        bundle.putString(Constants.KEY_ORDER_NUMBER, orderNumber);
        // The detail screen reads this customer id for its cart count and its reorder request.
        bundle.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        SalesRepOrderDetailFragment fragment = new SalesRepOrderDetailFragment();
        fragment.setArguments(bundle);
        replaceFragment(R.id.activity_home_framelayout, fragment, SalesRepOrderDetailFragment.class.getName(), true, getActivity());
    }

    @Override
    public void errorMessage(String error) {
        // The error text takes the place of the list in the no-data view.
        txtNoData.setVisibility(View.VISIBLE);
        txtNoData.setText(error);
    }

    @Override
    public void noInterent() {
        // Unlike errorMessage, a lost connection shows a toast and leaves the no-data text
        // unchanged.
        hideProgressbar();
        showToast(getString(R.string.no_internet), Toast.LENGTH_LONG);
    }
}
