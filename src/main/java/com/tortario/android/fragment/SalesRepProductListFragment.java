/*
 * Ordering screen for one customer: pantry lists, a searchable product list loaded in pages,
 * filters, the cart value and the order margin. setContentView reads the customer id and name,
 * sets up three vertical lists, and requests the pantry, the cart count, the margin and the
 * filters. Searching resets paging and passes the text to presentor.validate; results arrive in
 * setProductAdapter, and incrementPage re-arms loading of the next page when the product list is
 * scrolled to its end. Picking a product through the quantity popup, selectProduct or
 * onSelectProduct opens SalesRepProductDetailFragment for this customer. Filters narrow the loaded
 * products locally, with no new request.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SalesRepProductListPresentorImpl;
import com.tortario.android.adapters.SalesRepCustomerPantryAdapter;
import com.tortario.android.adapters.SalesRepFilterAdapter;
import com.tortario.android.adapters.SalesRepProductListAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.AllFeaturesResponse;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetRepCustomerPantryResponse;
import com.tortario.android.presentor.SalesRepProductListPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.SalesRepProductListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordering for the customer in Constants.KEY_CUSTOMER_ID: its pantry lists and products, product search, filters.
 * Pantry rows can be dragged into a new order, which is saved.
 */
public class SalesRepProductListFragment extends BaseFragment implements SalesRepProductListView {

