/*
 * Declares password-change validation over three EditText fields, with the outcome returned
 * through OnResult as a plain success or a failure message.
 */
package com.tortario.android.presentor;

import android.widget.EditText;

public interface ChangePasswordPresentor {
    interface OnResult {
        void onSuccess();

        void onFail(String mesage);
    }
    void validate(EditText oldPassword, EditText newPassword, EditText confirmPassword);
}
