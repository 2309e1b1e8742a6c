/*
 * Lists a sales rep's customers page by page, or, when started with a nonzero Constants.KEY_PARENT
 * argument, the child customers of that parent, and sends a picked customer onward. setContentView
 * wires the search box, the list and a scroll listener, then clearSearchCustomerList resets paging
 * and calls load, which requests page pageNumber from the presenter. Results come back through the
 * CustomerView callbacks: setAdapter or setChildAdapter show the rows, and incrementPage advances
 * the page and re-arms loading for the next scroll to the end. Picking a customer stores its id
 * and name and requests its features, and goCustomerPantry later opens SalesRepProductListFragment
 * with those stored values.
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
import com.tortario.android.PresentorImpl.SalesRepCustomerPresentorImpl;
import com.tortario.android.adapters.ChildCustomerAdapter;
import com.tortario.android.adapters.SalesRepCustomerAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.ChildCustomerResponse;
import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.presentor.SalesRepCustomerPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.CustomerView;

/**
 * The rep's home: the rep's customers, or with Constants.KEY_PARENT the child customers of that parent.
 */
public class SalesRepCustomerFragment extends BaseFragment implements CustomerView {

    private EditText etSearch;
    private View btnSearch;
    private RecyclerView rvList;
    private LinearLayoutManager layoutManager;
    private SalesRepCustomerPresentor presentor;
    /**
     * parentId 0 means the top-level rep customer list, and any other value is the parent whose
     * children are listed. pageNumber is the next page to request, starting at 1.
     */
    private int parentId, pageNumber = 1;
    /**
     * Guards the scroll listener so one next-page request is sent at a time; it becomes true only
     * in incrementPage and is cleared before each scroll-triggered load.
     */
    private boolean canLoadMore;
    /**
     * Set by goCustomerApp so that goCustomerPantry can pass them on after the feature request
     * answers.
     */
    private Integer customerId;
    private String customerName;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_search_list, container, false);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last adapter row becomes visible. For example, with 20 rows
                // loaded, reaching position 19 requests the next page; clearing canLoadMore first
                // stops repeated scroll events from requesting that page twice.
                if (canLoadMore && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    canLoadMore = false;
                    load();
                }
            }
        });
        btnSearch.setOnClickListener(this);
        // Without arguments the fragment starts in top-level mode, with parentId 0.
        parentId = getArguments() == null ? 0 : getArguments().getInt(Constants.KEY_PARENT);
        presentor = new SalesRepCustomerPresentorImpl(getActivity(), whileAdded(this));
        // Must come after the presentor is created, because it clears the presenter's adapter and
        // triggers the first load.
        clearSearchCustomerList();
        return view;
    }

    /**
     * The search text is trimmed, so blank input sends an empty search. Top-level mode passes the
     * fixed values 1 and 0 with the page, and child mode passes the parent id instead.
     */
    private void load() {
        String search = etSearch.getText().toString().trim();
        if (parentId == 0) {
            presentor.getRepCustomer(search, 1, 0, pageNumber);
        } else {
            presentor.getChildCustomer(search, parentId, 1, pageNumber);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSearch) {
            // The text is written back into the box, and the search restarts from page 1 through
            // clearSearchCustomerList.
            searchCustomerList(etSearch.getText().toString());
        }
    }

    @Override
    public void setAdapter(SalesRepCustomerAdapter customerAdapter, GetRepCustomerResponse responseModel) {
        showList(customerAdapter);
    }

    @Override
    public void setChildAdapter(ChildCustomerAdapter mChildAdapter, ChildCustomerResponse responseModel) {
        showList(mChildAdapter);
    }

    /**
     * The adapter is attached only when it differs from the current one, so later pages added to
     * the same adapter keep the scroll position and only refresh.
     */
    private void showList(RecyclerView.Adapter adapter) {
        if (rvList.getAdapter() != adapter) {
            rvList.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        hideProgressbar();
        showToast(msg, Toast.LENGTH_LONG);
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
    public void searchCustomerList(String searchText) {
        etSearch.setText(searchText);
        clearSearchCustomerList();
    }

    @Override
    public void goDefaultPantry(GetRepCustomerResponse.Customer customer) {
        goCustomerApp(customer.getCustomerID(), customer.getCustomerName());
    }

    @Override
    public void clearSearchCustomerList() {
        // Paging is reset before the load, so a new search starts at page 1 and a stale scroll
        // cannot request a later page.
        pageNumber = 1;
        canLoadMore = false;
        presentor.clearAdapter();
        // Refreshes the old list right away so the cleared rows disappear before the new page
        // arrives; on the first call no adapter is attached yet.
        if (rvList.getAdapter() != null) {
            rvList.getAdapter().notifyDataSetChanged();
        }
        load();
    }

    @Override
    public void incrementPage() {
        pageNumber++;
        canLoadMore = true;
    }

    @Override
    public void goCustomerApp(Integer id, String Name) {
        // A null id does nothing. Top-level customers and child customers use different feature
        // requests.
        if (id != null) {
            customerId = id;
            customerName = Name;
            if (parentId == 0) {
                presentor.getCustomerFeature(id);
            } else {
                presentor.getCustomerFeatureForRep(id);
            }
        }
    }

    @Override
    public void goAccountScreen(Integer id) {
        // Opens a new instance of this fragment in child mode for the given parent and adds it to
        // the back stack, so back returns to this list.
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.KEY_PARENT, id);
            SalesRepCustomerFragment fragment = new SalesRepCustomerFragment();
            fragment.setArguments(bundle);
            replaceFragment(R.id.activity_home_framelayout, fragment, Constants.KEY_PARENT, true, getActivity());
        }
    }

    @Override
    public void goSalesRepPantry() {
        goCustomerPantry();
    }

    @Override
    public void goCustomerPantry() {
        Bundle bundle = new Bundle();
        // Uses the id and name stored by goCustomerApp.
        bundle.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        bundle.putString(Constants.KEY_CUSTOMER_NAME, customerName);
        SalesRepProductListFragment fragment = new SalesRepProductListFragment();
        fragment.setArguments(bundle);
        replaceFragment(R.id.activity_home_framelayout, fragment, SalesRepProductListFragment.class.getName(), true, getActivity());
    }
}