    private EditText etSearch;
    private View btnSearch;
    private TextView txtCartValue, txtMargin;
    private RecyclerView rvPantry, rvFilters, rvProducts;
    private LinearLayoutManager layoutManager;
    private SalesRepProductListAdapter productAdapter;
    private SalesRepProductListPresentor presentor;
    /**
     * Starts empty so that setProductAdapter can untick filters before any arrive;
     * setFilterAdapter replaces it with the delivered list.
     */
    private List<FilterResponse.Result> filters = new ArrayList<>();
    /**
     * pageNumber is the next search page to request. canLoadMore is true only between
     * incrementPage and the next scroll-triggered request.
     */
    private int customerId, pageNumber = 1;
    private boolean canLoadMore;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_product_list, container, false);
        customerId = getArguments().getInt(Constants.KEY_CUSTOMER_ID);
        ((TextView) view.findViewById(R.id.txtCustomerName)).setText(getArguments().getString(Constants.KEY_CUSTOMER_NAME));
        txtCartValue = (TextView) view.findViewById(R.id.txtCartValue);
        txtMargin = (TextView) view.findViewById(R.id.txtMargin);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(this);
        rvPantry = list(view, R.id.rvPantry);
        rvFilters = list(view, R.id.rvFilters);
        rvProducts = list(view, R.id.rvProducts);
        // The cast holds because list() gives every list a LinearLayoutManager.
        layoutManager = (LinearLayoutManager) rvProducts.getLayoutManager();
        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 20 rows loaded, reaching position 19 requests page pageNumber with the
                // current trimmed search text; clearing canLoadMore first prevents duplicate
                // requests for the same page.
                if (canLoadMore && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    canLoadMore = false;
                    presentor.getSearchProductList(customerId, etSearch.getText().toString().trim(), 1, pageNumber);
                }
            }
        });
        new ItemTouchHelper(new DragSortCallback()).attachToRecyclerView(rvProducts);
        // Created before the four startup requests that use it; the scroll listener above reads it
        // only once the list is scrolled.
        presentor = new SalesRepProductListPresentorImpl(getActivity(), whileAdded(this));
        presentor.getCustomerPantryList(customerId);
        presentor.getCartCount(customerId);
        presentor.getOrderMargin(customerId);
        presentor.getFilters();
        return view;
    }

    /**
     * Gives each list a vertical LinearLayoutManager, which the product scroll listener relies on.
     */
    private RecyclerView list(View view, int id) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSearch) {
            // Resets paging so a new search starts from page 1 and a pending scroll cannot fetch a
            // page of the previous search.
            pageNumber = 1;
            canLoadMore = false;
            presentor.validate(etSearch.getText().toString().trim(), customerId, 1, true);
        }
    }

    @Override
    public void setProductAdapter(SalesRepProductListAdapter salesRepProductListAdapter, GetProductListResponse response) {
        productAdapter = salesRepProductListAdapter;
        // A new adapter is attached only when it differs from the current one, so an appended page
        // keeps the scroll position.
        if (rvProducts.getAdapter() != productAdapter) {
            rvProducts.setAdapter(productAdapter);
        }
        productAdapter.notifyDataSetChanged();
        // The list shown is unfiltered again, so no filter stays ticked.
        for (FilterResponse.Result filter : filters) {
            filter.setSelected(false);
        }
        if (rvFilters.getAdapter() != null) {
            rvFilters.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showQuantityPopUP(GetProductListResponse.Product product, int position, int cartId, Integer qty, int catId, Double discount,
                                  boolean isSpecial, Boolean comments, Boolean isLimitedStock, String comingSoon, boolean canShowDate) {
        // The popup parameters are not used; the product detail screen opens instead.
        onSelectProduct(product.getProductID());
    }

    @Override
    public void addToCart(GetProductListResponse.Product product, Integer quantity, float price, Integer qty, Double discount, int position,
                          boolean scheduleDate, Boolean isLimitedStock, Boolean isCuslimitedItem, String comments, boolean canShowDate) {
        // The line total is price times quantity as a double: a price of 2.5 and a quantity of 4
        // give 10.0.
        presentor.addToCart(product.getProductID(), price, quantity, (double) price * quantity, qty, false, false, true);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * Overload for string resources, used by the success callbacks below.
     */
    private void showMessage(int messageRes) {
        showMessage(getString(messageRes));
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void selectProduct(String prodId) {
        // The id is parsed as a decimal integer, so "42" opens product 42.
        onSelectProduct(Integer.valueOf(prodId));
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void getCount(Integer count, Double cardTotal) {
        setCartCount(count, cardTotal);
    }

    @Override
    public void sendDataPriceInfoDialog(Double specialDiscountValue, Float tierPrice, String unitCount, Integer quantity, int position,
                                        Float marinePercenet, String ea, Float scheduleVaueDate, boolean isBundle,
                                        AllFeaturesResponse result, Boolean IsComingSoon) {
        // Only the tier price is shown, formatted with the price_value string.
        showMessage(getString(R.string.price_value, tierPrice));
    }

    @Override
    public void onSelectProduct(Integer prodId) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.KEY_PRODUCTID, prodId);
        // The detail screen reads both keys from its arguments.
        bundle.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        SalesRepProductDetailFragment fragment = new SalesRepProductDetailFragment();
        fragment.setArguments(bundle);
        replaceFragment(R.id.activity_home_framelayout, fragment, SalesRepProductDetailFragment.class.getName(), true, getActivity());
    }

    @Override
    public void updateCartValue(ArrayList<Double> lineTotals) {
        presentor.calculateCartValueText(lineTotals);
    }

    @Override
    public void updateCartValueText(String text) {
        txtCartValue.setText(text);
    }

    @Override
    public void addToFavList(GetProductListResponse.Product product, int position) {
        presentor.addToFavList(product.getProductID(), customerId);
    }

    @Override
    public void removeSelectedItemBackground() {
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPantryListSorting(Integer[] sortArray, int pos) {
        presentor.setPantryListSorting(sortArray, pos);
    }

    @Override
    public void showAddProductFail(String message) {
        showMessage(message);
    }

    @Override
    public void showGetFavListFail(String message) {
        showMessage(message);
    }

    @Override
    public void addPantrySuccessFully() {
        showMessage(R.string.list_added);
    }

    @Override
    public void productAddedSuccessfully(Integer prodId) {
        showMessage(R.string.product_added_to_cart);
    }

    @Override
    public void productAddedFavListSuccessfully() {
        showMessage(R.string.product_added_to_list);
    }

    @Override
    public void onSearchProductFail(String message) {
        showMessage(message);
        // Only a failure on the first page opens the special product request screen with the
        // searched text; a failing later page only shows the message.
        if (pageNumber == 1) {
            replaceFragment(R.id.activity_home_framelayout, SpecialProdReqFragment.newInstance(customerId, etSearch.getText().toString().trim()),
                    SpecialProdReqFragment.class.getName(), true, getActivity());
        }
    }

    @Override
    public void refreshSelectedPantry() {
        presentor.getCustomerPantryList(customerId);
    }

    @Override
    public void refreshAfterDelete() {
        refreshSelectedPantry();
    }

    @Override
    public void samePantryExist(String message) {
        showMessage(message);
    }

    @Override
    public void showPantryMessage(String message) {
        showMessage(message);
    }

    @Override
    public void setFilterAdapter(SalesRepFilterAdapter adapter, List<FilterResponse.Result> filterArrayList) {
        // Kept so that setProductAdapter can untick every filter when a fresh list arrives.
        filters = filterArrayList;
        rvFilters.setAdapter(adapter);
    }

    @Override
    public void selectFilter(Integer filterId, int position) {
        // There is nothing to filter before the first product list arrives.
        if (productAdapter == null) {
            return;
        }
        // Matches against the full list in productAdapter rather than the list shown, so choosing
        // another filter starts again from all loaded products.
        List<GetProductListResponse.Product> filtered = new ArrayList<>();
        for (int i = 0; i < productAdapter.getItemCount(); i++) {
            if (filterId.equals(productAdapter.getItem(i).getFilterID())) {
                filtered.add(productAdapter.getItem(i));
            }
        }
        // The filtered adapter is not stored in productAdapter, so later pages and price updates
        // still refresh the full list.
        rvProducts.setAdapter(new SalesRepProductListAdapter(getActivity(), filtered, this));
    }

    @Override
    public void noFilter() {
        // Hides the filter row when there are no filters to show.
        rvFilters.setVisibility(View.GONE);
    }

    @Override
    public void incrementPage() {
        pageNumber++;
        canLoadMore = true;
    }

    @Override
    public void close() {
        // Removes the top entry of the activity's back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setAdapter(SalesRepCustomerPantryAdapter adapter, GetRepCustomerPantryResponse response) {
        rvPantry.setAdapter(adapter);
    }

    @Override
    public void setUpdatedPrice() {
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderMargin(double orderMargin) {
        // The margin is formatted with the rep_order_margin string.
        txtMargin.setText(getString(R.string.rep_order_margin, orderMargin));
    }
}
