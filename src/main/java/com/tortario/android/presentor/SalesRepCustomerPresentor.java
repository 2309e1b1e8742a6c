/*
 * Declares the sales rep's customer selection: paged searches for rep customers and child
 * customers, feature lookups and the run number. Results come back through OnComplete, which also
 * has two methods with no arguments, runNumberGetApp and goCustomerApp.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.ChildCustomerResponse;
import com.tortario.android.model.GetRepCustomerResponse;

public interface SalesRepCustomerPresentor {
    interface OnComplete{
        void onSuccessfullyList(GetRepCustomerResponse response);
        void onChildCustomerSuccessfullyList(ChildCustomerResponse response);
        void onFail(String message);
        void runNumberGetApp();
        void goCustomerApp();

    }
    /**
     * Declared alongside the data calls so that shown results can be reset.
     */
    void clearAdapter();

    /**
     * Takes isRep before customerId, while getChildCustomer takes customerId before isRep; both
     * are ints, so swapping them still compiles.
     */
    void getRepCustomer(String searchParam, int isRep, int customerId, int pageNumber);
    void getCustomerFeature(Integer customerId);

    void getRunNumber(Integer repId);

    void getChildCustomer(String searchCustomerParam, int customerId, int isRep, int pageNumber);
    /**
     * Takes a child customer id, while getCustomerFeature takes the customer id.
     */
    void getCustomerFeatureForRep(Integer childCustomerId);
}
