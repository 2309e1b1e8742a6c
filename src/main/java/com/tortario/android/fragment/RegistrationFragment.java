/*
 * Runs the account sign-up screen inside the login container: it inflates and wires the form once,
 * and hands the register tap to a RegisterPresentor along with every field and error layout. The
 * presenter answers through the RegisterView callbacks: goNext on success, setError for a bad
 * field, and noInternet or showMessage otherwise. Focus changes and errors recolour each field's
 * trailing icon, or for the two password fields the visibility-toggle tint. The fragment keeps the
 * checkbox state in isExistingAccount and sends it with every validation request.
 */
package com.tortario.android.fragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.RegisterPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.RegisterPresentor;
import com.tortario.android.view.RegisterView;

/**
 * The click listener set on the button and the two links is this fragment itself, so onClick tells
 * the three apart by object identity.
 */
public class RegistrationFragment extends BaseFragment implements RegisterView, View.OnFocusChangeListener {

    /**
     * Holds the inflated form for the fragment's lifetime, so the same widgets and listeners are
     * reused when the view is requested again.
     */
    private View mRegisterView;
    private RegisterPresentor registerPresentor;
    private EditText fragLoginUsername, etPhone, fragLoginPassword, etName, etBuisnessName, etConfirmPassword;
    private Button fragRegisterBtn;
    private TextView txtTerms, txtPrivacy;
    private TextInputLayout inputLayoutEmail, inputLayoutPhone, inputLayoutPassword, inputLayoutContactName, inputLayoutBuisnessName, inputLayoutConfirmPassword;
    private CheckBox checkbox;
    /**
     * Mirrors the checkbox and starts false, so an untouched box sends false to validate.
     */
    private boolean isExistingAccount = false;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and wiring happen only on the first request; later calls return the cached
        // view without creating a second presenter.
        if (mRegisterView == null) {
            // The inflate call gets no parent, so nothing is attached here and the returned view
            // is left for the caller to place.
            mRegisterView = inflater.inflate(R.layout.frag_register, null);
            initializeComponents();
        }
        return mRegisterView;
    }

    /**
     * Binds every widget, then sets listeners, fonts and icons, and creates the presenter last so
     * it only exists once all fields it will receive are bound.
     */
    private void initializeComponents() {
        fragLoginUsername = (EditText) mRegisterView.findViewById(R.id.frag_login_username);
        etPhone = (EditText) mRegisterView.findViewById(R.id.etPhone);
        fragLoginPassword = (EditText) mRegisterView.findViewById(R.id.frag_login_password);
        etConfirmPassword = (EditText) mRegisterView.findViewById(R.id.etConfirmPassword);
        fragRegisterBtn = (Button) mRegisterView.findViewById(R.id.frag_register_btn);
        inputLayoutEmail = (TextInputLayout) mRegisterView.findViewById(R.id.ilEmail);
        inputLayoutPhone = (TextInputLayout) mRegisterView.findViewById(R.id.ilPhone);
        inputLayoutPassword = (TextInputLayout) mRegisterView.findViewById(R.id.ilPassword);
        inputLayoutConfirmPassword = (TextInputLayout) mRegisterView.findViewById(R.id.ilConfirmPassword);
        etName = (EditText) mRegisterView.findViewById(R.id.frag_login_name);
        inputLayoutContactName = (TextInputLayout) mRegisterView.findViewById(R.id.ilName);
        checkbox = (CheckBox) mRegisterView.findViewById(R.id.checkbox);
        etBuisnessName = (EditText) mRegisterView.findViewById(R.id.frag_login_buisnessname);
        inputLayoutBuisnessName = (TextInputLayout) mRegisterView.findViewById(R.id.ilBuisnessName);
        txtTerms = (TextView) mRegisterView.findViewById(R.id.txtTerms);
        txtPrivacy = (TextView) mRegisterView.findViewById(R.id.txtPrivacy);

        fragRegisterBtn.setOnClickListener(this);
        txtPrivacy.setOnClickListener(this);
        txtTerms.setOnClickListener(this);

        // Floating-hint layouts take a font whose asset name comes from a string resource, while
        // the text fields below load fixed asset files.
        inputLayoutBuisnessName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.edit_text_hint_font)));
        inputLayoutContactName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.edit_text_hint_font)));
        inputLayoutEmail.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.edit_text_hint_font)));
        inputLayoutPhone.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.edit_text_hint_font)));
        inputLayoutPassword.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.edit_text_hint_font)));
        inputLayoutConfirmPassword.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.edit_text_hint_font)));

        etBuisnessName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular_0.ttf"));
        fragLoginUsername.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular_0.ttf"));
        fragLoginPassword.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular_0.ttf"));
        etPhone.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular_0.ttf"));
        etConfirmPassword.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular_0.ttf"));

        fragRegisterBtn.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light_0.ttf"));

        checkbox.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular_0.ttf"));

        // Each field gets its icon at the end position, in the neutral colour that onFocusChange
        // later swaps for the focused one.
        etBuisnessName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackground(R.drawable.ic_briefcase), null);
        etName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackground(R.drawable.ic_user_name), null);
        fragLoginUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackground(R.drawable.ic_envelope), null);
        etPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackground(R.drawable.ic_phone), null);
        etConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackground(R.drawable.ic_lock), null);
        fragLoginPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackground(R.drawable.ic_lock), null);

        etBuisnessName.setOnFocusChangeListener(this);
        etName.setOnFocusChangeListener(this);
        fragLoginUsername.setOnFocusChangeListener(this);
        etPhone.setOnFocusChangeListener(this);
        fragLoginPassword.setOnFocusChangeListener(this);
        etConfirmPassword.setOnFocusChangeListener(this);

        // Only stores the new state; nothing is validated until the register button is tapped.
        checkbox.setOnCheckedChangeListener(
                new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        isExistingAccount = isChecked;
                    }
                });
        // The presenter receives the activity and this view wrapped by whileAdded, and it reports
        // back through the RegisterView methods below.
        registerPresentor = new RegisterPresentorImpl(getActivity(), whileAdded(this));
    }

    @Override
    public void onClick(View v) {
        // The progress bar is shown before validation starts; each result path (goNext, setError,
        // noInternet, showMessage) hides it again.
        if (v == fragRegisterBtn) {
            showProgressbar();
            registerPresentor.validate(fragLoginUsername, etPhone, fragLoginPassword, etConfirmPassword, inputLayoutEmail, inputLayoutPhone, inputLayoutPassword,
                    inputLayoutConfirmPassword, etName, etBuisnessName, inputLayoutContactName, inputLayoutBuisnessName, isExistingAccount);
        } else if (v == txtTerms) {
            // The terms and privacy screens pass true for the fourth argument, unlike the false
            // passed when goNext switches to login.
            replaceFragment(R.id.activity_login_framelayout, new TermsConditionFragment(),
                    TermsConditionFragment.class.getName(), true, getActivity());
        } else if (v == txtPrivacy) {
            replaceFragment(R.id.activity_login_framelayout, new PrivacyPolicyFragment(),
                    PrivacyPolicyFragment.class.getName(), true, getActivity());
        }
    }

    @Override
    public void goNext() {
        hideProgressbar();
        replaceFragment(R.id.activity_login_framelayout, new LoginFragment(), LoginFragment.class.getSimpleName(), false, getContext());
        showMessage(getString(R.string.registered_successfully));
    }

    @Override
    public void setError(EditText etEdittext, String Message, TextInputLayout inputLayout) {
        hideProgressbar();
        inputLayout.setError(Message);
        inputLayout.requestFocus();
        // The red-icon step runs only on API 17 and later; on older devices only the error text
        // and focus change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (etEdittext == fragLoginUsername) {
                etEdittext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackgroundWithColor(R.drawable.ic_envelope, R.color.red_dark), null);
            } else if (etEdittext == etPhone) {
                etEdittext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackgroundWithColor(R.drawable.ic_phone, R.color.red_dark), null);
            } else if (etEdittext == etName) {
                etEdittext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackgroundWithColor(R.drawable.ic_user_name, R.color.red_dark), null);
            } else if (etEdittext == etBuisnessName) {
                etEdittext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackgroundWithColor(R.drawable.ic_briefcase, R.color.red_dark), null);
            } else if (inputLayout == inputLayoutPassword) {
                inputLayoutPassword.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(getActivity(), R.color.red_dark));
            } else if (inputLayout == inputLayoutConfirmPassword) {
                inputLayoutConfirmPassword.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(getActivity(), R.color.red_dark));
            } else {
                etEdittext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackgroundWithColor(R.drawable.ic_lock, R.color.red_dark), null);
            }
        }
    }


    @Override
    public void noInternet() {
        hideProgress();
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.frag_login_username:
                if (hasFocus) {
                    editTextChangeImageColor(R.color.colorPrimary, fragLoginUsername, R.drawable.ic_envelope);
                } else {
                    editTextChangeImageColor(R.color.textcolor_edittext_icons, fragLoginUsername, R.drawable.ic_envelope);
                }
                break;
            case R.id.frag_login_name:
                if (hasFocus) {
                    editTextChangeImageColor(R.color.colorPrimary, etName, R.drawable.ic_user_name);
                } else {
                    editTextChangeImageColor(R.color.textcolor_edittext_icons, etName, R.drawable.ic_user_name);
                }
                break;
            case R.id.frag_login_password:
                if (hasFocus) {
                    inputLayoutPassword.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(getActivity(), R.color.colorPrimary));
                } else {
                    inputLayoutPassword.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(getActivity(), R.color.textcolor_edittext_icons));
                }
                break;
            case R.id.etConfirmPassword:
                if (hasFocus) {
                    inputLayoutConfirmPassword.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(getActivity(), R.color.colorPrimary));
                } else {
                    inputLayoutConfirmPassword.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(getActivity(), R.color.textcolor_edittext_icons));
                }
                break;
            case R.id.frag_login_buisnessname:
                if (hasFocus) {
                    editTextChangeImageColor(R.color.colorPrimary, etBuisnessName, R.drawable.ic_briefcase);
                } else {
                    editTextChangeImageColor(R.color.textcolor_edittext_icons, etBuisnessName, R.drawable.ic_briefcase);
                }
                break;
            case R.id.etPhone:
                if (hasFocus) {
                    editTextChangeImageColor(R.color.colorPrimary, etPhone, R.drawable.ic_phone);
                } else {
                    editTextChangeImageColor(R.color.textcolor_edittext_icons, etPhone, R.drawable.ic_phone);
                }
                break;
        }
    }

    /**
     * Only reorders the arguments for setVectorDrawableColor, which takes the field, then the
     * drawable, then the colour.
     */
    private void editTextChangeImageColor(int resId, EditText editText, int resImage) {
        setVectorDrawableColor(editText, resImage, resId);
    }

}
