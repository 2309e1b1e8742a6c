/*
 * Declares registration validation: each input field is passed as an EditText together with its
 * TextInputLayout, and the result comes back as a failure message or a plain success.
 */
package com.tortario.android.presentor;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

public interface RegisterPresentor {
    interface OnComplete{
        void onFail(String message);
        void onSucess();


    }
    /**
     * Every argument is a view except isChecked, the only plain value.
     */
    void validate(EditText firstname, EditText email, EditText phoneNumber,EditText companyName,
                  TextInputLayout firstnameLayout, TextInputLayout emailLayout,TextInputLayout phoneNumberLayout,TextInputLayout companyLayout, EditText password, EditText confirmPassword, TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout,boolean isChecked
    );
}
