/*
 * Wraps the change-password endpoint as one asynchronous request whose reply is mapped to a single
 * OnResult callback. It reuses ChangeForgotPasswordResponse, so it reads the same code and message
 * fields as the forgot-password reset.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.ChangePasswordInteractor;
import com.tortario.android.model.ChangeForgotPasswordResponse;
import com.tortario.android.model.ChangePasswordParam;
import com.tortario.android.presentor.ChangePasswordPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends the old and new password and reports success or the server message through onResult.
 */
public class ChangePasswordInteractorImpl implements ChangePasswordInteractor{
    @Override
    public void changePassword(final Activity activity, ChangePasswordParam param, final ChangePasswordPresentor.OnResult onResult) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/")
                .create(ApiEndpointInterface.class)
                .changePassword(param, new Callback<ChangeForgotPasswordResponse>() {
                    @Override
                    public void success(ChangeForgotPasswordResponse changePasswordResponse, Response response) {
                        // Calling equals on the literal means a null response code fails instead
                        // of throwing. Only the exact text "200" means success; anything else
                        // passes on the server message, which may be null.
                        if ("200".equals(changePasswordResponse.getResponseCode()))
                            onResult.onSuccess();
                        else
                            onResult.onFail(changePasswordResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network errors give the generic server_error string.
                        onResult.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
