/*
 * Checks the login fields, signs the user in and routes by user type. A sales rep goes on as soon
 * as the login succeeds. Any other user needs a second call for the customer's features, and only
 * its answer hides progress and moves on. The user id from the first answer is kept in a field
 * because the second answer doesn't carry it.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.interactorimpl.LoginInteractorImpl;
import com.tortario.android.model.GetCustomerFeature;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.LoginParam;
import com.tortario.android.presentor.LoginPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.LoginView;

public class LoginPresentorImpl implements LoginPresentor, LoginPresentor.OnLoginResponse {

    private final Activity activity;
    private final LoginView loginView;
    private final LoginInteractorImpl loginInteractor = new LoginInteractorImpl();
    /**
     * Set by onSuccessfullyLogin and read by onSuceess; null until a login succeeds.
     */
    private String userId;

    public LoginPresentorImpl(Activity activity, LoginView loginView) {
        this.activity = activity;
        this.loginView = loginView;
    }

    @Override
    public void validate(EditText username, EditText password, TextInputLayout usernameLayout, TextInputLayout passwordLayout) {
        usernameLayout.setError(null);
        passwordLayout.setError(null);
        // The user name is trimmed for both the check and the request; the password is used as
        // typed, so spaces in it count.
        if (TextUtils.isEmpty(username.getText().toString().trim())) {
            loginView.setError(username, activity.getString(R.string.error_email), usernameLayout);
        } else if (TextUtils.isEmpty(password.getText().toString())) {
            loginView.setError(password, activity.getString(R.string.error_password), passwordLayout);
        } else {
            loginView.showProgress();
            LoginParam loginParam = new LoginParam();
            loginParam.setUserName(username.getText().toString().trim());
            loginParam.setPassword(password.getText().toString());
            // A password-grant login, sent with an empty device token.
            loginParam.setGrentType("password");
            loginParam.setDeviceToken("");
            loginParam.setDeviceType(Constants.DEVICE_TYPE);
            loginInteractor.login(activity, loginParam, this);
        }
    }

    /**
     * Called with the user id, the customer id, the user type, the role and the parent flag.
     */
    @Override
    public void onSuccessfullyLogin(String userId, String customerId, int userType, String role, boolean isParent) {
        this.userId = userId;
        // A rep goes on at once with no feature call; for anyone else, progress stays on until
        // onSuceess.
        if (userType == Constants.KEY_USER_TYPE_SALES_REP) {
            loginView.hideProgress();
            loginView.goNextSalesRep(userId);
        } else {
            GetCustomerFeature getCustomerFeature = new GetCustomerFeature();
            // customerId must be numeric text, or parseInt throws NumberFormatException.
            getCustomerFeature.setCustomerID(Integer.parseInt(customerId));
            loginInteractor.getCustomerFeature(activity, getCustomerFeature, this);
        }
    }

    @Override
    public void onFail(String message) {
        loginView.hideProgress();
        loginView.showLoginMessage(message);
    }

    @Override
    public void onSuceess(GetCustomerFeatureResponse response) {
        loginView.hideProgress();
        loginView.goNext(userId, true);
    }
}
