/*
 * Submits a registration request and reports the outcome to RegisterPresentor.OnComplete. It uses
 * a Retrofit adapter built for this call and an asynchronous Callback that picks success or
 * failure from the reply.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.RegisterInteractor;
import com.tortario.android.model.RegistrationParam;
import com.tortario.android.model.RegistrationResponse;
import com.tortario.android.presentor.RegisterPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterInteractorImpl implements RegisterInteractor {
    @Override
    public void registerUser(final Activity activity, RegistrationParam registrationParam, final RegisterPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class).register(registrationParam,new Callback<RegistrationResponse>() {
                    @Override
                    public void success(RegistrationResponse registrationResponse, Response response) {
                        // Registration succeeds only when the response code equals "200" exactly,
                        // so "HTTP 200" or " 200" fail. onSucess carries no data, and a refusal
                        // passes the server message to onFail.
                        if(registrationResponse.getResponseCode().equals("200")){
                            onComplete.onSucess();
                        }else {
                            onComplete.onFail(registrationResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors give the localized server_error text instead of
                        // a server message, through the same onFail used for refusals.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
