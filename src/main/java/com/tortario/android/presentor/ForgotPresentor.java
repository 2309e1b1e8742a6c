/*
 * Declares forgot-password validation on an email EditText and its TextInputLayout; the outcome
 * comes back as a message on either success or failure.
 */
package com.tortario.android.presentor;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

public interface ForgotPresentor {

    interface OnForgotPasswordComplete{
        void onSuccess(String message);
        void onFail(String message);
    }
    void validate(EditText emailid, TextInputLayout emailLayout);
}
