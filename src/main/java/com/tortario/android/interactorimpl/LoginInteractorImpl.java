/*
 * Signs the user in and loads feature settings. login sends the credentials and device details.
 * When an access token comes back, it stores the token, user id, email, name and role through
 * PreferenceHandler. It then fires a separate all-features request whose reply is saved to shared
 * preferences, and tells the presenter whether the user is a sales rep or a customer.
 * getCustomerFeature fetches per-customer features, saves them under their own key and hands the
 * response to the presenter. Both methods report problems through OnLoginResponse.onFail.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.LoginInteractor;
import com.tortario.android.model.AllFeaturesResponse;
import com.tortario.android.model.ErrorResponse;
import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.LoginParam;
import com.tortario.android.model.LoginResponse;
import com.tortario.android.presentor.LoginPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginInteractorImpl implements LoginInteractor {
    @Override
    public void login(final Activity activity, LoginParam loginParam, final LoginPresentor.OnLoginResponse onLoginResponse) {

        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .login(loginParam.getUserName(), loginParam.getPassword(), loginParam.getGrentType(), loginParam.getDeviceToken(), loginParam.getDeviceType(), new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response) {
                        // Success is decided by whether an access token is present, not by a
                        // response code. With no token, the server's error_description is passed
                        // to onFail.
                        if (loginResponse.getAccess_token() != null) {
                            PreferenceHandler.writeString(activity, "TOKEN", loginResponse.getAccess_token());
                            // The user id is stored twice: parsed as an int under USER_ID and as
                            // the raw string under UID. parseInt expects a decimal string such as
                            // "42"; any other value throws NumberFormatException inside this
                            // callback.
                            PreferenceHandler.writeInteger(activity, "USER_ID", Integer.parseInt(loginResponse.getUserID()));
                            PreferenceHandler.writeString(activity, PreferenceHandler.UID, loginResponse.getUserID());
                            // The email is taken from the request parameters, so it is the user
                            // name as typed, not a value returned by the server.
                            PreferenceHandler.writeString(activity, "USER_EMAIL", loginParam.getUserName());
                            PreferenceHandler.writeString(activity, "USER_NAME", loginResponse.getName());
                            PreferenceHandler.writeString(activity, PreferenceHandler.USER_TYPE, loginResponse.getRole());
                            // The features request is not awaited. The presenter is notified below
                            // before its reply arrives, and a failed request writes nothing.
                            RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                                    .getAllFeatures(new Callback<AllFeaturesResponse>() {
                                        @Override
                                        public void success(AllFeaturesResponse allFeaturesResponse, Response response) {
                                            Utilities.getInstance(activity).writeObjectOnSharedPreference("PEOPLE_PREFERENCES", allFeaturesResponse, PreferenceHandler.KEY_FEATURE);
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                        }
                                    });

                            // A role equal to Constants.KES_SALES_REP maps to the sales-rep user
                            // type. Every other role, including an unrecognised one, maps to
                            // customer. The raw role is passed along in both cases.
                            if (loginResponse.getRole().equals(Constants.KES_SALES_REP))
                                onLoginResponse.onSuccessfullyLogin(loginResponse.getUserID(), loginResponse.getCustomerID(), Constants.KEY_USER_TYPE_SALES_REP, loginResponse.getRole(), loginResponse.isParent());
                            else
                                onLoginResponse.onSuccessfullyLogin(loginResponse.getUserID(), loginResponse.getCustomerID(), Constants.KEY_USER_TYPE_CUSTOMER, loginResponse.getRole(), loginResponse.isParent());
                        } else {
                            onLoginResponse.onFail(loginResponse.getError_description());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // When an HTTP response exists, its body is parsed as ErrorResponse to
                        // show the server's description. If parsing throws, or there is no
                        // response at all (for example, no network), the generic server_error
                        // string is used.
                        if (error.getResponse() != null) {
                            try {
                                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                                onLoginResponse.onFail(errorResponse.getError_description());
                            } catch (Exception e) {
                                e.printStackTrace();
                                onLoginResponse.onFail(activity.getString(R.string.server_error));
                            }
                        } else
                            onLoginResponse.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getCustomerFeature(final Activity activity, GetCustomerFeature getCustomerFeature, final LoginPresentor.OnLoginResponse onLoginResponse) {

        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCustomerFeature(getCustomerFeature, new Callback<GetCustomerFeatureResponse>() {
                    @Override
                    public void success(GetCustomerFeatureResponse getCustomerFeatureResponse, Response response) {
                        // The code must equal "200" exactly. On success, the whole response is
                        // written under KEY_CUSTOMER_FAETURE before onSuceess is called. Any other
                        // code shows the generic server_error text rather than the server's
                        // message.
                        if (getCustomerFeatureResponse.getResponseCode().equals("200")) {
                            Utilities.getInstance(activity).writeObjectOnSharedPreference("PEOPLE_PREFERENCES", getCustomerFeatureResponse, PreferenceHandler.KEY_CUSTOMER_FAETURE);
                            onLoginResponse.onSuceess(getCustomerFeatureResponse);
                        } else {
                            onLoginResponse.onFail(activity.getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onLoginResponse.onFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
