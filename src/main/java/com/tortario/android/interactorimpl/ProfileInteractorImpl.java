/*
 * Fetches the user's profile for the profile screen. One method builds a Retrofit adapter for the
 * call, posts the ProfileParam and hands the asynchronous reply to ProfilePresentor.OnComplete.
 * The result is a list, and only a non-empty one is passed to onSuccess.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.ProfileScreenInteractor;
import com.tortario.android.model.ProfileParam;
import com.tortario.android.model.ProfileResponse;
import com.tortario.android.presentor.ProfilePresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileInteractorImpl implements ProfileScreenInteractor {
    @Override
    public void getProfile(final Activity activity, ProfileParam profileParam, final ProfilePresentor.OnComplete onComplete) {
        ApiEndpointInterface apiInterface = RetroUtils.getHostAdapter(activity, "https://api.shop.example/service/")
                .create(ApiEndpointInterface.class);
        apiInterface.getProfile(profileParam, new Callback<ProfileResponse>() {
            @Override
            public void success(ProfileResponse profileResponse, Response response) {
                // A null or empty result goes to onFail with the server message, and transport
                // errors go to onFail with the localized server_error string. Both failures share
                // one callback and differ only in the text.
                if (profileResponse.getResult() != null && profileResponse.getResult().size() > 0) {
                    onComplete.onSuccess(profileResponse.getResult());
                } else {
                    onComplete.onFail(profileResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }
}
