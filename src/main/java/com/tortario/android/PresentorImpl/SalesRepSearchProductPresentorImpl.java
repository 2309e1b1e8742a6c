/*
 * Keeps one product list and one adapter, built in the constructor, for the rep's search.
 * getProductList sends a page request, and onSuccess or onFail update the paging state that the
 * next call reads. searchParam, pageNumber and hasMore hold that state, so a call made before the
 * previous reply arrives still sees the old page number.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.SalesRepSearchProductAdapter;
import com.tortario.android.interactorimpl.SalesRepSearchProductInteractorImpl;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.presentor.SalesRepSearchProductPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.SalesRepSearchProductView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product search for the rep. A new search text starts again at page 1; the same text again, while
 * more pages are left, brings the next page.
 */
public class SalesRepSearchProductPresentorImpl implements SalesRepSearchProductPresentor, SalesRepSearchProductPresentor.OnComplete {

    private final Activity activity;
    private final SalesRepSearchProductView view;
    /**
     * Made once over the products list; every page reaches it through that list.
     */
    private final SalesRepSearchProductAdapter adapter;
    private final List<GetProductListResponse.Product> products = new ArrayList<>();
    private String searchParam;
    private int pageNumber = 1;
    /**
     * False until a full page arrives, so the first call always starts at page 1.
     */
    private boolean hasMore;

    public SalesRepSearchProductPresentorImpl(Activity activity, SalesRepSearchProductView view, InterfaceOnAdapterButtonClickListener onProductClickListener) {
        this.activity = activity;
        this.view = view;
        adapter = new SalesRepSearchProductAdapter(activity, products, onProductClickListener);
    }

    @Override
    public void getProductList(int customerId, Integer repId, String searchParam) {
        // Example: "milk" asks for page 1. If that page comes back full, hasMore is true and
        // pageNumber is 2, so "milk" again asks for page 2. "bread", or "milk" after a short page
        // or a failure, clears the list and asks for page 1.
        if (!searchParam.equals(this.searchParam) || !hasMore) {
            this.searchParam = searchParam;
            pageNumber = 1;
            products.clear();
            view.clearSearchProduct();
        }
        view.showProgress();
        GetProductListParam param = new GetProductListParam();
        param.setCustomerID(customerId);
        param.setSearchtext(searchParam);
        param.setPageSize(Constants.PAGE_SIZE);
        param.setPageIndex(pageNumber);
        param.setIsRepUser(true);
        new SalesRepSearchProductInteractorImpl().getProducts(activity, param, this);
    }

    @Override
    public void onSuccess(GetProductListResponse getProductListResponse) {
        view.hideProgress();
        List<GetProductListResponse.Product> page = getProductListResponse.getResult().getProducts();
        products.addAll(page);
        view.setAdapter(adapter, getProductListResponse);
        // A page of exactly PAGE_SIZE products counts as more to come.
        hasMore = page.size() == Constants.PAGE_SIZE;
        if (hasMore) {
            pageNumber++;
            view.incrementPage();
        }
    }

    @Override
    public void onFail(String message) {
        view.hideProgress();
        // Makes the next call start the search over at page 1.
        hasMore = false;
        view.showMessage(message);
    }
}
