/*
 * Checks the registration form and, once every check passes, sends a RegistrationParam through
 * RegisterInteractorImpl, which answers through onFail or onSucess. Validation stops at the first
 * failing field, so the user sees one error at a time. Fields are matched to their layouts by
 * position in two parallel arrays.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.interactorimpl.RegisterInteractorImpl;
import com.tortario.android.model.RegistrationParam;
import com.tortario.android.presentor.RegisterPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.RegisterView;

public class RegisterPresentorImpl implements RegisterPresentor, RegisterPresentor.OnComplete {

    private final Activity activity;
    private final RegisterView registerView;

    public RegisterPresentorImpl(Activity activity, RegisterView registerView) {
        this.activity = activity;
        this.registerView = registerView;
    }

    /**
     * Callers may pass the fields in another order than the parameter names say, so each field is
     * found by its view id; an EditText goes with the TextInputLayout at the same place.
     */
    @Override
    public void validate(EditText firstname, EditText email, EditText phoneNumber, EditText companyName,
                         TextInputLayout firstnameLayout, TextInputLayout emailLayout, TextInputLayout phoneNumberLayout, TextInputLayout companyLayout,
                         EditText password, EditText confirmPassword, TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout, boolean isChecked) {
        EditText[] fields = {firstname, email, phoneNumber, companyName, password, confirmPassword};
        TextInputLayout[] layouts = {firstnameLayout, emailLayout, phoneNumberLayout, companyLayout, passwordLayout, confirmPasswordLayout};
        // Old errors are cleared before checking, so a field fixed since the last try does not
        // keep its message.
        for (TextInputLayout layout : layouts) {
            layout.setError(null);
        }
        // Each index is the array slot whose EditText has that view id, and the same slot in
        // layouts holds the matching layout. If any id is missing from the six fields, indexOf
        // throws IllegalArgumentException.
        int business = indexOf(fields, R.id.frag_login_buisnessname), name = indexOf(fields, R.id.frag_login_name),
                mail = indexOf(fields, R.id.frag_login_username), phone = indexOf(fields, R.id.etPhone),
                pass = indexOf(fields, R.id.frag_login_password), confirm = indexOf(fields, R.id.etConfirmPassword);

        // The checks run in this order, and the else-if chain stops at the first that fails:
        // business name, contact name, email empty, email format, phone format, password empty,
        // password match.
        if (isEmpty(fields[business])) {
            registerView.setError(fields[business], activity.getString(R.string.error_business_name), layouts[business]);
        } else if (isEmpty(fields[name])) {
            registerView.setError(fields[name], activity.getString(R.string.error_contact_name), layouts[name]);
        } else if (isEmpty(fields[mail])) {
            registerView.setError(fields[mail], activity.getString(R.string.error_email), layouts[mail]);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(text(fields[mail])).matches()) {
            registerView.setError(fields[mail], activity.getString(R.string.error_valid_email), layouts[mail]);
        } else if (!Patterns.PHONE.matcher(text(fields[phone])).matches()) {
            registerView.setError(fields[phone], activity.getString(R.string.error_phone), layouts[phone]);
        } else if (isEmpty(fields[pass])) {
            registerView.setError(fields[pass], activity.getString(R.string.error_password), layouts[pass]);
        } else if (!text(fields[pass]).equals(text(fields[confirm]))) {
            registerView.setError(fields[confirm], activity.getString(R.string.error_confirm_password), layouts[confirm]);
        } else {
            RegistrationParam param = new RegistrationParam();
            param.setBusinessName(text(fields[business]));
            param.setFirstName(text(fields[name]));
            param.setEmail(text(fields[mail]));
            // The email also serves as the user name.
            param.setUserName(text(fields[mail]));
            param.setPhone(text(fields[phone]));
            param.setPassword(text(fields[pass]));
            param.setConfirmPassword(text(fields[confirm]));
            param.setExistingAccount(isChecked);
            param.setUserTypeID(Constants.KEY_USER_TYPE_CUSTOMER);
            param.setDeviceType(Constants.DEVICE_TYPE);
            new RegisterInteractorImpl().registerUser(activity, param, this);
        }
    }

    /**
     * Linear search by view id over the six fields, returning the first match.
     */
    private static int indexOf(EditText[] fields, int id) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getId() == id) {
                return i;
            }
        }
        throw new IllegalArgumentException("no field " + id);
    }

    /**
     * Trimmed text of the field; every check and every value sent in the param uses this.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(text(editText));
    }

    @Override
    public void onFail(String message) {
        registerView.showMessage(message);
    }

    /**
     * The back stack that opened the registration is cleared, so one login screen stands.
     */
    @Override
    public void onSucess() {
        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Runs after the back stack pop is requested. The cast above needs the activity to be a
        // FragmentActivity, or it throws ClassCastException.
        registerView.goNext();
    }
}
