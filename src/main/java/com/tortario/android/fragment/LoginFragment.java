/*
 * Shows the login form and hands its fields to the presenter, which validates, signs in and calls
 * back through LoginView. A successful login of either kind, ordinary or sales rep, opens the home
 * screen and closes the login activity. Register and forgot password replace this fragment in the
 * login container. Every message path hides the progress bar before showing a long toast.
 */
package com.tortario.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.LoginPresentorImpl;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.LoginPresentor;
import com.tortario.android.view.LoginView;

public class LoginFragment extends BaseFragment implements LoginView {

    private EditText etEmail, etPassword;
    private TextInputLayout ilEmail, ilPassword;
    private View btnLogin, txtForgotPassword, txtRegister;
    private LoginPresentor loginPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_login, container, false);
        etEmail = (EditText) view.findViewById(R.id.frag_login_username);
        etPassword = (EditText) view.findViewById(R.id.frag_login_password);
        ilEmail = (TextInputLayout) view.findViewById(R.id.ilEmail);
        ilPassword = (TextInputLayout) view.findViewById(R.id.ilPassword);
        btnLogin = view.findViewById(R.id.frag_login_btn);
        txtForgotPassword = view.findViewById(R.id.txtForgotPassword);
        txtRegister = view.findViewById(R.id.txtRegister);
        btnLogin.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
        txtRegister.setOnClickListener(this);
        // The presenter is built last, after all views and listeners exist, and reports through
        // the view returned by whileAdded.
        loginPresentor = new LoginPresentorImpl(getActivity(), whileAdded(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnLogin) {
            // The input layouts are passed with the fields so the presenter can send an error back
            // to the matching one through setError.
            loginPresentor.validate(etEmail, etPassword, ilEmail, ilPassword);
        } else if (v == txtRegister) {
            // Both secondary screens go into the login activity's container with the same true
            // flag.
            replaceFragment(R.id.activity_login_framelayout, new RegistrationFragment(),
                    RegistrationFragment.class.getName(), true, getActivity());
        } else if (v == txtForgotPassword) {
            replaceFragment(R.id.activity_login_framelayout, new ForgotPasswordFragment(),
                    ForgotPasswordFragment.class.getName(), true, getActivity());
        }
    }

    @Override
    public void goNext(String userId, boolean isValidUser) {
        // The user id and validity flag are not read; any call here opens home.
        openHome();
    }

    @Override
    public void goNextSalesRep(String userId) {
        openHome();
    }

    private void openHome() {
        startActivity(new Intent(getActivity(), HomeActivity.class));
        // Finishing the login activity after starting home means the back key from home does not
        // return to the login form.
        getActivity().finish();
    }

    @Override
    public void showLoginMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void setError(EditText editText, String text, TextInputLayout inputLayout) {
        // Progress is hidden first because a validation error ends the request. The error text
        // then shows under the field in the given layout, which takes focus.
        hideProgressbar();
        inputLayout.setError(text);
        inputLayout.requestFocus();
    }

    @Override
    public void showHoldMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(String msg) {
        hideProgressbar();
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void noInternet() {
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
