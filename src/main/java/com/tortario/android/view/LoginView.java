package com.tortario.android.view;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

public interface LoginView {

    /**
     * goNext carries isValidUser, but goNextSalesRep takes only the user id and has no such
     * flag.
     */
    void goNext(String userId, boolean isValidUser);

    void goNextSalesRep(String userId);

    void showLoginMessage(String msg);

    void setError(EditText editText, String text, TextInputLayout inputLayout);

    void showHoldMessage(String msg);

    void showMessage(String msg);

    void noInternet();

    void showProgress();

    void hideProgress();

}
