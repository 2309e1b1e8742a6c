/*
 * Declares one void request that takes a ForgotPasswordParam and reports its result to
 * ForgotPresentor.OnForgotPasswordComplete.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.ForgotPasswordParam;
import com.tortario.android.presentor.ForgotPresentor;

public interface ForgotPasswordInteractor {

    void forgotPassword(Activity mActivity, ForgotPasswordParam params, ForgotPresentor.OnForgotPasswordComplete onComplete);

}
