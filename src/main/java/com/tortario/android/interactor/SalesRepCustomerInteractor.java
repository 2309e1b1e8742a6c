/*
 * Declares five lookups: customer features, rep customers, child customers, run-number features
 * and rep customer features. All five report to the single SalesRepCustomerPresentor.OnComplete
 * callback. Three take GetCustomerFeature and two take GetRepCustomerParam, so the parameter type
 * alone does not tell the calls apart.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.GetRepCustomerParam;
import com.tortario.android.presentor.SalesRepCustomerPresentor;

public interface SalesRepCustomerInteractor {

    void getCustomerFeature(Activity mActivity, GetCustomerFeature getCustomerParam, SalesRepCustomerPresentor.OnComplete onComplete);

    void getRepCustomer(Activity mActivity, GetRepCustomerParam  getRepCustomerParam, SalesRepCustomerPresentor.OnComplete onComplete);

    void getChildCustomer(Activity mActivity, GetRepCustomerParam  getRepCustomerParam, SalesRepCustomerPresentor.OnComplete onComplete);

    void getRunNumberFeature(Activity mActivity, GetCustomerFeature getCustomerParam, SalesRepCustomerPresentor.OnComplete onComplete);

    void getCustomerFeatureForRep(Activity mActivity, GetCustomerFeature getCustomerParam, SalesRepCustomerPresentor.OnComplete onComplete);
}
