/*
 * Declares login and a customer-feature lookup. Both deliver results through the same
 * LoginPresentor.OnLoginResponse callback, so one receiver handles both outcomes.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.LoginParam;
import com.tortario.android.presentor.LoginPresentor;

public interface LoginInteractor {

    void login(Activity mActivity, LoginParam loginParam, LoginPresentor.OnLoginResponse onLoginResponse);

    void getCustomerFeature(Activity mActivity, GetCustomerFeature getCustomerParam, LoginPresentor.OnLoginResponse onLoginResponse);
}
