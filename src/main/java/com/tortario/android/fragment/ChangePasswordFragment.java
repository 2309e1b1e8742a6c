/*
 * Changes the signed-in user's password. The old, new and confirm fields go to the presenter on a
 * tap. Its answers hide the progress and then show a toast or mark a field in error.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.ChangePasswordPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.ChangePasswordPresentor;
import com.tortario.android.view.ChangePasswordView;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {

    private EditText etOldPassword, etNewPassword, etConfirmPassword;
    private View btnChange;
    private ChangePasswordPresentor presentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_change_password, container, false);
        etOldPassword = (EditText) view.findViewById(R.id.etOldPassword);
        etNewPassword = (EditText) view.findViewById(R.id.etNewPassword);
        etConfirmPassword = (EditText) view.findViewById(R.id.etConfirmPassword);
        btnChange = view.findViewById(R.id.frag_change_password_btn);
        btnChange.setOnClickListener(this);
        presentor = new ChangePasswordPresentorImpl(getActivity(), whileAdded(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnChange) {
            // Progress is shown first; showMessage and setError both hide it.
            showProgressbar();
            presentor.validate(etOldPassword, etNewPassword, etConfirmPassword);
        }
    }

    @Override
    public void showMessage(String msg) {
        hideProgressbar();
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setError(EditText editText, String error) {
        // Hides the progress before marking the field, so a failed check does not leave the dialog
        // up.
        hideProgressbar();
        editText.setError(error);
        editText.requestFocus();
    }
}
