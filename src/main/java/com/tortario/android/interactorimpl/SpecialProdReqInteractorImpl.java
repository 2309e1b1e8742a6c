/*
 * Sends a customer's special product request through the ApiEndpointInterface proxy built from
 * RetroUtils' adapter and reports the outcome through the presenter's success/fail pair. The call
 * is asynchronous, so the method returns before the reply comes back.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SpecialProdReqInteractor;
import com.tortario.android.model.SendSpecialProductRequestParam;
import com.tortario.android.model.SendSpecialProductRequestResponse;
import com.tortario.android.presentor.SpecialProdReqPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpecialProdReqInteractorImpl implements SpecialProdReqInteractor {

    @Override
    public void sendSplProdReq(final Activity activity, SendSpecialProductRequestParam params, final SpecialProdReqPresentor.OnSucessFully onSucessFully) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .sendSpecialProductRequest(params, new Callback<SendSpecialProductRequestResponse>() {
                    @Override
                    public void success(SendSpecialProductRequestResponse sendSpecialProductRequestResponse, Response response) {
                        // The code must equal "200" exactly, which is stricter than the side-list
                        // calls that only check whether it contains it. Because the constant comes
                        // first, a null code takes the failure branch instead of throwing.
                        if ("200".equals(sendSpecialProductRequestResponse.getResponseCode()))
                            onSucessFully.onSuccess(sendSpecialProductRequestResponse.getMessage());
                        else
                            onSucessFully.onFail(sendSpecialProductRequestResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onSucessFully.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
