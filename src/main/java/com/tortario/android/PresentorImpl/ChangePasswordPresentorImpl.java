/*
 * Checks the old, new and confirm password fields and, if they pass, asks the interactor to change
 * the signed-in user's password. The checks run in order and stop at the first failure: empty old,
 * then empty new, then new not equal to confirm. The user id comes from stored preferences, with 0
 * as the default. The interactor reports back through onSuccess or onFail on this presenter.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.interactorimpl.ChangePasswordInteractorImpl;
import com.tortario.android.model.ChangePasswordParam;
import com.tortario.android.presentor.ChangePasswordPresentor;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.ChangePasswordView;

public class ChangePasswordPresentorImpl implements ChangePasswordPresentor, ChangePasswordPresentor.OnResult {

    private final Activity activity;
    private final ChangePasswordView view;

    public ChangePasswordPresentorImpl(Activity activity, ChangePasswordView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void validate(EditText oldPassword, EditText newPassword, EditText confirmPassword) {
        // All three errors are cleared first, so only the field failing now is marked.
        oldPassword.setError(null);
        newPassword.setError(null);
        confirmPassword.setError(null);
        if (TextUtils.isEmpty(oldPassword.getText().toString())) {
            view.setError(oldPassword, activity.getString(R.string.error_old_password));
        } else if (TextUtils.isEmpty(newPassword.getText().toString())) {
            view.setError(newPassword, activity.getString(R.string.error_new_password));
        } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            view.setError(confirmPassword, activity.getString(R.string.error_confirm_password));
        } else {
            ChangePasswordParam param = new ChangePasswordParam();
            // 0 is sent when no user id has been stored.
            param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
            param.setOldPassword(oldPassword.getText().toString());
            param.setNewPassword(newPassword.getText().toString());
            param.setConfirmPassword(confirmPassword.getText().toString());
            new ChangePasswordInteractorImpl().changePassword(activity, param, this);
        }
    }

    @Override
    public void onSuccess() {
        view.showMessage(activity.getString(R.string.password_changed));
    }

    @Override
    public void onFail(String mesage) {
        view.showMessage(mesage);
    }
}
