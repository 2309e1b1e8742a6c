/*
 * Submits a forgot-password reset and reports the outcome through OnResult: onSuccess carries no
 * data and onFail carries a message. Each branch below ends in exactly one OnResult call.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.ChangeForgotPasswordInteractor;
import com.tortario.android.model.ChangeForgotPasswordParam;
import com.tortario.android.model.ChangeForgotPasswordResponse;
import com.tortario.android.presentor.ChangeForgotPasswordPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeForgotPasswordIntractorImpl implements ChangeForgotPasswordInteractor {

    @Override
    public void changeForgotPassword(final Activity activity, ChangeForgotPasswordParam param, final ChangeForgotPasswordPresentor.OnResult onResult) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/")
                .create(ApiEndpointInterface.class)
                .resetPassword(param, new Callback<ChangeForgotPasswordResponse>() {
                    @Override
                    public void success(ChangeForgotPasswordResponse changeForgotPasswordResponse, Response response) {
                        // The null check guards the equals call, so a missing code is reported as
                        // a failure with the server message. Only the exact string "200" counts as
                        // success, so "201" or " 200" both fail.
                        if(changeForgotPasswordResponse.getResponseCode() != null &&
                                changeForgotPasswordResponse.getResponseCode().equals("200")){
                            onResult.onSuccess();
                        }else
                            onResult.onFail(changeForgotPasswordResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Transport and parsing errors use the localized server_error string, not
                        // anything taken from the RetrofitError.
                        onResult.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
