package com.tortario.android.presentor;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.tortario.android.model.GetCustomerFeatureResponse;

public interface LoginPresentor {
    interface OnLoginResponse{
        /**
         * token is an int, and a single call delivers name, branch, username and the isRepDetails
         * flag together.
         */
        void onSuccessfullyLogin(String name,String branchName,int token,String username,boolean isRepDetails);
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
