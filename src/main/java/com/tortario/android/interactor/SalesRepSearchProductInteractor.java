/*
 * Declares one void product search that takes a GetProductListParam and reports to
 * SalesRepSearchProductPresentor.OnComplete.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetProductListParam;
import com.tortario.android.presentor.SalesRepSearchProductPresentor;

public interface SalesRepSearchProductInteractor {

    void getProducts(Activity mActivity, GetProductListParam params, SalesRepSearchProductPresentor.OnComplete onComplete);

}
