/*
 * Declares registration callbacks for field errors, messages, progress, moving on and lack of
 * connectivity.
 */
package com.tortario.android.view;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

public interface RegisterView
{
    void setError(EditText view, String error,TextInputLayout til);

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void goNext();

    void noInternet();

}
