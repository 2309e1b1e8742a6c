/*
 * Checks the e-mail typed on the forgot-password screen and, if it passes, sends it to the
 * forgot-password interactor with this presenter as the callback. An empty or malformed address
 * only puts an error on the field; a good one shows progress first, and onSuccess or onFail hides
 * it before passing on the server's message.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.interactorimpl.ForgotPasswordInteractorImpl;
import com.tortario.android.model.ForgotPasswordParam;
import com.tortario.android.presentor.ForgotPresentor;
import com.tortario.android.view.ForgotView;

public class ForgotPresentorImpl implements ForgotPresentor, ForgotPresentor.OnForgotPasswordComplete {

    private final Activity activity;
    private final ForgotView forgotView;

    public ForgotPresentorImpl(Activity activity, ForgotView forgotView) {
        this.activity = activity;
        this.forgotView = forgotView;
    }

    @Override
    public void validate(EditText emailid, TextInputLayout emailLayout) {
        // Clears the error left by an earlier attempt, so a corrected address no longer shows the
        // old message.
        emailLayout.setError(null);
        String email = emailid.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            forgotView.showError(emailid, activity.getString(R.string.error_email), emailLayout);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            forgotView.showError(emailid, activity.getString(R.string.error_valid_email), emailLayout);
        } else {
            forgotView.showProgress();
            ForgotPasswordParam param = new ForgotPasswordParam();
            param.setEmail(email);
            // The outcome comes back through onSuccess or onFail on this presenter.
            new ForgotPasswordInteractorImpl().forgotPassword(activity, param, this);
        }
    }

    @Override
    public void onSuccess(String message) {
        // Both callbacks hide the progress that validate showed before sending the request.
        forgotView.hideProgress();
        forgotView.goNext(message);
    }

    @Override
    public void onFail(String message) {
        forgotView.hideProgress();
        forgotView.showMessage(message);
    }
}
