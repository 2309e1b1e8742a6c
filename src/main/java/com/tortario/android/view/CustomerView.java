/*
 * Customer list screens receive adapters paired with their responses for top-level and child
 * customers, search and clear-search events, paging, and navigation calls to pantry, app and
 * account screens.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.ChildCustomerAdapter;
import com.tortario.android.adapters.SalesRepCustomerAdapter;
import com.tortario.android.model.ChildCustomerResponse;
import com.tortario.android.model.GetRepCustomerResponse;

public interface CustomerView {
    void setAdapter(SalesRepCustomerAdapter customerAdapter, GetRepCustomerResponse responseModel);

    void setChildAdapter(ChildCustomerAdapter mChildAdapter, ChildCustomerResponse responseModel);

    void showMessage(String msg);

    void showProgress();

    void hideProgress();

    void searchCustomerList(String searchText);

    void goDefaultPantry(GetRepCustomerResponse.Customer customer);

    void clearSearchCustomerList();

    /**
     * Takes no page number, so any paging state lives in the implementer.
     */
    void incrementPage();

    void goCustomerApp(Integer id, String Name);

    void goAccountScreen(Integer id);

    void goSalesRepPantry();
    void goCustomerPantry();
}
