package com.tortario.android.view;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

public interface LoginView {

    /**
     * goNext carries isValidUser, but goNextSalesRep takes only the session id and has no such
     * flag.
     */
    void goNext(String sessionId, boolean isValidUser);

    void goNextSalesRep(String sessionId);

    void showLoginMessage(String msg);

    void setError(EditText editText, String text, TextInputLayout inputLayout);

    void showHoldMessage(String msg);

    void showMessage(String msg);

    void noInternet();

    void showProgress();

    void hideProgress();

}
