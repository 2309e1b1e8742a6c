/*
 * View contract for showing a message or an error on one EditText.
 */
package com.tortario.android.view;

import android.widget.EditText;

public interface ChangeForgotPasswordView {
    void showMessage(String msg);
    void setError(EditText editText, String error);
}
