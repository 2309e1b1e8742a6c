/*
 * The view advances with a code, shows messages or an error on a field and its TextInputLayout,
 * reports no internet and toggles progress.
 */
package com.tortario.android.view;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

public interface ForgotView {
    void goNext(String code);

    void showMessage(String msg);

    void showError(EditText editText, String error, TextInputLayout inputLayout);
    void noInternet();

    void showProgress();
    void hideProgress();
}
