/*
 * Lists a sales rep's customers, or a parent customer's child customers, in pages. Each page is
 * appended to one shared list behind a reused adapter. It also drives the step from choosing a
 * customer to opening its pantry. Requests go through one SalesRepCustomerInteractorImpl, and
 * results come back to the OnComplete methods here. Choosing a customer stores its ID, which
 * getRunNumber later sends with the rep's user ID.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.ChildCustomerAdapter;
import com.tortario.android.adapters.SalesRepCustomerAdapter;
import com.tortario.android.interactorimpl.SalesRepCustomerInteractorImpl;
import com.tortario.android.model.ChildCustomerResponse;
import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.GetRepCustomerParam;
import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.presentor.SalesRepCustomerPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.CustomerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rep's customers (or a parent's child customers) page by page; picking one loads its features,
 * then the run number, then opens its pantry.
 */
public class SalesRepCustomerPresentorImpl implements SalesRepCustomerPresentor, SalesRepCustomerPresentor.OnComplete {

    private final Activity activity;
    private final CustomerView customerView;
    private final SalesRepCustomerInteractorImpl interactor = new SalesRepCustomerInteractorImpl();
    /**
     * Both rep and child pages are appended here, and clearAdapter empties it for a new search.
     * Both adapters are built over this list.
     */
    private final List<GetRepCustomerResponse.Customer> customers = new ArrayList<>();
    /**
     * Built on the first rep page and passed again to setAdapter for later pages.
     */
    private SalesRepCustomerAdapter customerAdapter;
    private ChildCustomerAdapter childAdapter;
    /**
     * Set by getCustomerFeature or getCustomerFeatureForRep and sent by getRunNumber, so one of
     * those must run first or it is null.
     */
    private Integer customerId;

    public SalesRepCustomerPresentorImpl(Activity activity, CustomerView customerView) {
        this.activity = activity;
        this.customerView = customerView;
    }

    @Override
    public void clearAdapter() {
        customers.clear();
    }

    @Override
    public void getRepCustomer(String searchParam, int isRep, int customerId, int pageNumber) {
        customerView.showProgress();
        interactor.getRepCustomer(activity, param(searchParam, customerId, pageNumber), this);
    }

    @Override
    public void getChildCustomer(String searchCustomerParam, int customerId, int isRep, int pageNumber) {
        customerView.showProgress();
        interactor.getChildCustomer(activity, param(searchCustomerParam, customerId, pageNumber), this);
    }

    /**
     * Builds the same paged request for rep and child lists. PageIndex is the caller's page
     * number, and PageSize is fixed at Constants.PAGE_SIZE.
     */
    private GetRepCustomerParam param(String searchParam, int customerId, int pageNumber) {
        GetRepCustomerParam param = new GetRepCustomerParam();
        param.setCustomerID(customerId);
        param.setSearchtext(searchParam);
        param.setPageSize(Constants.PAGE_SIZE);
        param.setPageIndex(pageNumber);
        return param;
    }

    @Override
    public void getCustomerFeature(Integer customerId) {
        customerView.showProgress();
        this.customerId = customerId;
        interactor.getCustomerFeature(activity, feature(customerId, null), this);
    }

    @Override
    public void getCustomerFeatureForRep(Integer childCustomerId) {
        customerView.showProgress();
        this.customerId = childCustomerId;
        interactor.getCustomerFeatureForRep(activity, feature(childCustomerId, null), this);
    }

    @Override
    public void getRunNumber(Integer repId) {
        // Shows no progress of its own; the call that stored customerId has already shown it, and
        // runNumberGetApp or onFail hides it.
        interactor.getRunNumberFeature(activity, feature(customerId, repId), this);
    }

    private GetCustomerFeature feature(Integer customerId, Integer userId) {
        GetCustomerFeature param = new GetCustomerFeature();
        param.setCustomerID(customerId);
        // For feature requests the user ID is null; only getRunNumber passes the rep's ID.
        param.setUserID(userId);
        return param;
    }

    @Override
    public void onSuccessfullyList(GetRepCustomerResponse response) {
        customerView.hideProgress();
        List<GetRepCustomerResponse.Customer> page = response.getResult().getCustomers();
        customers.addAll(page);
        if (customerAdapter == null) {
            customerAdapter = new SalesRepCustomerAdapter(activity, customers, customerView);
        }
        customerView.setAdapter(customerAdapter, response);
        // A full page means more may follow, so the view moves to the next page; a shorter page is
        // taken as the last.
        if (page.size() == Constants.PAGE_SIZE) {
            customerView.incrementPage();
        }
    }

    @Override
    public void onChildCustomerSuccessfullyList(ChildCustomerResponse response) {
        customerView.hideProgress();
        customers.addAll(response.getResult());
        if (childAdapter == null) {
            childAdapter = new ChildCustomerAdapter(activity, customers, customerView);
        }
        customerView.setChildAdapter(childAdapter, response);
        if (response.getResult().size() == Constants.PAGE_SIZE) {
            customerView.incrementPage();
        }
    }

    @Override
    public void onFail(String message) {
        customerView.hideProgress();
        customerView.showMessage(message);
    }

    @Override
    public void goCustomerApp() {
        // The rep's ID is the "USER_ID" integer preference, or 0 when it is unset.
        getRunNumber(PreferenceHandler.readInteger(activity, "USER_ID", 0));
    }

    @Override
    public void runNumberGetApp() {
        customerView.hideProgress();
        customerView.goCustomerPantry();
    }
}
