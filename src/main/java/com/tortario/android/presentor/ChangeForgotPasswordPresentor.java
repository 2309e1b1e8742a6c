package com.tortario.android.presentor;

import android.widget.EditText;

public interface ChangeForgotPasswordPresentor {
    interface OnResult {
        void onSuccess();

        void onFail(String message);
    }

    /**
     * code is a plain String, but password and confirmPassword are passed as EditText
     * views.
     */
    void validate(String code, EditText password, EditText confirmPassword);
}
