/*
 * Declares one void operation that submits a ChangePasswordParam; the outcome reaches the caller
 * through ChangePasswordPresentor.OnResult, not a return value.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.ChangePasswordParam;
import com.tortario.android.presentor.ChangePasswordPresentor;

public interface ChangePasswordInteractor {

    void changePassword(Activity mActivity, ChangePasswordParam params, ChangePasswordPresentor.OnResult result);

}
