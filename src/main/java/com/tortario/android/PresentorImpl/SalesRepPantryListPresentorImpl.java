/*
 * Asks, on behalf of a sales rep, how many items a customer's cart holds, and passes the count to
 * the pantry list view. The request carries the customer ID, the rep's user ID from the "USER_ID"
 * integer preference (0 when unset) and the rep flag. A new interactor is made for each call.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.interactorimpl.SalesRepPantryListInteractorImpl;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.presentor.SalesRepPantryListPresentor;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.SalesRepPantryListView;

public class SalesRepPantryListPresentorImpl implements SalesRepPantryListPresentor, SalesRepPantryListPresentor.OnCartCountCompleted {

    private final Activity activity;
    private final SalesRepPantryListView view;

    public SalesRepPantryListPresentorImpl(Activity activity, SalesRepPantryListView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getCartCount(Integer customerId) {
        GetCartCountParam param = new GetCartCountParam();
        param.setCustomerID(customerId);
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setIsRepUser(true);
        new SalesRepPantryListInteractorImpl().getCartCount(activity, param, this);
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        view.getCount(count);
    }
}
