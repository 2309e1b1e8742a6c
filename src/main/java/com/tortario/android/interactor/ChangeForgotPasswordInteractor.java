/*
 * Declares one void operation that submits a ChangeForgotPasswordParam and passes the outcome to
 * ChangeForgotPasswordPresentor.OnResult instead of returning it.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.ChangeForgotPasswordParam;
import com.tortario.android.presentor.ChangeForgotPasswordPresentor;

public interface ChangeForgotPasswordInteractor {

    void changeForgotPassword(Activity mActivity, ChangeForgotPasswordParam params, ChangeForgotPasswordPresentor.OnResult result);

}
