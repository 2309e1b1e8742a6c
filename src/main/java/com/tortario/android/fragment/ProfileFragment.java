/*
 * Shows the profile of the customer whose id Utilities returns, plus the messages list, and lets
 * the phone and e-mail lines open the dialler and the mail app. The presenter is created inline in
 * setContentView and not kept, and its answers arrive through the ProfileView callbacks.
 * showInformation fills the text views from the first result, and setMessagesAdapter fills the
 * list. A chosen message opens MessageDetailFragment with the message text as its argument.
 */
package com.tortario.android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.ProfilePresentorImpl;
import com.tortario.android.adapters.MessageAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.ProfileResponse;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.ProfileView;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's profile and messages; the phone and e-mail of the contact open the dialler and
 * the mail app.
 */
public class ProfileFragment extends BaseFragment implements ProfileView {

    private TextView txtCustomerName, txtContactName, txtAddress, txtPhone, txtEmail;
    private RecyclerView rvMessages;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_profile, container, false);
        txtCustomerName = (TextView) view.findViewById(R.id.txtCustomerName);
        txtContactName = (TextView) view.findViewById(R.id.txtContactName);
        txtAddress = (TextView) view.findViewById(R.id.txtAddress);
        txtPhone = (TextView) view.findViewById(R.id.txtPhone);
        txtEmail = (TextView) view.findViewById(R.id.txtEmail);
        rvMessages = (RecyclerView) view.findViewById(R.id.rvMessages);
        rvMessages.setLayoutManager(new LinearLayoutManager(getActivity()));
        txtPhone.setOnClickListener(this);
        txtEmail.setOnClickListener(this);
        // The presenter is not stored, so this request is the only call the fragment makes to it.
        new ProfilePresentorImpl(getActivity(), whileAdded(this)).getProfile(true, Utilities.getCustomerId(getActivity()));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == txtPhone) {
            // No dialog is involved on these taps, so null skips the dismiss.
            callConnect(txtPhone.getText().toString(), null);
        } else if (v == txtEmail) {
            sendEmail(txtEmail.getText().toString(), null);
        }
    }

    @Override
    public void showInformation(List<ProfileResponse.Result> list) {
        // Only the first result of the list is used.
        ProfileResponse.Result profile = list.get(0);
        txtCustomerName.setText(profile.getCustomerName());
        txtContactName.setText(profile.getContactName());
        // Suburb and postcode are joined by a space, then joined to the street line with a comma,
        // and missing parts drop out with their separator. For example, "1 Main Rd", null, "3000"
        // gives "1 Main Rd, 3000", and all parts missing gives an empty string.
        txtAddress.setText(join(", ", profile.getAddress1(), join(" ", profile.getSuburb(), profile.getPostCode())));
        txtPhone.setText(profile.getPhone1());
        txtEmail.setText(profile.getEmail());
    }

    /**
     * The parts of an address that are there, joined by the separator.
     */
    private static String join(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            // TextUtils.isEmpty treats null and "" alike, so both are skipped.
            if (!TextUtils.isEmpty(part)) {
                present.add(part);
            }
        }
        return TextUtils.join(separator, present);
    }

    @Override
    public void showMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void setMessagesAdapter(MessageAdapter adapter) {
        rvMessages.setAdapter(adapter);
    }

    @Override
    public void callConnect(String callNumber, Dialog dialog) {
        // ACTION_DIAL opens the dialler with the number filled in, and the user still places the
        // call. A dialog passed in is dismissed after the intent starts.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber)));
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void sendEmail(String emailAddress, Dialog dialog) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailAddress)));
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getMessageDetail(String message) {
        Bundle args = new Bundle();
        // The message text itself is passed, under MESSAGE_DETAIL.
        args.putString(Constants.MESSAGE_DETAIL, message);
        MessageDetailFragment fragment = new MessageDetailFragment();
        fragment.setArguments(args);
        replaceFragment(R.id.activity_home_framelayout, fragment, MessageDetailFragment.class.getName(), true, getActivity());
    }
}
