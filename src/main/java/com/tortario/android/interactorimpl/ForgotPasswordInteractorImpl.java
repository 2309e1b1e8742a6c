/*
 * Requests a forgot-password action for the given parameter and passes the outcome to
 * OnForgotPasswordComplete. Both success and failure carry a message string.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.ForgotPasswordInteractor;
import com.tortario.android.model.ForgotPasswordParam;
import com.tortario.android.model.ForgotPasswordResponse;
import com.tortario.android.presentor.ForgotPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotPasswordInteractorImpl implements ForgotPasswordInteractor {

    @Override
    public void forgotPassword(final Activity activity, ForgotPasswordParam param, final ForgotPresentor.OnForgotPasswordComplete onForgotPasswordComplete) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).forgotPassword(param, new Callback<ForgotPasswordResponse>() {
            @Override
            public void success(ForgotPasswordResponse forgotPasswordResponse, Response response) {
                // Only the exact code "200" is success, and even then the server's message is
                // forwarded, so the listener gets server-supplied text either way. Any other code
                // goes to onFail with that message.
                if (forgotPasswordResponse.getResponseCode().equals("200"))
                    onForgotPasswordComplete.onSuccess(forgotPasswordResponse.getMessage());
                else
                    onForgotPasswordComplete.onFail(forgotPasswordResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                // Network failures substitute the localized server_error text.
                onForgotPasswordComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }
}
