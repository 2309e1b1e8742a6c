/*
 * Checks a new password and its confirmation, then sends them with a reset code to set the
 * account's password. validate clears old errors and stops at the first failed check, marking that
 * field. Only when both checks pass does it call the interactor, with this presenter as callback.
 * On success it shows a message and empties the activity's fragment back stack, so the activity
 * must be a FragmentActivity.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.interactorimpl.ChangeForgotPasswordIntractorImpl;
import com.tortario.android.model.ChangeForgotPasswordParam;
import com.tortario.android.presentor.ChangeForgotPasswordPresentor;
import com.tortario.android.view.ChangeForgotPasswordView;

public class ChangeForgotPasswordPresentorImpl implements ChangeForgotPasswordPresentor, ChangeForgotPasswordPresentor.OnResult {

    private final Activity activity;
    private final ChangeForgotPasswordView view;

    public ChangeForgotPasswordPresentorImpl(Activity activity, ChangeForgotPasswordView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The first argument is the reset code that the forgot-password answer gave.
     */
    @Override
    public void validate(String code, EditText password, EditText confirmPassword) {
        // Errors from an earlier attempt are cleared first, so only the current failure shows.
        password.setError(null);
        confirmPassword.setError(null);
        if (TextUtils.isEmpty(password.getText().toString())) {
            view.setError(password, activity.getString(R.string.error_new_password));
        } else if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
            view.setError(confirmPassword, activity.getString(R.string.error_confirm_password));
        } else {
            ChangeForgotPasswordParam param = new ChangeForgotPasswordParam();
            param.setCode(code);
            param.setNewPassword(password.getText().toString());
            param.setConfirmPassword(confirmPassword.getText().toString());
            new ChangeForgotPasswordIntractorImpl().changeForgotPassword(activity, param, this);
        }
    }

    @Override
    public void onSuccess() {
        // After the message, popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes
        // every entry on the back stack.
        view.showMessage(activity.getString(R.string.password_reset));
        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onFail(String message) {
        view.showMessage(message);
    }
}
