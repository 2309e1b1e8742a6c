/*
 * Requests the invoice list when the view is created. The presenter answers with either an adapter
 * or a message to show in place of the list. The request button sends the trimmed from-date,
 * to-date and e-mail to the presenter. On success goNext leaves the screen by Back. Progress,
 * no-internet and errors arrive through the view callbacks.
 */
package com.tortario.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.InvoicesPresentorImpl;
import com.tortario.android.adapters.GetInvoicesListAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.presentor.InvoicesPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.InvoicesView;

/**
 * The customer's invoices (a row opens its PDF) and the request for the invoices of a period by e-mail.
 */
public class InvoicesFragment extends BaseFragment implements InvoicesView {

    private RecyclerView rvList;
    private TextView txtNoData;
    private EditText etFromDate, etToDate, etEmail;
    private View btnRequest;
    private InvoicesPresentor invoicesPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_invoices, container, false);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        etFromDate = (EditText) view.findViewById(R.id.etFromDate);
        etToDate = (EditText) view.findViewById(R.id.etToDate);
        etEmail = (EditText) view.findViewById(R.id.etEmail);
        btnRequest = view.findViewById(R.id.btnRequest);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnRequest.setOnClickListener(this);
        invoicesPresentor = new InvoicesPresentorImpl(getActivity(), whileAdded(this));
        invoicesPresentor.getInvoicesList();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnRequest) {
            // The values are only trimmed here; the presenter checks them.
            invoicesPresentor.requestInvoiceRequest(etFromDate.getText().toString().trim(), etToDate.getText().toString().trim(),
                    etEmail.getText().toString().trim());
        }
    }

    @Override
    public void setAdapter(GetInvoicesListAdapter mInvoicesAdapter) {
        // An adapter hides the "no data" text; noInvoicesList shows it again with its message.
        txtNoData.setVisibility(View.GONE);
        rvList.setAdapter(mInvoicesAdapter);
    }

    @Override
    public void noInvoicesList(String message) {
        txtNoData.setVisibility(View.VISIBLE);
        txtNoData.setText(message);
    }

    @Override
    public void goNext() {
        // Leaves the screen as if Back had been pressed.
        getActivity().onBackPressed();
    }

    @Override
    public void noInternet() {
        // Routed through setMessage, which hides the progress before the toast.
        setMessage(getString(R.string.no_internet));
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
    public void openPdf(String url, String name) {
        // The invoice URL is appended to the PDF_VIEWER prefix and opened by any app that handles
        // ACTION_VIEW. With no such app, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PDF_VIEWER + url)));
    }

    @Override
    public void setMessage(String message) {
        // Hides the progress first, so an error never leaves the dialog on screen.
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }
}
