package com.tortario.android.presentor;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.tortario.android.model.GetCustomerFeatureResponse;

public interface LoginPresentor {
    interface OnLoginResponse{
        /**
         * userType is an int, and a single call delivers the user id, customer id, role and the
         * isParent flag together.
         */
        void onSuccessfullyLogin(String userId,String customerId,int userType,String role,boolean isParent);
        void onFail(String message);
        /**
         * Implementers must provide both onSuccessfullyLogin and onSuceess; the second carries a
         * GetCustomerFeatureResponse.
         */
        void onSuceess(GetCustomerFeatureResponse response);
    }

    //presnetor function
    void validate(EditText username, EditText password, TextInputLayout usernameLayout, TextInputLayout passwordLayout);
}
