/*
 * Sets a new password after a reset. The reset code comes in through newInstance and is kept in
 * the arguments. On a tap the code is sent with both password fields to the presenter. The
 * presenter's answers hide the progress and then show a toast or a field error.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.ChangeForgotPasswordPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.ChangeForgotPasswordPresentor;
import com.tortario.android.view.ChangeForgotPasswordView;

public class ChangeForgotPasswordFragment extends BaseFragment implements ChangeForgotPasswordView {

    /**
     * Argument key for the reset code.
     */
    private static final String KEY_CODE = "key_reset_code";
    private EditText etNewPassword, etConfirmPassword;
    private View btnReset;
    private ChangeForgotPasswordPresentor presentor;

    /**
     * The code has to arrive this way. onClick reads it from the arguments, which are null for a
     * fragment made with the plain constructor.
     */
    public static ChangeForgotPasswordFragment newInstance(String code) {
        ChangeForgotPasswordFragment fragment = new ChangeForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_change_forgot_password, container, false);
        etNewPassword = (EditText) view.findViewById(R.id.etNewPassword);
        etConfirmPassword = (EditText) view.findViewById(R.id.etConfirmPassword);
        btnReset = view.findViewById(R.id.frag_reset_password_btn);
        btnReset.setOnClickListener(this);
        presentor = new ChangeForgotPasswordPresentorImpl(getActivity(), whileAdded(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnReset) {
            // Progress starts before validation, and both showMessage and setError hide it again.
            showProgressbar();
            presentor.validate(getArguments().getString(KEY_CODE), etNewPassword, etConfirmPassword);
        }
    }

    @Override
    public void showMessage(String msg) {
        hideProgressbar();
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setError(EditText editText, String error) {
        hideProgressbar();
        editText.setError(error);
        // Focus moves to the field in error so the user sees it.
        editText.requestFocus();
    }
}
