/*
 * Declares only a cart-count lookup, which returns void and reports to
 * SalesRepPantryListPresentor.OnCartCountCompleted.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.presentor.SalesRepPantryListPresentor;

public interface SalesRepPantryListInteractor {

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, SalesRepPantryListPresentor.OnCartCountCompleted onCartCountCompleted);


}
