/*
 * Sends a password-reset request for an e-mail address. The presenter validates the field and
 * shows or hides the progress through the view callbacks. On success it calls goNext with a code,
 * which opens the new-password screen in the login container with that code.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.ForgotPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.ForgotPresentor;
import com.tortario.android.view.ForgotView;

public class ForgotPasswordFragment extends BaseFragment implements ForgotView {

    private EditText etEmail;
    private TextInputLayout ilEmail;
    private View btnSend;
    private ForgotPresentor forgotPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_forgot_password, container, false);
        etEmail = (EditText) view.findViewById(R.id.frag_forgot_email);
        ilEmail = (TextInputLayout) view.findViewById(R.id.ilEmail);
        btnSend = view.findViewById(R.id.frag_forgot_btn);
        btnSend.setOnClickListener(this);
        forgotPresentor = new ForgotPresentorImpl(getActivity(), whileAdded(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSend) {
            // The field and its layout are both passed, so the presenter can report an error
            // through showError.
            forgotPresentor.validate(etEmail, ilEmail);
        }
    }

    @Override
    public void goNext(String code) {
        // This screen lives in the login container, not the home one. It goes on the back stack,
        // so Back returns to the e-mail form.
        replaceFragment(R.id.activity_login_framelayout, ChangeForgotPasswordFragment.newInstance(code),
                ChangeForgotPasswordFragment.class.getName(), true, getActivity());
    }

    @Override
    public void showMessage(String msg) {
        hideProgressbar();
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void showError(EditText editText, String error, TextInputLayout inputLayout) {
        hideProgressbar();
        // The error is shown on the TextInputLayout, not on the EditText itself.
        inputLayout.setError(error);
        inputLayout.requestFocus();
    }

    @Override
    public void noInternet() {
        // Goes through showMessage, which also hides any progress.
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }
}
