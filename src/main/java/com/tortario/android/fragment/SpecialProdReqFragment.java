/*
 * Pre-fills a request box with the search text, and on send posts the customer ID from the
 * arguments with the box's text through a new presenter, showing progress until the answer comes.
 * On success it shows the message and pops the back stack, which returns to the previous screen.
 * On failure it shows the message and keeps the form filled, so the request can be sent again.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.SpecialProdReqPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.SpecialProdReqPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.SpecialProdReqCallBack;

/**
 * Asks the shop for a product that is not in the catalogue, for the customer in KEY_CUSTOMER_ID; opens with the
 * search text that found nothing (KEY_SEARCH_TEXT).
 */
public class SpecialProdReqFragment extends BaseFragment implements SpecialProdReqCallBack, SpecialProdReqPresentor.OnSucessFully {

    private EditText etDetails;
    private View btnSendRequest;

    /**
     * Both values go into the arguments; setContentView reads the search text and each send reads
     * the customer ID.
     */
    public static SpecialProdReqFragment newInstance(int customerId, String searchText) {
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        args.putString(Constants.KEY_SEARCH_TEXT, searchText);
        SpecialProdReqFragment fragment = new SpecialProdReqFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rep_special_request, container, false);
        etDetails = (EditText) view.findViewById(R.id.etDetails);
        btnSendRequest = view.findViewById(R.id.btnSendRequest);
        btnSendRequest.setOnClickListener(this);
        // The box starts with the search text that was passed in, and the user can edit it before
        // sending.
        etDetails.setText(getArguments().getString(Constants.KEY_SEARCH_TEXT));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSendRequest) {
            // The text is sent as typed, without trimming and even when empty.
            sendRequestListener(etDetails.getText().toString());
        }
    }

    @Override
    public void sendRequestListener(String productName) {
        showProgressbar();
        // A new presenter is made for each send, and its callbacks reach this fragment through
        // whileAdded.
        new SpecialProdReqPresentorImpl(getActivity(), whileAdded(this)).sendSplProdReq(getArguments().getInt(Constants.KEY_CUSTOMER_ID), productName);
    }

    @Override
    public void onSuccess(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
        // Leaves the form only after a successful request.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onFail(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }
}
