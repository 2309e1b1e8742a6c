package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.tortario.android.interactor.ChangePasswordInteractor;
import com.tortario.android.model.ChangePasswordParam;
import com.tortario.android.presentor.ChangePasswordPresentor;

/**
 * The body is empty, so no request is sent and onResult is never called.
 */
public class ChangePasswordInteractorImpl implements ChangePasswordInteractor{
    @Override
    public void changePassword(Activity activity, ChangePasswordParam param, ChangePasswordPresentor.OnResult onResult) {

    }
}
