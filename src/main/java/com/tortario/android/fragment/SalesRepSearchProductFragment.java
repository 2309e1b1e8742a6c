/*
 * Runs a paged product search for one customer. The search button or a scroll to the last row asks
 * the presenter for products matching the trimmed search text. The presenter answers through
 * setAdapter, incrementPage and clearSearchProduct. The canLoadMore flag is what stops repeated
 * page requests: only incrementPage sets it true, and a sent scroll request or a cleared search
 * sets it false. Tapping a row's button opens the product detail for that product and the same
 * customer, and the cart count is fetched once, when the view is built.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SalesRepPantryListPresentorImpl;
import com.tortario.android.PresentorImpl.SalesRepSearchProductPresentorImpl;
import com.tortario.android.adapters.SalesRepSearchProductAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.presentor.SalesRepSearchProductPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.SalesRepPantryListView;
import com.tortario.android.view.SalesRepSearchProductView;

/**
 * The rep's product search for the customer last picked (its features are the saved ones); shows that customer's cart count.
 */
public class SalesRepSearchProductFragment extends BaseFragment implements SalesRepSearchProductView, SalesRepPantryListView,
        InterfaceOnAdapterButtonClickListener {

    private EditText etSearch;
    private View btnSearch;
    private RecyclerView rvList;
    private LinearLayoutManager layoutManager;
    private SalesRepSearchProductAdapter adapter;
    private SalesRepSearchProductPresentor presentor;
    private int customerId;
    /**
     * True only after the presenter calls incrementPage. The scroll listener clears it before it
     * sends a request, so scrolling at the end of the list sends one request until the presenter
     * allows the next page.
     */
    private boolean canLoadMore;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_search_list, container, false);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 20 rows the request goes out once position 19 is the last visible one. The
                // same trimmed text is sent again, and which page comes back is left to the
                // presenter.
                if (canLoadMore && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    canLoadMore = false;
                    searchProductList(etSearch.getText().toString().trim());
                }
            }
        });
        // Reads the feature object that the feature callback in SalesRepCustomerInteractorImpl
        // saved under the same preference name and key.
        GetCustomerFeatureResponse features = (GetCustomerFeatureResponse) Utilities.getInstance(getActivity())
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        // Uses the first customer in the saved details. When nothing is saved the customer ID
        // falls back to 0, and that 0 is then used for searches, details and the cart count.
        customerId = features == null ? 0 : features.getResult().getCustomerDetails().get(0).getCustomerID();
        // The fragment serves as both view callbacks, each wrapped by whileAdded.
        presentor = new SalesRepSearchProductPresentorImpl(getActivity(), whileAdded(this), whileAdded(this));
        // A separate presenter is made only for the count, and its answer arrives in getCount.
        new SalesRepPantryListPresentorImpl(getActivity(), whileAdded(this)).getCartCount(customerId);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSearch) {
            searchProductList(etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onButtonClick(int position) {
        Bundle bundle = new Bundle();
        // The product ID comes from the adapter row and the customer ID from the saved features,
        // and both go to the detail screen as arguments.
        bundle.putInt(Constants.KEY_PRODUCTID, adapter.getItem(position).getProductID());
        bundle.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        SalesRepProductDetailFragment fragment = new SalesRepProductDetailFragment();
        fragment.setArguments(bundle);
        replaceFragment(R.id.activity_home_framelayout, fragment, SalesRepProductDetailFragment.class.getName(), true, getActivity());
    }

    @Override
    public void setAdapter(SalesRepSearchProductAdapter adapter, GetProductListResponse response) {
        this.adapter = adapter;
        // Attaches the adapter only on the first delivery or when a different adapter arrives, so
        // later pages refresh the same attached list.
        if (rvList.getAdapter() != adapter) {
            rvList.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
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
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void incrementPage() {
        canLoadMore = true;
    }

    @Override
    public void searchProductList(String query) {
        // Sends the saved customer ID, the user ID from preferences (0 if none is stored) and the
        // query text.
        presentor.getProductList(customerId, PreferenceHandler.readInteger(getActivity(), "USER_ID", 0), query);
    }

    @Override
    public void clearSearchProduct() {
        // Stops scroll paging until the presenter calls incrementPage again. The adapter is still
        // null if no result has been shown yet, so it is checked first.
        canLoadMore = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCount(Integer count) {
        // This screen has no cart total, so null is passed for it.
        setCartCount(count, null);
    }
}
