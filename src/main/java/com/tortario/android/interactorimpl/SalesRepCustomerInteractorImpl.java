/*
 * Wraps the rep's customer web calls through Retrofit, each reporting to one
 * SalesRepCustomerPresentor.OnComplete listener. Unlike the cart calls, success here needs a
 * response code exactly equal to "200". Both feature calls share featureCallback, which saves the
 * whole feature response in shared preferences before telling the listener to go to the customer
 * screen; the search fragment later reads that saved object for its customer ID. The run-number
 * call saves only the first customer's run number, and every transport error reports the
 * server_error string.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepCustomerInteractor;
import com.tortario.android.model.ChildCustomerResponse;
import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.GetRepCustomerParam;
import com.tortario.android.model.GetRepCustomerResponse;
import com.tortario.android.presentor.SalesRepCustomerPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepCustomerInteractorImpl implements SalesRepCustomerInteractor {

    /**
     * Differs from getCustomerFeatureForRep only in the endpoint called; both replies go through
     * featureCallback.
     */
    @Override
    public void getCustomerFeature(final Activity activity, GetCustomerFeature getCustomerParam, final SalesRepCustomerPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCustomerFeature(getCustomerParam, featureCallback(activity, onComplete));
    }

    @Override
    public void getRepCustomer(final Activity activity, GetRepCustomerParam getRepCustomerParam, final SalesRepCustomerPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getRepCustomer(getRepCustomerParam, new Callback<GetRepCustomerResponse>() {
                    @Override
                    public void success(GetRepCustomerResponse getRepCustomerResponse, Response response) {
                        // An exact match, so any code other than "200" goes to onFail with the
                        // server's message.
                        if (getRepCustomerResponse.getResponseCode().equals("200")) {
                            onComplete.onSuccessfullyList(getRepCustomerResponse);
                        } else {
                            onComplete.onFail(getRepCustomerResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getChildCustomer(final Activity activity, GetRepCustomerParam getRepCustomerParam, final SalesRepCustomerPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getChildCustomer(getRepCustomerParam, new Callback<ChildCustomerResponse>() {
                    @Override
                    public void success(ChildCustomerResponse childCustomerResponse, Response response) {
                        // Child customers go to their own listener method, but failures share
                        // onFail with the other calls.
                        if (childCustomerResponse.getResponseCode().equals("200")) {
                            onComplete.onChildCustomerSuccessfullyList(childCustomerResponse);
                        } else {
                            onComplete.onFail(childCustomerResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getRunNumberFeature(final Activity activity, GetCustomerFeature getCustomerParam, final SalesRepCustomerPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getRunNumber(getCustomerParam, new Callback<GetCustomerFeatureResponse>() {
                    @Override
                    public void success(GetCustomerFeatureResponse getCustomerFeatureResponse, Response response) {
                        if (getCustomerFeatureResponse.getResponseCode().equals("200")) {
                            // The first customer detail's run number is stored under
                            // KEY_RUN_NUMBER before runNumberGetApp, so the listener can already
                            // read it.
                            PreferenceHandler.writeString(activity, Constants.KEY_RUN_NUMBER,
                                    getCustomerFeatureResponse.getResult().getCustomerDetails().get(0).getRunNo());
                            onComplete.runNumberGetApp();
                        } else {
                            onComplete.onFail(getCustomerFeatureResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getCustomerFeatureForRep(final Activity activity, GetCustomerFeature getCustomerParam, final SalesRepCustomerPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCustomerFeatureForRep(getCustomerParam, featureCallback(activity, onComplete));
    }

    /**
     * Builds one callback for both feature endpoints, so their replies are stored and reported the
     * same way.
     */
    private Callback<GetCustomerFeatureResponse> featureCallback(final Activity activity, final SalesRepCustomerPresentor.OnComplete onComplete) {
        return new Callback<GetCustomerFeatureResponse>() {
            @Override
            public void success(GetCustomerFeatureResponse getCustomerFeatureResponse, Response response) {
                if (getCustomerFeatureResponse.getResponseCode().equals("200")) {
                    // Saved before goCustomerApp, so the next screen, such as the product search
                    // that reads this key, sees the new customer's features and not an older
                    // one's.
                    Utilities.getInstance(activity).writeObjectOnSharedPreference("PEOPLE_PREFERENCES", getCustomerFeatureResponse, PreferenceHandler.KEY_CUSTOMER_FAETURE);
                    onComplete.goCustomerApp();
                } else {
                    onComplete.onFail(getCustomerFeatureResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A transport error leaves any earlier saved features in place.
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        };
    }
}
